package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.di.api.ApplicationApi;
import com.velrovo.resident.mvp.model.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Asks the server for the newest version. Built by hand by VersionUpdate, so it takes the
 * application's ApplicationApi itself and answers through a callback instead of a view.
 */
public class VersionUpdatePresenter {

    public interface VersionCallBack {
        void success(BaseBean bean);

        void failed(String message);
    }

    private VersionCallBack callBack;
    private ApplicationApi mApi;

    public VersionUpdatePresenter(Context context, VersionCallBack callBack) {
        this.callBack = callBack;
        this.mApi = MyApplication.getAppComponent().getAppApi();
    }

    public void checkVersion(String token, String phoneType, String appType, String version) {
        mApi.checkVersion(token, phoneType, appType, version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && "200".equals(baseBean.getCode())) {
                            callBack.success(baseBean);
                        } else {
                            callBack.failed(baseBean == null ? "返回失败" : baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.failed("系统异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
