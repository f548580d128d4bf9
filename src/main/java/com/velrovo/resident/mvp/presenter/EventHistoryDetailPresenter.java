/*
 * Loads one event history record for its view: eventHistoryDetail sends the id with the token
 * stored by SPUtil, runs the call on the io scheduler and handles the answer on the main thread.
 * An answer with code "200" goes to success_eventHistoryDetail, and any other code sends its msg
 * to failure. A failed request ends in BaseSubscriber's onError, followed by stopLoading.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.base.BaseSubscriber;
import com.velrovo.resident.base.RxPresenter;
import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.mvp.contract.EventHistoryDetailContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.utils.LogUtil;
import com.velrovo.resident.utils.SPUtil;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class EventHistoryDetailPresenter extends RxPresenter<EventHistoryDetailContract.View> implements EventHistoryDetailContract.Presenter{

    private AppApi mAppApi;
    private Context mContext;

    @Inject
    public EventHistoryDetailPresenter(Context mContext, AppApi mAppApi) {
        this.mContext = mContext;
        this.mAppApi = mAppApi;
    }

    @Override
    public void eventHistoryDetail(String id) {
        // The token is read from SPUtil at the moment of the call rather than passed in by the
        // view.
        addSubscribe(mAppApi.eventHistoryDetail(id,SPUtil.getToken()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext,mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Loading stops first, so the indicator goes away whichever branch
                        // follows.
                        mView.stopLoading();
                        LogUtil.i("eventHistoryDetail："+new Gson().toJson(baseBean).toString());
                        if (baseBean!=null){
                            if (baseBean.getCode().equals("200")){
                                mView.success_eventHistoryDetail(baseBean);
                            }else {
                                mView.failure(baseBean.getMsg());
                            }
                        }else {
                            mView.failure("返回失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError logs the error and sends the generic failure text; only
                        // after that is the indicator stopped.
                        super.onError(e);
                        mView.stopLoading();
                    }
                }));
    }
}
