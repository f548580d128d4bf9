/*
 * Sends the add-house screen's requests through AppApi and reports each result to the attached
 * view. Every working method builds an Observable from AppApi, subscribes on the IO scheduler,
 * observes on the Android main thread and hands a BaseSubscriber to addSubscribe. uploadImage,
 * houseDetailEdit, withdraw and reqOut send a non-null BaseBean with code "200" to a
 * method-specific success callback and send any other code's message to failure. addHouse passes
 * any non-null bean to success_house. A null bean always leads to failure with a fixed message.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.base.BaseSubscriber;
import com.velrovo.resident.base.RxPresenter;
import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.mvp.contract.HouseAddContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.PersonApproveModel;
import com.velrovo.resident.utils.LogUtil;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HouseAddPresenter extends RxPresenter<HouseAddContract.View> implements HouseAddContract.Presenter{

    /**
     * Source of every network Observable used here; set once by the injected constructor.
     */
    private AppApi mAppApi;
    /**
     * Passed to each BaseSubscriber together with mView.
     */
    private Context mContext;

    @Inject
    public HouseAddPresenter(AppApi mAppApi, Context mContext) {
        this.mAppApi = mAppApi;
        this.mContext = mContext;
    }

    @Override
    public void isVerify(String userId) {
    }

    @Override
    public void uploadImage(String image) {
        // imagePart builds the argument that uploadImg expects from the image string. The
        // subscriber returned by subscribeWith goes to addSubscribe, so the presenter holds the
        // subscription alongside the others it has started.
        addSubscribe(mAppApi.uploadImg(imagePart(image)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext,mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Loading is stopped before any branch, so it ends whether the response
                        // succeeds, carries an error code or is null.
                        mView.stopLoading();
                        // Gson serializes a null bean as the text null, so this log line runs
                        // safely before the null check below.
                        LogUtil.i("uploadImage："+new Gson().toJson(baseBean).toString());
                        if (baseBean!=null){
                            // The code is compared as a string. A bean with code "200" reaches
                            // success_img, while one with code "500" reaches failure with the
                            // bean's own message.
                            if (baseBean.getCode().equals("200")){
                                mView.success_img(baseBean);
                            }else {
                                mView.failure(baseBean.getMsg());
                            }
                        }else {
                            mView.failure("返回失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber handles the error first; stopLoading follows so the
                        // view also leaves its loading state when the request itself fails.
                        super.onError(e);
                        mView.stopLoading();
                    }
                }));
    }

    @Override
    public void checkHouse(String communityId, String buildingId, String floorId) {
    }

    @Override
    public void addHouse(PersonApproveModel model, String token) {
        // The model and token go unchanged to submitHouse, using the same scheduling as
        // uploadImage.
        addSubscribe(mAppApi.submitHouse(model,token).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext,mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stopLoading();
                        LogUtil.i("addHouse："+new Gson().toJson(baseBean).toString());
                        if (baseBean!=null){
                            // No code check is made here. Any non-null bean, including one whose
                            // code is not "200", reaches success_house.
                            mView.success_house(baseBean);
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
    public void houseDetailEdit(String token, String id, String houseId, String lSource, String status) {
        // All five strings are passed to houseDetailEdit unchanged and in the same order; on code
        // "200" the view receives success_houseDetailEdit.
        addSubscribe(mAppApi.houseDetailEdit(token,id,houseId,lSource,status).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext,mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stopLoading();
                        LogUtil.i("houseDetailEdit："+new Gson().toJson(baseBean).toString());
                        if (baseBean!=null){
                            if (baseBean.getCode().equals("200")){
                                mView.success_houseDetailEdit(baseBean);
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
    public void setOften(String habitantId, String userId) {
    }

    @Override
    public void withdraw(PersonApproveModel model, String token) {
        // Sends the model and token to AppApi.withdraw; a "200" response reaches success_withdraw,
        // and any other code reaches failure with the bean's message.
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
        // Calls submitHouse, the same AppApi call as addHouse, but it checks for code "200" and
        // reports success through success_reqOut instead of success_house.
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
