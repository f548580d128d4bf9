package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.base.BaseSubscriber;
import com.velrovo.resident.base.RxPresenter;
import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.api.WeatherApi;
import com.velrovo.resident.mvp.contract.HomeFragmentContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.WeatherBean;
import com.velrovo.resident.utils.LogUtil;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HomeFragmentPresenter extends RxPresenter<HomeFragmentContract.View> implements HomeFragmentContract.Presenter{

    /**
     * The weather service's key; the real one is not in the source tree.
     */
    private static final String WEATHER_KEY = "";
    private AppApi mAppApi;
    private WeatherApi mWeatherApi;
    private Context mContext;

    @Inject
    public HomeFragmentPresenter(AppApi mAppApi, WeatherApi mWeatherApi, Context mContext) {
        this.mAppApi = mAppApi;
        this.mWeatherApi = mWeatherApi;
        this.mContext = mContext;
    }

    @Override
    public void getHomepageInfo(String token) {
        addSubscribe(mAppApi.getHomepageInfo(token).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext,mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stopLoading();
                        LogUtil.i("getHomepageInfo："+new Gson().toJson(baseBean).toString());
                        if (baseBean!=null){
                            if (baseBean.getCode().equals("200")){
                                mView.success_getHomepageInfo(baseBean);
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
    public void getWeather(String cityId) {
        addSubscribe(mWeatherApi.getWeather(cityId,WEATHER_KEY).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<WeatherBean>(mContext,mView){
                    @Override
                    public void onNext(WeatherBean weatherBean) {
                        LogUtil.i("getWeather："+new Gson().toJson(weatherBean).toString());
                        if (weatherBean!=null){
                            mView.success_weather(weatherBean);
                        }
                    }
                }));
    }

    /**
     * The arguments go to AppApi.checkDoorAuthorize by position: liveId, access_token.
     */
    @Override
    public void checkDoorAuthorize(String liveId, String token) {
        addSubscribe(mAppApi.checkDoorAuthorize(liveId,token).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext,mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stopLoading();
                        LogUtil.i("checkDoorAuthorize："+new Gson().toJson(baseBean).toString());
                        if (baseBean!=null){
                            if (baseBean.getCode().equals("200")){
                                mView.success_checkDoorAuthorize(baseBean);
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

    /**
     * The arguments go to AppApi.oneKeyOpenDoor by position: access_token, personLiveId.
     */
    @Override
    public void oneKeyOpenDoor(String token, String personLiveId) {
        addSubscribe(mAppApi.oneKeyOpenDoor(token,personLiveId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new BaseSubscriber<BaseBean>(mContext,mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stopLoading();
                        LogUtil.i("oneKeyOpenDoor："+new Gson().toJson(baseBean).toString());
                        if (baseBean!=null){
                            if (baseBean.getCode().equals("200")){
                                mView.success_oneKeyOpenDoor(baseBean);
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
}
