/*
 * Declares a View and Presenter pair for a community search by name; the Presenter is typed to
 * this View through BasePresenter, and the name travels as a plain String after the token.
 */
package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;

/**
 * getCommunity(token, communityName) answers through success_community, or failure with a message.
 */
public interface PlotSelectActivityContract {
    interface View extends BaseView{
        void success_community(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void getCommunity(String token,String communityName);
    }
}
