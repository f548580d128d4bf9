/*
 * Lets the signed-in user change the account phone number. Tapping the get-code view sends the
 * entered number with the stored token to the presenter, and a success disables that view for a
 * 60-second countdown. Confirm sends the number, code and token. On success the new number is
 * written into the saved account and user, and the activity closes with RESULT_OK. Failures from
 * either request are shown as messages.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.di.component.DaggerTelBindNewActivityComponent;
import com.velrovo.resident.di.module.TelBindNewActivityModule;
import com.velrovo.resident.mvp.contract.TelBindNewContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.User;
import com.velrovo.resident.mvp.presenter.TelBindNewPresenter;
import com.velrovo.resident.utils.MyTimeCount;
import com.velrovo.resident.utils.SPUtil;

/**
 * Binds a new phone number: a code is sent to the new number, then the number and the code are
 * submitted together.
 */
public class TelBindNewActivity extends BaseMVPActivity<TelBindNewPresenter> implements TelBindNewContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    /**
     * Null until the first code is sent; each successful send replaces it with a new countdown.
     */
    private MyTimeCount timeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout after the
        // base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tel_bind_new;
    }

    @Override
    protected void initInject() {
        DaggerTelBindNewActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .telBindNewActivityModule(new TelBindNewActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void initialize() {
        tvTitle.setText("更换手机号");
    }

    @OnClick({R.id.rl_back, R.id.tv_get_code, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Read once for every click, including back, where it goes unused.
        String tel = etTel.getText().toString().trim();
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_get_code:
                // An empty number stops the request with a prompt; because of trim, a number made
                // only of spaces also counts as empty.
                if (TextUtils.isEmpty(tel)) {
                    showToast("请输入新手机号");
                    return;
                }
                mPresenter.getUpdateTelCode(tel, SPUtil.getToken());
                break;
            case R.id.tv_confirm:
                String code = etCode.getText().toString().trim();
                // The number is checked again on confirm, because confirm does not require a code
                // to have been requested first.
                if (TextUtils.isEmpty(tel)) {
                    showToast("请输入新手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                mPresenter.updateTel(tel, code, SPUtil.getToken());
                break;
        }
    }

    @Override
    public void success_getUpdateTelCode(BaseBean data) {
        showMsg("验证码已发送");
        tvGetCode.setEnabled(false);
        // 60000 ms in total with 1000 ms ticks; lastTime is the time left, so 42000 shows "42s",
        // and the end restores the label and re-enables the view.
        timeCount = new MyTimeCount(60000, 1000, new MyTimeCount.TimeCallBack() {
            @Override
            public void get(boolean isTicking, long lastTime) {
                if (isTicking) {
                    tvGetCode.setText(lastTime / 1000 + "s");
                } else {
                    tvGetCode.setText("获取验证码");
                    tvGetCode.setEnabled(true);
                }
            }
        });
        timeCount.start();
    }

    @Override
    public void success_updateTel(BaseBean data) {
        // The number is read from the field again at success time, not taken from the value that
        // was sent.
        SPUtil.setAccount(etTel.getText().toString().trim());
        User user = SPUtil.getUser();
        user.setTel(etTel.getText().toString().trim());
        // The updated User is serialized with the activity's Gson and stored back as JSON.
        SPUtil.setUser(mGson.toJson(user));
        showMsg(data.getMsg());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void failure(String msg) {
        showMsg(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a countdown that may still be running when the activity is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }
}
