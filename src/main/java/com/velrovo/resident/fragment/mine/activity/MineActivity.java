/*
 * Shows the current user's avatar, nickname and phone, taken from the intent extra "mineBean", and
 * opens the avatar, nickname or phone screen when its row is tapped. All three screens are started
 * with the same request code, and this screen's own result is set only from what they return.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.mvp.model.MineBean;
import com.velrovo.resident.view.GlideCircleTransform;

/**
 * My info: avatar, nickname and phone from the MineBean the mine tab passes, each row opening its
 * own screen. A change made there ends this screen too, and the mine tab reloads on resume.
 */
public class MineActivity extends BaseMVPActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_tel)
    TextView tvTel;

    /** Each change screen answers RESULT_OK once it has saved; the request codes need no telling apart. */
    private static final int MODIFY = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind searches the window's decor view, so the annotated fields are found
        // only once the content view is in place.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine;
    }

    /**
     * Nothing is injected; this screen calls no presenter.
     */
    @Override
    protected void initInject() {

    }

    @Override
    protected void initialize() {
        tvTitle.setText("我的信息");
        // Without the extra, the rows keep whatever the layout shows and no image is loaded.
        MineBean mineBean = (MineBean) getIntent().getSerializableExtra("mineBean");
        if (mineBean != null) {
            // A null or empty nickname shows the no-nickname placeholder instead.
            tvNickname.setText(TextUtils.isEmpty(mineBean.getNickName()) ? "暂无昵称" : mineBean.getNickName());
            // Appending "" converts whatever getTel returns into a String before it is set.
            tvTel.setText(mineBean.getTel() + "");
            // The avatar is cropped to the view, passed through GlideCircleTransform with a white
            // colour, and shows icon_head until it loads; DiskCacheStrategy.SOURCE keeps the
            // downloaded original in Glide's disk cache.
            Glide.with(this)
                    .load(mineBean.getHeadImg())
                    .placeholder(R.drawable.icon_head)
                    .centerCrop()
                    .transform(new GlideCircleTransform(this, 2, getResources().getColor(R.color.white)))
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(ivHead);
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_head, R.id.rl_nickname, R.id.rl_tel})
    public void onViewClicked(View view) {
        // Back only closes the screen; each other row opens its edit screen for a result.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_head:
                startActivityForResult(new Intent(this, HeadActivity.class), MODIFY);
                break;
            case R.id.rl_nickname:
                startActivityForResult(new Intent(this, NicknameActivity.class), MODIFY);
                break;
            case R.id.rl_tel:
                startActivityForResult(new Intent(this, TelBindNewActivity.class), MODIFY);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled edit, leaves this screen open and its rows
        // unchanged.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
