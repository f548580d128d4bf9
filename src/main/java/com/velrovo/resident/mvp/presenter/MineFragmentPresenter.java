/*
 * Sends a profile lookup for a token and reports the outcome to the attached view. queryPersonInfo
 * builds the AppApi request, runs it on the io scheduler and delivers the result on the Android
 * main thread. It then routes the result to the view's success or failure callback according to
 * the response code. The resulting disposable goes to addSubscribe from RxPresenter, and mView is
 * the view held by that base class.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.base.BaseSubscriber;
import com.velrovo.resident.base.RxPresenter;
import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.mvp.contract.MineFragmentContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.utils.LogUtil;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MineFragmentPresenter extends RxPresenter<MineFragmentContract.View> implements MineFragmentContract.Presenter{

    /**
     * Both fields are set once by the injected constructor; mContext is handed to each
     * BaseSubscriber together with mView.
     */
    private AppApi mAppApi;
    private Context mContext;

    @Inject
    public MineFragmentPresenter(AppApi mAppApi, Context mContext) {
        this.mAppApi = mAppApi;
        this.mContext = mContext;
    }

    @Override
    public void queryPersonInfo(String token) {
        // Work runs on Schedulers.io(), but onNext and onError are observed on the main thread, so
        // every mView call below happens on the UI thread.
        addSubscribe(mAppApi.queryPersonInfo(token).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext,mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Loading is stopped before branching, so every delivered response ends
                        // the indicator, whether it succeeds or fails.
                        mView.stopLoading();
                        LogUtil.i("queryPersonInfo："+new Gson().toJson(baseBean).toString());
                        if (baseBean!=null){
                            // Success needs the exact string "200"; a code such as "401" sends the
                            // server's own message to failure instead.
                            if (baseBean.getCode().equals("200")){
                                mView.success_queryperson(baseBean);
                            }else {
                                mView.failure(baseBean.getMsg());
                            }
                        }else {
                            mView.failure("返回失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseSubscriber's error handling runs first, and loading is then stopped
                        // because onNext will not be called.
                        super.onError(e);
                        mView.stopLoading();
                    }
                }));
    }
}
