/*
 * Declares a View and Presenter pair for the person detail request; the Presenter is typed to this
 * View through BasePresenter, so the two belong together.
 */
package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;

/**
 * personDetail(token) answers through success_personDetail, or failure with a message.
 */
public interface PersonContract {
    interface View extends BaseView{
        void success_personDetail(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
         void personDetail(String token);
    }
}
