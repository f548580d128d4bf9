/*
 * Backs the event reporting screen with three independent requests: eventTypes fetches the list of
 * event types, uploadImage uploads one image file, and report sends a filled ReportBean. Each runs
 * on the io scheduler, is answered on the main thread and is added to the presenter's
 * subscriptions. Every answer first stops the loading indicator; then a code of "200" goes to the
 * matching success method, and any other code sends msg to failure. The presenter imposes no order
 * between the three calls.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.base.BaseSubscriber;
import com.velrovo.resident.base.RxPresenter;
import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.mvp.contract.EventReportingActivityContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.ReportBean;
import com.velrovo.resident.utils.LogUtil;
import com.velrovo.resident.utils.SPUtil;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class EventReportActivityPresenter extends RxPresenter<EventReportingActivityContract.View> implements EventReportingActivityContract.Presenter{

    private AppApi mAppApi;
    private Context mContext;

    @Inject
    public EventReportActivityPresenter(Context mContext, AppApi mAppApi) {
        this.mContext = mContext;
        this.mAppApi = mAppApi;
    }

    @Override
    public void eventTypes() {
        // Sent without a token; of the three requests, only report adds one.
        addSubscribe(mAppApi.eventTypes().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext,mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stopLoading();
                        LogUtil.i("eventTypes："+new Gson().toJson(baseBean).toString());
                        if (baseBean!=null){
                            if (baseBean.getCode().equals("200")){
                                mView.success_eventTypes(baseBean);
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
    public void uploadImage(String image) {
        // imagePart wraps the file at this path as image/jpeg under the form field "file". One
        // call uploads one image, so several images need several calls, each answered through
        // success_img.
        addSubscribe(mAppApi.uploadImg(imagePart(image)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext,mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stopLoading();
                        LogUtil.i("uploadImage："+new Gson().toJson(baseBean).toString());
                        if (baseBean!=null){
                            if (baseBean.getCode().equals("200")){
                                // The envelope is passed on unchanged, so whatever the server put
                                // in data reaches the view as Gson read it.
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
                        // The generic failure text comes from super.onError; only the indicator is
                        // handled here.
                        super.onError(e);
                        mView.stopLoading();
                    }
                }));
    }

    @Override
    public void report(ReportBean bean) {
        // SPUtil.getToken is read when report is called, so the report goes out under the token
        // stored at that moment.
        addSubscribe(mAppApi.report(bean,SPUtil.getToken()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext,mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Stopping first means the indicator comes down whether the server accepts
                        // or rejects the report.
                        mView.stopLoading();
                        LogUtil.i("report："+new Gson().toJson(baseBean).toString());
                        if (baseBean!=null){
                            if (baseBean.getCode().equals("200")){
                                mView.success_report(baseBean);
                            }else {
                                mView.failure(baseBean.getMsg());
                            }
                        }else {
                            mView.failure("返回失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the generic failure from super.onError, the indicator stops, so a
                        // failed report does not leave it showing.
                        super.onError(e);
                        mView.stopLoading();
                    }
                }));
    }
}
