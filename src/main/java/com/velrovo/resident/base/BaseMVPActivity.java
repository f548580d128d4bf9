package com.velrovo.resident.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velrovo.resident.utils.DialogUtils;
import com.velrovo.resident.utils.ToastUtil;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * The base of every screen. onCreate sets the layout, binds the views, lets the screen inject its
 * presenter, attaches the presenter to the screen and then initializes the screen, in that order:
 * initInject and initialize may use the bound views.
 */
public abstract class BaseMVPActivity<T extends BasePresenter> extends AppCompatActivity {

    @Inject
    protected T mPresenter;
    protected Context mContext;
    protected Gson mGson;
    private Unbinder mUnbinder;
    private Dialog loadingDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mGson = new Gson();
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView((BaseView) this);
        }
        initialize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        stopLoading();
        mUnbinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initInject();

    protected abstract void initialize();

    public void showMsg(String msg) {
        ToastUtil.show(this, msg);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void startLoading() {
        loadingDialog = DialogUtils.showProgressDialog(this, false, false);
    }

    public void stopLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
