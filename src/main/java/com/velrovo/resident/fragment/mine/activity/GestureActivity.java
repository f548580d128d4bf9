/*
 * Draws and checks a gesture pattern on a GestureLockView, in one of two modes chosen by the
 * EXTRA_UNLOCK flag read in initialize. Each finished gesture reaches onGesture, which clears the
 * grid and rejects short patterns. It then either logs in with the stored account, or runs the
 * draw-twice-and-confirm steps held in firstGesture. Presenter callbacks end the screen:
 * success_updateGesture marks the gesture as existing and turned on, and success_login stores the
 * token and user and opens MainActivity. failure resets to the first step.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.activity.LoginActivity;
import com.velrovo.resident.activity.MainActivity;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.di.component.DaggerGestureActivityComponent;
import com.velrovo.resident.di.module.GestureActivityModule;
import com.velrovo.resident.mvp.contract.GestureContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.User;
import com.velrovo.resident.mvp.presenter.GesturePresenter;
import com.velrovo.resident.utils.SPUtil;
import com.velrovo.resident.view.GestureLockView;

/**
 * Sets the gesture password: drawn once, drawn again to confirm, then saved on the server.
 * With EXTRA_UNLOCK it asks for the gesture at the start instead and logs in with it.
 */
public class GestureActivity extends BaseMVPActivity<GesturePresenter> implements GestureContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.gesture_view)
    GestureLockView gestureView;
    @BindView(R.id.tv_forget)
    TextView tvForget;

    /** updateGesture type "1" sets the gesture and turns it on. */
    private static final String TYPE_SET = "1";
    /** passwordType of a login with the gesture. */
    private static final String TYPE_GESTURE = "3";
    public static final String EXTRA_UNLOCK = "unlock";
    /**
     * Read once from the intent extra in initialize. false, the default, means the screen sets a
     * new gesture.
     */
    private boolean unlock;
    /**
     * A gesture string shorter than this is refused: for example, a length of 3 only shows the
     * retry tip and sends nothing.
     */
    private static final int MIN_POINTS = 4;
    /**
     * Holds the first drawing in set mode; null means the next gesture counts as the first. It is
     * reset on a mismatch and on any failure, so the user starts over.
     */
    private String firstGesture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gesture;
    }

    @Override
    protected void initInject() {
        DaggerGestureActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .gestureActivityModule(new GestureActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void initialize() {
        unlock = getIntent().getBooleanExtra(EXTRA_UNLOCK, false);
        tvTitle.setText(unlock ? "手势密码解锁" : "设置手势密码");
        tvTip.setText("请绘制手势密码");
        tvForget.setVisibility(unlock ? View.VISIBLE : View.GONE);
        gestureView.setOnGestureFinishListener(new GestureLockView.OnGestureFinishListener() {
            @Override
            public void onGestureFinish(String gesture) {
                onGesture(gesture);
            }
        });
    }

    private void onGesture(String gesture) {
        // The grid is cleared before any check, so every outcome, including a refused pattern,
        // leaves it ready for the next drawing.
        gestureView.clear();
        if (gesture.length() < MIN_POINTS) {
            tvTip.setText("至少连接" + MIN_POINTS + "个点，请重新绘制");
            return;
        }
        if (unlock) {
            User user = new User();
            user.setTel(SPUtil.getAccount());
            user.setGesture(gesture);
            user.setPasswordType(TYPE_GESTURE);
            mPresenter.login(user);
        } else if (firstGesture == null) {
            firstGesture = gesture;
            tvTip.setText("请再次绘制手势密码");
        } else if (!firstGesture.equals(gesture)) {
            firstGesture = null;
            tvTip.setText("两次绘制不一致，请重新绘制");
        } else {
            mPresenter.updateGesture(SPUtil.getToken(), TYPE_SET, gesture);
        }
    }

    @OnClick({R.id.rl_back, R.id.tv_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_forget:
                // A forgotten gesture: log in with the password instead.
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void success_updateGesture(BaseBean data) {
        SPUtil.setGestureExist(true);
        SPUtil.setGestureOpen(true);
        showMsg(data.getMsg());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void success_login(BaseBean data) {
        // The untyped data is turned back into a User through JSON. The token, the user JSON and
        // the login flag are all stored before MainActivity starts.
        User user = mGson.fromJson(mGson.toJson(data.getData()), User.class);
        SPUtil.setToken(user.getAccess_token());
        SPUtil.setUser(mGson.toJson(user));
        SPUtil.setLogin(true);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void success_isGesture(BaseBean data) {

    }

    @Override
    public void failure(String msg) {
        // Clearing firstGesture here means a failed save or login restarts set mode from the first
        // drawing, not the confirmation.
        firstGesture = null;
        tvTip.setText("请绘制手势密码");
        showMsg(msg);
    }
}
