/*
 * Wires its views by hand in initialize, without a view-binding library. The get-code view sends
 * the stored phone number and token, and a success disables it through a 60-second countdown.
 * Submit copies the trimmed code into the PersonApproveModel passed in the intent and sends that
 * model for verification. A successful verification ends the activity with RESULT_OK.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.di.component.DaggerTelVerufyActivityComponent;
import com.velrovo.resident.di.module.TelVerifyActivityModule;
import com.velrovo.resident.mvp.contract.TelVerifyActivityContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.PersonApproveModel;
import com.velrovo.resident.mvp.presenter.TelVerifyActivityPresenter;
import com.velrovo.resident.utils.MyTimeCount;
import com.velrovo.resident.utils.SPUtil;

/**
 * Sends the authentication SMS code to the account's phone and checks it with the record.
 */
public class TelVerifyActivity extends BaseMVPActivity<TelVerifyActivityPresenter> implements TelVerifyActivityContract.View {

    /**
     * Read from the "approveModel" intent extra; submit writes the entered code into it before
     * sending.
     */
    private PersonApproveModel approveModel;
    private String tel;
    private TextView tvGetCode;
    private EditText etCode;
    private MyTimeCount timeCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tel_verify;
    }

    @Override
    protected void initInject() {
        DaggerTelVerufyActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .telVerifyActivityModule(new TelVerifyActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void initialize() {
        approveModel = (PersonApproveModel) getIntent().getSerializableExtra("approveModel");
        // The number comes from the saved user rather than from input, and it is shown read-only
        // in tv_tel.
        tel = SPUtil.getUser().getTel();
        ((TextView) findViewById(R.id.tv_title)).setText("手机验证");
        ((TextView) findViewById(R.id.tv_tel)).setText(tel);
        tvGetCode = findViewById(R.id.tv_get_code);
        etCode = findViewById(R.id.et_code);
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        // Each tap sends a request; the view is disabled only after a success response arrives.
        tvGetCode.setOnClickListener(v -> mPresenter.authenticationCode(tel, SPUtil.getToken()));
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String code = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showMsg("请输入验证码");
                return;
            }
            approveModel.setValcode(code);
            mPresenter.verifyAuthentication(approveModel);
        });
    }

    @Override
    public void success_authenticationCode(BaseBean data) {
        showMsg(data.getMsg());
        tvGetCode.setEnabled(false);
        // One callback drives both states. While ticking, the view is disabled and shows the
        // seconds left, so a lastTime of 15000 gives "15s". At the end, the view is re-enabled
        // with the original label.
        timeCount = new MyTimeCount(60000, 1000, (isTicking, lastTime) -> {
            tvGetCode.setEnabled(!isTicking);
            tvGetCode.setText(isTicking ? lastTime / 1000 + "s" : "获取验证码");
        });
        timeCount.start();
    }

    @Override
    public void success_verifyAuthentication(BaseBean data) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void failure(String msg) {
        showMsg(msg);
    }

    @Override
    protected void onDestroy() {
        // Stops a countdown that is still running when the activity is destroyed.
        super.onDestroy();
        if (timeCount != null) {
            timeCount.cancel();
        }
    }
}
