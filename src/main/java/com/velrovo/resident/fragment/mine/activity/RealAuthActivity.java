/*
 * Shows the name and ID number from the passed approveModel and, on submit, sends the user to
 * TelVerifyActivity; only when that screen returns RESULT_OK does the presenter's authentication
 * request go out with the same model. A successful answer shows the server message, posts an
 * "updateIsverify" MessageEvent on the default EventBus and closes with RESULT_OK for the caller.
 * A failure only shows the message and leaves the screen open for another try.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.content.Intent;
import android.widget.TextView;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.di.component.DaggerRealAuthActivityComponent;
import com.velrovo.resident.di.module.RealAuthActivityModule;
import com.velrovo.resident.mvp.contract.RealAuthContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.MessageEvent;
import com.velrovo.resident.mvp.model.PersonApproveModel;
import com.velrovo.resident.mvp.presenter.RealAuthPresenter;
import com.velrovo.resident.utils.SPUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * The real-name submission: the phone is checked first (TelVerifyActivity), then the record with
 * its liveness photo is submitted; success tells the app to fetch the new verify state.
 */
public class RealAuthActivity extends BaseMVPActivity<RealAuthPresenter> implements RealAuthContract.View {

    /**
     * Request code for the phone check.
     */
    private static final int TO_TEL_VERIFY = 1;
    private PersonApproveModel approveModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_auth;
    }

    @Override
    protected void initInject() {
        DaggerRealAuthActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .realAuthActivityModule(new RealAuthActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void initialize() {
        // The caller must pass a non-null approveModel with a person model, since name and ID
        // number are read from it right away.
        approveModel = (PersonApproveModel) getIntent().getSerializableExtra("approveModel");
        ((TextView) findViewById(R.id.tv_title)).setText("实名认证");
        ((TextView) findViewById(R.id.tv_name)).setText(approveModel.getPersonModel().getName());
        ((TextView) findViewById(R.id.tv_code)).setText(approveModel.getPersonModel().getIdcard());
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            Intent intent = new Intent(this, TelVerifyActivity.class);
            intent.putExtra("approveModel", approveModel);
            startActivityForResult(intent, TO_TEL_VERIFY);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TO_TEL_VERIFY && resultCode == RESULT_OK) {
            // The returned Intent is not read; the model submitted is the one received when this
            // screen opened. Any other result submits nothing.
            mPresenter.authentication(approveModel, SPUtil.getToken());
        }
    }

    @Override
    public void success_authentication(BaseBean data) {
        showMsg(data.getMsg());
        EventBus.getDefault().post(new MessageEvent(10000, "updateIsverify"));
        // RESULT_OK tells the caller that the submission was accepted.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void failure(String msg) {
        showMsg(msg);
    }
}
