/*
 * Makes one Retrofit GET for the current weather at a location, sends the key in the query and
 * parses the reply into WeatherBean.
 */
package com.velrovo.resident.di.api;

import com.velrovo.resident.mvp.model.WeatherBean;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherApi {
    String HOST = "https://free-api.heweather.com/";

    @GET("s6/weather/now")
    Flowable<WeatherBean> getWeather(@Query("location") String cityCode,@Query("key")String key);
}
