/*
 * Shows and changes the user's settings: a gesture switch, links to the gesture, password and
 * feedback screens, and logout. The switch state lives in gestureOn and the icon, both changed
 * only through showGesture; it starts from the stored flag, then the presenter's isGesture answer
 * replaces it with the server's value. Turning the switch off goes through updateGesture, turning
 * it on through GestureActivity and its RESULT_OK.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.activity.LoginActivity;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.di.component.DaggerSettingActivityComponent;
import com.velrovo.resident.di.module.SettingActivityModule;
import com.velrovo.resident.fragment.mine.activity.setting.FeedbackActivity;
import com.velrovo.resident.mvp.contract.SettingContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.MessageEvent;
import com.velrovo.resident.mvp.presenter.SettingPresenter;
import com.velrovo.resident.utils.SPUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings: the gesture switch, the gesture, password and feedback screens, and logout.
 */
public class SettingActivity extends BaseMVPActivity<SettingPresenter> implements SettingContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_gesture)
    ImageView ivGesture;

    /** updateGesture type "0" turns the gesture off. */
    private static final String TYPE_CLOSE = "0";
    /**
     * Request code for GestureActivity; both the switch and the gesture row use it, so either
     * return can turn the switch on.
     */
    private static final int GESTURE_SET = 1;
    /**
     * Mirrors the switch icon; read on each switch click to choose between closing and setting.
     */
    private boolean gestureOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initInject() {
        DaggerSettingActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .settingActivityModule(new SettingActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void initialize() {
        tvTitle.setText("设置");
        // The stored flag gives an immediate state while the server is asked.
        showGesture(SPUtil.getGestureExist());
        mPresenter.isGesture(SPUtil.getToken());
    }

    private void showGesture(boolean on) {
        gestureOn = on;
        ivGesture.setImageResource(on ? R.drawable.ic_select_right2 : R.drawable.ic_select_right1);
    }

    @OnClick({R.id.rl_back, R.id.iv_gesture, R.id.rl_gesture, R.id.rl_modify_pwd, R.id.rl_feedback, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_gesture:
                // Turning it on means drawing a gesture; turning it off is one request.
                if (gestureOn) {
                    mPresenter.updateGesture(SPUtil.getToken(), TYPE_CLOSE, "");
                } else {
                    startActivityForResult(new Intent(this, GestureActivity.class), GESTURE_SET);
                }
                break;
            case R.id.rl_gesture:
                // Opens the gesture screen regardless of the switch state.
                startActivityForResult(new Intent(this, GestureActivity.class), GESTURE_SET);
                break;
            case R.id.rl_modify_pwd:
                startActivity(new Intent(this, ModifyPwdActivity.class));
                break;
            case R.id.rl_feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.tv_logout:
                logout();
                break;
        }
    }

    private void logout() {
        // Token and login flag are cleared before the event goes out and the login screen opens.
        SPUtil.setToken("");
        SPUtil.setLogin(false);
        EventBus.getDefault().post(new MessageEvent(500, "close_myservice"));
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the old task, so back from the login screen cannot
        // reach this or earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled gesture screen leaves the switch as it was.
        if (requestCode == GESTURE_SET && resultCode == RESULT_OK) {
            showGesture(true);
        }
    }

    @Override
    public void success_isGesture(BaseBean data) {
        // Only the exact string "1" counts as set: "1" turns the switch on, while "0", null or any
        // other value turns it off and stores false.
        boolean exist = "1".equals(data.getData());
        SPUtil.setGestureExist(exist);
        showGesture(exist);
    }

    @Override
    public void success_updateGesture(BaseBean data) {
        // This screen sends updateGesture only with TYPE_CLOSE, so success means the gesture is
        // off; both stored flags are cleared to match.
        SPUtil.setGestureExist(false);
        SPUtil.setGestureOpen(false);
        showGesture(false);
        showMsg(data.getMsg());
    }

    @Override
    public void failure(String msg) {
        showMsg(msg);
    }
}
