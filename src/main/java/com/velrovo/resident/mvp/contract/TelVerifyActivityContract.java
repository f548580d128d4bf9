package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.PersonApproveModel;

/**
 * authenticationCode takes a phone and token, while verifyAuthentication takes only the model;
 * each has its own success callback.
 */
public interface TelVerifyActivityContract {
    interface View extends BaseView{
        void success_authenticationCode(BaseBean data);
        void success_verifyAuthentication(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void authenticationCode(String phone,String token);
        void verifyAuthentication(PersonApproveModel model);
    }
}
