package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;

/**
 * getHouse and checkHouse take the same indexId, buildId and floorId triple but answer through
 * separate success callbacks.
 */
public interface HouseSelectContract {
    interface View extends BaseView{
        void success_house(BaseBean data);
        void success_checkHouse(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void getHouse(String indexId,String buildId,String floorId);
        void checkHouse(String indexId,String buildId,String floorId);
    }
}
