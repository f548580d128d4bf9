/*
 * Loads pages of event history for its view: eventHistory sends the page number, a page size of 10
 * and the caller's token, runs on the io scheduler and handles the answer on the main thread. Code
 * "200" delivers the whole envelope to success_eventHistory, and any other code hands its msg to
 * failure. Errors go through BaseSubscriber's onError and then stop the loading indicator.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.base.BaseSubscriber;
import com.velrovo.resident.base.RxPresenter;
import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.mvp.contract.EventHistoryContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.utils.LogUtil;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class EventHistoryPresenter extends RxPresenter<EventHistoryContract.View> implements EventHistoryContract.Presenter{

    /**
     * Sent as text alongside the page number, so each request asks for up to 10 records.
     */
    private static final String PAGE_SIZE = "10";
    private AppApi mAppApi;
    private Context mContext;

    @Inject
    public EventHistoryPresenter(Context mContext, AppApi mAppApi) {
        this.mContext = mContext;
        this.mAppApi = mAppApi;
    }

    /**
     * The page size is fixed here.
     */
    @Override
    public void eventHistory(String token, String pageNumber) {
        // The argument order is page number, page size, token. Unlike the other presenters' calls,
        // the token comes from the caller instead of SPUtil.
        addSubscribe(mAppApi.eventHistory(pageNumber,PAGE_SIZE,token).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext,mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stopLoading();
                        LogUtil.i("eventHistory："+new Gson().toJson(baseBean).toString());
                        if (baseBean!=null){
                            if (baseBean.getCode().equals("200")){
                                mView.success_eventHistory(baseBean);
                            }else {
                                mView.failure(baseBean.getMsg());
                            }
                        }else {
                            mView.failure("返回失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The generic failure text is shown first, then the indicator stops.
                        super.onError(e);
                        mView.stopLoading();
                    }
                }));
    }
}
