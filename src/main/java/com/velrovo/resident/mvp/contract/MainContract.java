/*
 * getPromt, queryPersonInfo, isVerify and isGesture each take a token and each has its own success
 * callback. checkUpdate and checkPermissions take nothing and have no success callback here, and
 * the View also declares two permission callbacks without arguments.
 */
package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;

public interface MainContract  {
    interface View extends BaseView{
         void success_getPromt(BaseBean data);
         void success_queryperson(BaseBean data);
         void success_isVerify(BaseBean data);
        void success_isGesture(BaseBean data);
        void failure(String msg);
        void showPermissionDialog();
        void getPermissionSuccess();
    }
    interface Presenter extends BasePresenter<View>{
        void getPromt(String token);
        void queryPersonInfo(String token);
        void isVerify(String token);
        void isGesture(String token);
        void checkUpdate();
        void checkPermissions();
    }
}
