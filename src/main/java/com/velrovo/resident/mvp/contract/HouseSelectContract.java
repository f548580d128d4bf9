package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;

/**
 * getHouse and checkHouse take three Strings each and answer through separate success
 * callbacks.
 */
public interface HouseSelectContract {
    interface View extends BaseView{
        void success_house(BaseBean data);
        void success_checkHouse(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void getHouse(String token,String unitId,String floorNum);
        void checkHouse(String houseId,String token,String oldHouseId);
    }
}
