/*
 * Loads a page of notices for a token and hands the result to the attached view. queryNotices
 * sends the type, title, page number and page size to AppApi on the io scheduler. It observes the
 * reply on the main thread and calls success_queryNotices or failure according to the response
 * code. The disposable is registered with addSubscribe from RxPresenter.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.base.BaseSubscriber;
import com.velrovo.resident.base.RxPresenter;
import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.mvp.contract.NoticeFragmentContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.utils.LogUtil;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class NoticeFragmentPresenter extends RxPresenter<NoticeFragmentContract.View> implements NoticeFragmentContract.Presenter{

    /**
     * Both fields are set by the injected constructor, and mContext goes into each BaseSubscriber
     * together with mView.
     */
    private AppApi mAppApi;
    private Context mContext;

    @Inject
    public NoticeFragmentPresenter(AppApi mAppApi, Context mContext) {
        this.mAppApi = mAppApi;
        this.mContext = mContext;
    }

    @Override
    public void queryNotices(String token, String type, String title, String pageNum, String pageSize) {

        // pageNum and pageSize stay as strings and are passed through unchanged; no parsing or
        // range checking happens here.
        addSubscribe(mAppApi.queryNotices(token,type,title,pageNum,pageSize).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext,mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Stopping loading before the branch ends the indicator for success,
                        // server failure and a null reply alike.
                        mView.stopLoading();
                        LogUtil.i("queryNotices："+new Gson().toJson(baseBean).toString());
                        if (baseBean!=null){
                            // Success requires the literal "200"; any other code, for example
                            // "500", sends the server's msg to failure.
                            if (baseBean.getCode().equals("200")){
                                mView.success_queryNotices(baseBean);
                            }else {
                                mView.failure(baseBean.getMsg());
                            }
                        }else {
                            mView.failure("返回失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first; loading is then
                        // stopped, because no onNext follows an error.
                        super.onError(e);
                        mView.stopLoading();
                    }
                }));
    }
}
