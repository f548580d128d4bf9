/*
 * Loads and deletes the user's houses through AppApi and reports the results to the attached
 * house-list view. Each request subscribes on the IO scheduler, is observed on the Android main
 * thread, and has its BaseSubscriber registered through addSubscribe. A non-null BaseBean with
 * code "200" goes to the matching success callback; other codes and a null bean go to failure.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.base.BaseSubscriber;
import com.velrovo.resident.base.RxPresenter;
import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.mvp.contract.HouseContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velrovo.resident.utils.LogUtil;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HousePresenter extends RxPresenter<HouseContract.View> implements HouseContract.Presenter{

    private Context mContext;
    private AppApi mAppApi;

    /**
     * Only the Context and AppApi are kept in fields; the RxPermissions argument is not stored.
     */
    @Inject
    public HousePresenter(RxPermissions mRxPermissions, Context mContext, AppApi mAppApi) {
        this.mContext = mContext;
        this.mAppApi = mAppApi;
    }

    @Override
    public void checkPermissions() {
    }

    @Override
    public void getHouseList(String token) {
        // The token is passed directly to getHouseList; the result list arrives inside the
        // BaseBean given to success_getHouseList.
        addSubscribe(mAppApi.getHouseList(token).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext,mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stopLoading();
                        LogUtil.i("getHouseList："+new Gson().toJson(baseBean).toString());
                        if (baseBean!=null){
                            // The code is compared as text, so "200" is success and any other
                            // value, such as "401", sends the bean's message to failure.
                            if (baseBean.getCode().equals("200")){
                                mView.success_getHouseList(baseBean);
                            }else {
                                mView.failure(baseBean.getMsg());
                            }
                        }else {
                            mView.failure("返回失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber handles the error first, then the loading state is
                        // cleared.
                        super.onError(e);
                        mView.stopLoading();
                    }
                }));
    }

    @Override
    public void deleteHouse(String id, String token) {
        // The id comes before the token, matching deleteHouse's parameter order on AppApi.
        addSubscribe(mAppApi.deleteHouse(id,token).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext,mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stopLoading();
                        LogUtil.i("deleteHouse："+new Gson().toJson(baseBean).toString());
                        // A null bean sends a fixed failure message; a non-null bean is routed by
                        // its code, as in getHouseList.
                        if (baseBean!=null){
                            if (baseBean.getCode().equals("200")){
                                mView.success_deleteHouse(baseBean);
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
