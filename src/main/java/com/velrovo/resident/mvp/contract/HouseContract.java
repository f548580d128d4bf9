/*
 * Declares the house list requests: checkPermissions has no matching callback in this View,
 * getHouseList takes a token, and deleteHouse takes the record id before the token.
 */
package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;

public interface HouseContract {
    interface View extends BaseView{
        void success_getHouseList(BaseBean data);
        void success_deleteHouse(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void checkPermissions();
        void getHouseList(String token);
        void deleteHouse(String id,String token);
    }
}
