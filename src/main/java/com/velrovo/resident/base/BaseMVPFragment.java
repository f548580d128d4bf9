/*
 * Each tab's view lifecycle drives its presenter. onViewCreated injects and attaches it, and
 * onDestroyView detaches it and closes any loading dialog, so a recreated view goes through
 * injection again. mContext comes from onAttach and mGson from onCreateView, and the message and
 * loading helpers use mContext.
 */
package com.velrovo.resident.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.velrovo.resident.utils.DialogUtils;
import com.velrovo.resident.utils.ToastUtil;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * The base of the tabs. onCreateView inflates the layout (the tabs bind their views on it); once
 * the view exists the tab injects its presenter, the presenter is attached and the tab is
 * initialized.
 */
public abstract class BaseMVPFragment<T extends BasePresenter> extends Fragment {

    @Inject
    protected T mPresenter;
    /**
     * Set in onAttach; showMsg, showToast and startLoading need it, so they can't run before the
     * tab is attached.
     */
    protected Context mContext;
    /**
     * Null until onCreateView; a new Gson is made each time the view is inflated.
     */
    protected Gson mGson;
    private Dialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mGson = new Gson();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView((BaseView) this);
        }
        initialize();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching when the view is destroyed matches attaching in onViewCreated; for an
        // RxPresenter this also clears its running requests.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        stopLoading();
    }

    protected abstract int getLayoutId();

    protected abstract void initInject();

    protected abstract void initialize();

    public void showMsg(String msg) {
        ToastUtil.show(mContext, msg);
    }

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void startLoading() {
        loadingDialog = DialogUtils.showProgressDialog(mContext, false, false);
    }

    public void stopLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
