/*
 * Declares the unit lookup: getUnit takes a token, a unit name and a building id, and is answered
 * by success_unit with a BaseBean or by failure.
 */
package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;

public interface UnitSelectActivityContract {
    interface View extends BaseView{
        void success_unit(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void getUnit(String token,String unitName,String buildId);
    }
}
