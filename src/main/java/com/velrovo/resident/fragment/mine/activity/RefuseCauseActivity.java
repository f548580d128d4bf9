/*
 * Shows the review comment passed in the "cause" extra under a fixed title, with a back row that
 * closes the screen.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;

/**
 * 拒绝原因：显示 "cause" 中的审核意见
 */
public class RefuseCauseActivity extends BaseMVPActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cause)
    TextView tvCause;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refuse_cause;
    }

    /**
     * Injects nothing; the screen only shows an extra and makes no requests.
     */
    @Override
    protected void initInject() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvTitle.setText("拒绝原因");
        tvCause.setText(getIntent().getStringExtra("cause"));
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        finish();
    }
}
