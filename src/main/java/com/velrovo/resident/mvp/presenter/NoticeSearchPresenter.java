/*
 * Runs a notice search for a token and reports matches to the attached view. noticeSearch calls
 * the same AppApi queryNotices endpoint as NoticeFragmentPresenter, with type, title, page number
 * and page size. The reply is observed on the main thread and goes to success_noticeSearch or
 * failure. The constructor takes Context before AppApi, and its factory follows that order.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.base.BaseSubscriber;
import com.velrovo.resident.base.RxPresenter;
import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.mvp.contract.NoticeSearchContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.utils.LogUtil;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class NoticeSearchPresenter extends RxPresenter<NoticeSearchContract.View> implements NoticeSearchContract.Presenter{

    /**
     * Both fields are set by the constructor; mContext is forwarded to the BaseSubscriber together
     * with mView.
     */
    private Context mContext;
    private AppApi mAppApi;

    @Inject
    public NoticeSearchPresenter(Context mContext, AppApi mAppApi) {
        this.mContext = mContext;
        this.mAppApi = mAppApi;
    }

    @Override
    public void noticeSearch(String token, String type, String title, String pageNum, String pageSize) {

        // The search reuses queryNotices, so only the callback it reports to sets it apart from
        // the notice list; paging values pass through as strings.
        addSubscribe(mAppApi.queryNotices(token,type,title,pageNum,pageSize).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext,mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Loading is cleared before the branch, so every delivered reply ends the
                        // indicator.
                        mView.stopLoading();
                        LogUtil.i("success_noticeSearch2："+new Gson().toJson(baseBean).toString());
                        if (baseBean!=null){
                            // Only the exact code "200" reaches success_noticeSearch; any other
                            // code passes the server's msg to failure, and a null reply gets a
                            // fixed message.
                            if (baseBean.getCode().equals("200")){
                                mView.success_noticeSearch(baseBean);
                            }else {
                                mView.failure(baseBean.getMsg());
                            }
                        }else {
                            mView.failure("返回失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first, and loading is then
                        // stopped because onNext will not be called.
                        super.onError(e);
                        mView.stopLoading();
                    }
                }));
    }
}
