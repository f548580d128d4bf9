/*
 * A smaller Retrofit interface for app-level calls: a version check, an image URL prefix and the
 * prompt query. Each returns a Flowable<BaseBean> that sends nothing until subscribed, and
 * checkVersion and getPromt repeat AppApi's signatures and paths.
 */
package com.velrovo.resident.di.api;

import com.velrovo.resident.mvp.model.BaseBean;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApplicationApi {
    /**
     * Holds the same address as AppApi.HOST.
     */
    String HOST = "https://203.0.113.10:8080/";


    //请求版本信息
    @GET("web/appVersion/getNewVersion")
    Flowable<BaseBean> checkVersion(@Query("access_token") String token, @Query("phoneType") String phoneType,
                                    @Query("appType") String appType, @Query("version") String version);

    //获取图片前缀
    @GET("web/common/getImagePrefix")
    Flowable<BaseBean> getImagePrefix();


    //通行码提醒
    @GET("person/personIndex/isPrompt")
    Flowable<BaseBean> getPromt(@Query("access_token") String token);
}
