/*
 * Feedback screen that sets its title bar text; tapping the submit button shows a success toast
 * and closes the screen, while tapping the back row just closes it. The title view and both click
 * handlers are attached by FeedbackActivity_ViewBinding.
 */
package com.velrovo.resident.fragment.mine.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;

public class FeedbackActivity extends BaseMVPActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initialize() {

    }

    @Override
    protected void initInject() {
        tvTitle.setText("意见反馈");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @OnClick({R.id.rl_back, R.id.bt_af_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_af_submit:
                showToast("操作成功");
                finish();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
