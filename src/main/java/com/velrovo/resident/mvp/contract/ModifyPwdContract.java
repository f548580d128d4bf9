package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;

/**
 * updatePassword sends the old and new password with the token; the result comes to
 * success_updatePassword.
 */
public interface ModifyPwdContract {
    interface View extends BaseView{
        void success_updatePassword(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void updatePassword(String oldPwd, String newPwd, String token);
    }
}
