/*
 * Uploads an image for the live-authentication screen through AppApi and reports the result to the
 * attached view. The request subscribes on the IO scheduler and is observed on the Android main
 * thread. Its BaseSubscriber goes to addSubscribe. Code "200" leads to success_upLoadImg, any
 * other code to failure with the bean's message, and a null bean to a fixed failure message.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.base.BaseSubscriber;
import com.velrovo.resident.base.RxPresenter;
import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.mvp.contract.LiveAuthContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LiveAuthPresenter extends RxPresenter<LiveAuthContract.View> implements LiveAuthContract.Presenter {

    private Context mContext;
    private AppApi mAppApi;

    @Inject
    public LiveAuthPresenter(RxPermissions mRxPermissions, Context mContext, AppApi mAppApi) {
        this.mContext = mContext;
        this.mAppApi = mAppApi;
    }

    @Override
    public void upLoadImg(String image) {
        // imagePart builds the upload argument from the image string before it is passed to
        // uploadImg.
        addSubscribe(mAppApi.uploadImg(imagePart(image)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext, mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Loading stops before the null check, so it ends on every response path.
                        mView.stopLoading();
                        if (baseBean != null) {
                            if (baseBean.getCode().equals("200")) {
                                mView.success_upLoadImg(baseBean);
                            } else {
                                mView.failure(baseBean.getMsg());
                            }
                        } else {
                            mView.failure("返回失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber handles the error first, then stopLoading clears the
                        // view's loading state.
                        super.onError(e);
                        mView.stopLoading();
                    }
                }));
    }
}
