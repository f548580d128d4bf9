package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.base.BaseSubscriber;
import com.velrovo.resident.base.RxPresenter;
import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.mvp.contract.PersonContract;
import com.velrovo.resident.mvp.model.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PersonPresenter extends RxPresenter<PersonContract.View> implements PersonContract.Presenter {

    private AppApi mAppApi;
    private Context mContext;

    @Inject
    public PersonPresenter(AppApi mAppApi, Context mContext) {
        this.mAppApi = mAppApi;
        this.mContext = mContext;
    }

    @Override
    public void personDetail(String token) {
        addSubscribe(mAppApi.personDetail(token).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext, mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stopLoading();
                        if (baseBean != null) {
                            if (baseBean.getCode().equals("200")) {
                                mView.success_personDetail(baseBean);
                            } else {
                                mView.failure(baseBean.getMsg());
                            }
                        } else {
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
