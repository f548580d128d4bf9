/*
 * Declares a View and Presenter pair for one authentication request; the Presenter is typed to
 * this View through BasePresenter, and failure carries only a message, not the BaseBean.
 */
package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.PersonApproveModel;

/**
 * authentication takes the model and token; the result arrives in success_authentication.
 */
public interface RealAuthContract {
    interface View extends BaseView{
        void success_authentication(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void authentication(PersonApproveModel model,String token);
    }
}
