/*
 * Collects the old password and the new one twice, checks them locally, and sends the change
 * through the injected ModifyPwdPresenter together with the stored token. Results come back
 * through the ModifyPwdContract.View callbacks: on success the server's message is shown and the
 * screen closes; on failure the message is shown and the form stays.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.di.component.DaggerModifyPwdActivityComponent;
import com.velrovo.resident.di.module.ModifyPwdActivityModule;
import com.velrovo.resident.mvp.contract.ModifyPwdContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.presenter.ModifyPwdPresenter;
import com.velrovo.resident.utils.SPUtil;
import com.velrovo.resident.view.LastInputEditText;

/**
 * Changes the password: the old one, the new one and its confirmation.
 */
public class ModifyPwdActivity extends BaseMVPActivity<ModifyPwdPresenter> implements ModifyPwdContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_old_pwd)
    LastInputEditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    LastInputEditText etNewPwd;
    @BindView(R.id.et_new_pwd_confirm)
    LastInputEditText etNewPwdConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind needs the content view in place, so it comes after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void initInject() {
        // Builds the Dagger component from the application component and a module holding this
        // view, then injects this activity; mPresenter can be used only after this has run.
        DaggerModifyPwdActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .modifyPwdActivityModule(new ModifyPwdActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void initialize() {
        tvTitle.setText("修改密码");
    }

    @OnClick({R.id.rl_back, R.id.tv_modify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_modify:
                // Each input is trimmed, so spaces around a password are dropped and a field of
                // only spaces counts as empty.
                String oldPwd = etOldPwd.getText().toString().trim();
                String newPwd = etNewPwd.getText().toString().trim();
                String confirm = etNewPwdConfirm.getText().toString().trim();
                // Checks stop at the first problem, in screen order, with one toast each; for
                // example, old "a", new "b", confirm "c" passes every empty check and stops at the
                // mismatch.
                if (TextUtils.isEmpty(oldPwd)) {
                    showToast("请输入原密码");
                    return;
                }
                if (TextUtils.isEmpty(newPwd)) {
                    showToast("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(confirm)) {
                    showToast("请再次输入新密码");
                    return;
                }
                // Compared after trimming, so "abc " and "abc" count as the same.
                if (!newPwd.equals(confirm)) {
                    showToast("两次输入的新密码不一致");
                    return;
                }
                // The presenter hands its arguments to AppApi in this order: old, new, token.
                mPresenter.updatePassword(oldPwd, newPwd, SPUtil.getToken());
                break;
        }
    }

    @Override
    public void success_updatePassword(BaseBean data) {
        // No result code is set, so the caller only sees this screen close.
        showMsg(data.getMsg());
        finish();
    }

    @Override
    public void failure(String msg) {
        // The form stays open with its input, so the user can correct it and try again.
        showMsg(msg);
    }
}
