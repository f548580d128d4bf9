/*
 * Submits a password change for a token and reports the result to the attached view.
 * updatePassword sends the old password, the new password and the token through AppApi on the io
 * scheduler. It observes the reply on the main thread and calls success_updatePassword or failure
 * depending on the response code. The disposable is registered through addSubscribe from
 * RxPresenter.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.base.BaseSubscriber;
import com.velrovo.resident.base.RxPresenter;
import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.mvp.contract.ModifyPwdContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.utils.LogUtil;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ModifyPwdPresenter extends RxPresenter<ModifyPwdContract.View> implements ModifyPwdContract.Presenter{

    /**
     * Both fields are filled by the injected constructor, and mContext goes into the
     * BaseSubscriber along with the view.
     */
    private AppApi mAppApi;
    private Context mContext;

    @Inject
    public ModifyPwdPresenter(AppApi mAppApi, Context mContext) {
        this.mAppApi = mAppApi;
        this.mContext = mContext;
    }

    @Override
    public void updatePassword(String oldPassword, String newPassword, String token) {
        // Arguments are passed to AppApi unchanged; this method does no checking of the passwords,
        // such as whether they are empty or equal.
        addSubscribe(mAppApi.updatePassword(oldPassword,newPassword,token).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext,mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The indicator is cleared first, so the view leaves the loading state on
                        // both the success and failure paths.
                        mView.stopLoading();
                        LogUtil.i("updatePassword2："+new Gson().toJson(baseBean).toString());
                        if (baseBean!=null){
                            // Only the literal code "200" means the change succeeded; for example,
                            // "400" routes the server's msg to failure.
                            if (baseBean.getCode().equals("200")){
                                mView.success_updatePassword(baseBean);
                            }else {
                                mView.failure(baseBean.getMsg());
                            }
                        }else {
                            mView.failure("返回失败");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs before loading is stopped,
                        // because no onNext follows an error.
                        super.onError(e);
                        mView.stopLoading();
                    }
                }));
    }
}
