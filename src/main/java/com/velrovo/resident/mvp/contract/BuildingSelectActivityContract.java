/*
 * Declares the building lookup: getBuild sends a token, a building name and a community id, and
 * the View gets success_build with a BaseBean or failure with a message.
 */
package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;

public interface BuildingSelectActivityContract {
    interface View extends BaseView{
        void success_build(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void getBuild(String token,String buildName,String communityId);
    }
}
