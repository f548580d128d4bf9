package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.WeatherBean;

/**
 * success_weather alone receives a WeatherBean; the other callbacks get a raw BaseBean.
 * checkDoorAuthorize and oneKeyOpenDoor take the same token and live id pair.
 */
public interface HomeFragmentContract {
    interface View extends BaseView{
        void success_getHomepageInfo(BaseBean data);
        void success_weather(WeatherBean data);
        void success_checkDoorAuthorize(BaseBean data);
        void success_oneKeyOpenDoor(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void getHomepageInfo(String token);
        void getWeather(String city);
        void checkDoorAuthorize(String liveId, String token);
        void oneKeyOpenDoor(String token, String personLiveId);
    }
}
