/*
 * Drives the house-detail screen: it loads a house's details, marks a house as often used,
 * withdraws and submits requests through AppApi, and reports each result to the attached view. All
 * four methods use the same pipeline: the AppApi Observable subscribes on the IO scheduler,
 * results are observed on the Android main thread, and the BaseSubscriber goes to addSubscribe. A
 * non-null BaseBean with code "200" reaches a method-specific success callback, other codes reach
 * failure with the bean's message, and a null bean reaches failure with a fixed message.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.base.BaseSubscriber;
import com.velrovo.resident.base.RxPresenter;
import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.mvp.contract.HouseDetailContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.PersonApproveModel;
import com.velrovo.resident.utils.LogUtil;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HouseDetailPresenter extends RxPresenter<HouseDetailContract.View> implements HouseDetailContract.Presenter{

    /**
     * Provides every Observable used by this presenter; set only by the injected constructor.
     */
    private AppApi mAppApi;
    private Context mContext;

    @Inject
    public HouseDetailPresenter(AppApi mAppApi, Context mContext) {
        this.mAppApi = mAppApi;
        this.mContext = mContext;
    }

    @Override
    public void houseDetail(String token, String id, String lSource) {
        // The token, id and lSource are passed to houseDetail unchanged and in the same order.
        addSubscribe(mAppApi.houseDetail(token,id,lSource).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext,mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Called first in every outcome, so the view's loading state ends before
                        // it is told about success or failure.
                        mView.stopLoading();
                        // Gson writes a null bean as null, so logging before the null check cannot
                        // throw.
                        LogUtil.i("houseDetail："+new Gson().toJson(baseBean).toString());
                        if (baseBean!=null){
                            // Only the exact string "200" counts as success; a response with code
                            // "201" would go to failure.
                            if (baseBean.getCode().equals("200")){
                                mView.success_houseDetail(baseBean);
                            }else {
                                mView.failure(baseBean.getMsg());
                            }
                        }else {
                            mView.failure("返回失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first, then loading is stopped
                        // so a failed request does not leave the view waiting.
                        super.onError(e);
                        mView.stopLoading();
                    }
                }));
    }

    @Override
    public void setOften(String token, String id) {
        // Sends the token and id to setOften; on "200" the view receives success_setOften.
        addSubscribe(mAppApi.setOften(token,id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext,mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stopLoading();
                        LogUtil.i("setOften："+new Gson().toJson(baseBean).toString());
                        if (baseBean!=null){
                            if (baseBean.getCode().equals("200")){
                                mView.success_setOften(baseBean);
                            }else {
                                mView.failure(baseBean.getMsg());
                            }
                        }else {
                            mView.failure("返回失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.stopLoading();
                    }
                }));
    }

    @Override
    public void withdraw(PersonApproveModel model, String token) {
        // Passes the model and token to AppApi.withdraw; only code "200" reaches success_withdraw.
        addSubscribe(mAppApi.withdraw(model,token).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext,mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stopLoading();
                        LogUtil.i("withdraw："+new Gson().toJson(baseBean).toString());
                        if (baseBean!=null){
                            if (baseBean.getCode().equals("200")){
                                mView.success_withdraw(baseBean);
                            }else {
                                mView.failure(baseBean.getMsg());
                            }
                        }else {
                            mView.failure("返回失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.stopLoading();
                    }
                }));
    }

    @Override
    public void reqOut(PersonApproveModel model, String token) {
        // Submits through submitHouse and reports success through success_reqOut; any other code
        // goes to failure with the bean's message.
        addSubscribe(mAppApi.submitHouse(model,token).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext,mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stopLoading();
                        LogUtil.i("reqOut："+new Gson().toJson(baseBean).toString());
                        if (baseBean!=null){
                            if (baseBean.getCode().equals("200")){
                                mView.success_reqOut(baseBean);
                            }else {
                                mView.failure(baseBean.getMsg());
                            }
                        }else {
                            mView.failure("返回失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.stopLoading();
                    }
                }));
    }
}
