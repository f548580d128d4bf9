/*
 * Runs the login screen. Clicks arrive in onViewClicked, which switches between the password and
 * SMS-code forms through setMode, toggles the agreement or opens the protocol screen; it can also
 * validate the input and hand the phone or a User to the presenter. The presenter answers through
 * one of three callbacks. success_verifycode starts a sixty-second countdown on the code button.
 * success stores the token, user, account and logged-in flag in SPUtil and opens MainActivity.
 * failure shows the message. codeMode, agreed and loginTel carry the user's choices from the click
 * to the answer.
 */
package com.velrovo.resident.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.di.component.DaggerLoginActivityComponent;
import com.velrovo.resident.di.module.LoginActivityModule;
import com.velrovo.resident.mvp.contract.LoginContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.User;
import com.velrovo.resident.mvp.presenter.LoginPresenter;
import com.velrovo.resident.utils.MyTimeCount;
import com.velrovo.resident.utils.SPUtil;
import com.velrovo.resident.view.LastInputEditText;
import com.velrovo.resident.view.LastInputEditText1;

/**
 * Logs in by phone and password, or by phone and an SMS code. The user agreement must be ticked.
 */
public class LoginActivity extends BaseMVPActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.et_tel)
    LastInputEditText1 etTel;
    @BindView(R.id.et_pwd)
    LastInputEditText etPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_pwd_login)
    TextView tvPwdLogin;
    @BindView(R.id.tv_verification_login)
    TextView tvVerificationLogin;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.tv_pwd_title)
    TextView tvPwdTitle;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_login_title)
    TextView tvLoginTitle;

    /** passwordType of the login request: "1" password, "2" SMS code. */
    private static final String TYPE_PWD = "1";
    private static final String TYPE_CODE = "2";
    /**
     * True while the SMS-code form is shown; login reads it to choose between valcode and
     * password.
     */
    private boolean codeMode;
    /**
     * Flipped by each tap on the check image; login refuses to send anything while it is false.
     */
    private boolean agreed;
    private MyTimeCount timeCount;
    /**
     * The phone number of the last login request sent, kept for success to store as the account.
     */
    private String loginTel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInject() {
        DaggerLoginActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .loginActivityModule(new LoginActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void initialize() {
        // Starts in password mode with the unticked image, matching agreed's default of false.
        setMode(false);
        ivCheck.setImageResource(R.drawable.ic_select_right1);
    }

    private void setMode(boolean code) {
        codeMode = code;
        // Clears the field on each switch, so a half-typed password is not sent as a code, or the
        // reverse.
        etPwd.setText("");
        tvLoginTitle.setText(code ? "验证码登录" : "密码登录");
        tvPwdTitle.setText(code ? "验证码" : "密码");
        etPwd.setHint(code ? "请输入验证码" : "请输入密码");
        etPwd.setInputType(code ? InputType.TYPE_CLASS_NUMBER
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        tvVerificationCode.setVisibility(code ? View.VISIBLE : View.GONE);
        tvPwdLogin.setSelected(!code);
        tvVerificationLogin.setSelected(code);
    }

    @OnClick({R.id.tv_login, R.id.tv_pwd_login, R.id.tv_verification_login, R.id.ll_protocol,
            R.id.tv_verification_code, R.id.iv_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pwd_login:
                setMode(false);
                break;
            case R.id.tv_verification_login:
                setMode(true);
                break;
            case R.id.iv_check:
                agreed = !agreed;
                ivCheck.setImageResource(agreed ? R.drawable.ic_select_right2 : R.drawable.ic_select_right1);
                break;
            case R.id.ll_protocol:
                startActivity(new Intent(this, ProtocolActivity.class));
                break;
            case R.id.tv_verification_code:
                String phone = checkTel();
                if (phone != null) {
                    mPresenter.getVerificationCode(phone);
                }
                break;
            case R.id.tv_login:
                login();
                break;
        }
    }

    /**
     * Returns the trimmed phone number, or null after telling the user what is wrong with it.
     */
    private String checkTel() {
        String tel = etTel.getText().toString().trim();
        if (TextUtils.isEmpty(tel)) {
            showToast("请输入手机号");
            return null;
        }
        // Eleven digits starting with 1: "1" followed by ten digits passes, while ten digits in
        // all or a leading 2 fails.
        if (!tel.matches("1\\d{10}")) {
            showToast("请输入正确的手机号");
            return null;
        }
        return tel;
    }

    private void login() {
        String tel = checkTel();
        if (tel == null) {
            return;
        }
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showToast(codeMode ? "请输入验证码" : "请输入密码");
            return;
        }
        // Agreement is checked last, so a missing phone or password is reported first.
        if (!agreed) {
            showToast("请阅读并同意用户协议");
            return;
        }
        // Stored only after every check has passed, so success stores the number of the request
        // actually sent.
        loginTel = tel;
        User user = new User();
        user.setTel(tel);
        // The same input field carries either value; passwordType tells the server which one it
        // is.
        if (codeMode) {
            user.setValcode(pwd);
            user.setPasswordType(TYPE_CODE);
        } else {
            user.setPassword(pwd);
            user.setPasswordType(TYPE_PWD);
        }
        mPresenter.login(user);
    }

    @Override
    public void success_verifycode(BaseBean data) {
        showMsg("验证码已发送");
        // Disabled at once so a code can't be requested again while the countdown runs.
        tvVerificationCode.setEnabled(false);
        // Counts 60000 ms in 1000 ms steps; lastTime / 1000 gives the label, e.g. 59000 shows
        // "59s". When ticking ends, the label returns and the button is enabled again.
        timeCount = new MyTimeCount(60000, 1000, new MyTimeCount.TimeCallBack() {
            @Override
            public void get(boolean isTicking, long lastTime) {
                if (isTicking) {
                    tvVerificationCode.setText(lastTime / 1000 + "s");
                } else {
                    tvVerificationCode.setText("获取验证码");
                    tvVerificationCode.setEnabled(true);
                }
            }
        });
        timeCount.start();
    }

    @Override
    public void success(BaseBean data) {
        // data.getData() is written to JSON and read back, so whatever object Gson produced for it
        // becomes a User.
        User user = mGson.fromJson(mGson.toJson(data.getData()), User.class);
        SPUtil.setToken(user.getAccess_token());
        SPUtil.setUser(mGson.toJson(user));
        SPUtil.setAccount(loginTel);
        SPUtil.setLogin(true);
        // finish removes the login screen, so Back from MainActivity does not return to it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void failure(String msg) {
        showMsg(msg);
    }

    @Override
    public void showPermissionDialog() {

    }

    @Override
    public void getPermissionSuccess() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after a code was sent; cancelling it stops further callbacks to
        // this screen's views.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }
}
