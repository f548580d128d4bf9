/*
 * Loads two lists, countries and nations, from the app API for the country-select view. Each
 * request runs on an IO thread, its result is observed on the main thread, and the subscription is
 * passed to RxPresenter's addSubscribe. The two methods follow the same steps: stop loading, then
 * send code "200" to the matching success callback, another code to failure with msg, and a null
 * answer to failure with a fixed text. The two calls are independent and may run at the same time,
 * and whichever finishes first clears the loading indicator.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.base.BaseSubscriber;
import com.velrovo.resident.base.RxPresenter;
import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.mvp.contract.CountrySelectContract;
import com.velrovo.resident.mvp.model.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CountrySelectPresenter extends RxPresenter<CountrySelectContract.View> implements CountrySelectContract.Presenter {

    private AppApi mAppApi;
    private Context mContext;

    @Inject
    public CountrySelectPresenter(AppApi mAppApi, Context mContext) {
        this.mAppApi = mAppApi;
        this.mContext = mContext;
    }

    @Override
    public void getCountry() {
        // No arguments are passed, so the request is the same on every call.
        addSubscribe(mAppApi.getCountry().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext, mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // stopLoading comes first so the indicator clears on all three outcomes
                        // below.
                        mView.stopLoading();
                        if (baseBean != null) {
                            // Only "200" leads to success_getCountry; for example, a code of "401"
                            // shows the server's msg through failure instead.
                            if (baseBean.getCode().equals("200")) {
                                mView.success_getCountry(baseBean);
                            } else {
                                mView.failure(baseBean.getMsg());
                            }
                        } else {
                            // A null answer gets the fixed text, since there is no msg to show.
                            mView.failure("返回失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseSubscriber's own error handling runs before the loading indicator is
                        // stopped.
                        super.onError(e);
                        mView.stopLoading();
                    }
                }));
    }

    @Override
    public void getNation() {
        // Works like getCountry but asks for nations, and reports success through
        // success_getNation.
        addSubscribe(mAppApi.getNation().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext, mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stopLoading();
                        if (baseBean != null) {
                            if (baseBean.getCode().equals("200")) {
                                // Success and failure for this request share failure() with
                                // getCountry, so the view cannot tell from the call which request
                                // failed.
                                mView.success_getNation(baseBean);
                            } else {
                                mView.failure(baseBean.getMsg());
                            }
                        } else {
                            mView.failure("返回失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The order is the same as in getCountry: the base handling runs first,
                        // then loading is stopped.
                        super.onError(e);
                        mView.stopLoading();
                    }
                }));
    }
}
