package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.base.BaseSubscriber;
import com.velrovo.resident.base.RxPresenter;
import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.mvp.contract.RealAuthContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.PersonApproveModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RealAuthPresenter extends RxPresenter<RealAuthContract.View> implements RealAuthContract.Presenter {

    private Context mContext;
    private AppApi mAppApi;

    @Inject
    public RealAuthPresenter(Context mContext, AppApi mAppApi) {
        this.mContext = mContext;
        this.mAppApi = mAppApi;
    }

    @Override
    public void authentication(PersonApproveModel model, String token) {
        addSubscribe(mAppApi.authentication(model, token).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext, mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stopLoading();
                        if (baseBean != null) {
                            if (baseBean.getCode().equals("200")) {
                                mView.success_authentication(baseBean);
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
