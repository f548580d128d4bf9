package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.base.BaseSubscriber;
import com.velrovo.resident.base.RxPresenter;
import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.mvp.contract.PersonEditContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.PersonApproveModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PersonEditPresenter extends RxPresenter<PersonEditContract.View> implements PersonEditContract.Presenter {

    private AppApi mAppApi;
    private Context mContext;

    @Inject
    public PersonEditPresenter(AppApi mAppApi, Context mContext) {
        this.mAppApi = mAppApi;
        this.mContext = mContext;
    }

    @Override
    public void personDetailEdit(String token) {
        addSubscribe(mAppApi.personDetailEdit(token).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext, mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stopLoading();
                        if (baseBean != null) {
                            if (baseBean.getCode().equals("200")) {
                                mView.success_personDetailEdit(baseBean);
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

    @Override
    public void submitHouse(PersonApproveModel model, String token) {
    }

    @Override
    public void availableList(String token) {
    }

    @Override
    public void verifyPerson(PersonApproveModel model, String token) {
        addSubscribe(mAppApi.verifyPerson(model, token).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext, mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stopLoading();
                        if (baseBean != null) {
                            if (baseBean.getCode().equals("200")) {
                                mView.success_verifyPerson(baseBean);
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

    @Override
    public void uploadImage(String image) {
        addSubscribe(mAppApi.uploadImg(imagePart(image)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext, mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stopLoading();
                        if (baseBean != null) {
                            if (baseBean.getCode().equals("200")) {
                                mView.success_img(baseBean);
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

    @Override
    public void getCountry() {
    }

    @Override
    public void getNation() {
        addSubscribe(mAppApi.getNation().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext, mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stopLoading();
                        if (baseBean != null) {
                            if (baseBean.getCode().equals("200")) {
                                mView.success_nation(baseBean);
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

    @Override
    public void getNationProvince(String type, String code, String parent) {
        addSubscribe(mAppApi.getNationPlace(type, code, parent).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext, mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stopLoading();
                        if (baseBean != null) {
                            if (baseBean.getCode().equals("200")) {
                                mView.success_getNationProvince(baseBean);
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

    @Override
    public void getNationCity(String type, String code, String parent) {
        addSubscribe(mAppApi.getNationPlace(type, code, parent).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext, mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stopLoading();
                        if (baseBean != null) {
                            if (baseBean.getCode().equals("200")) {
                                mView.success_getNationCity(baseBean);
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

    @Override
    public void withdraw(PersonApproveModel model, String token) {
        addSubscribe(mAppApi.withdraw(model, token).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext, mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stopLoading();
                        if (baseBean != null) {
                            if (baseBean.getCode().equals("200")) {
                                mView.success_withdraw(baseBean);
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
