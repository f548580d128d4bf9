/*
 * Declares the floor lookup: getFloor takes a token and a unit id, success_floor receives the
 * BaseBean, and failure receives a message.
 */
package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;

public interface FloorContract {
    interface View extends BaseView{
        void success_floor(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void getFloor(String token,String unitId);
    }
}
