/*
 * getVerificationCode takes a phone number and its result goes to success_verifycode, while login
 * takes a User and its result goes to plain success. The View also declares two permission
 * callbacks without arguments.
 */
package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.User;

public interface LoginContract {
    interface View extends BaseView{
        void success_verifycode(BaseBean data);
        void success(BaseBean data);
        void failure(String msg);
        void showPermissionDialog();
        void getPermissionSuccess();
    }
    interface Presenter extends BasePresenter<View>{
        void checkPermissions();
        void getVerificationCode(String phone);
        void login(User user);
    }
}
