/*
 * Combines login with a User and the gesture requests: isGesture takes a token, and updateGesture
 * takes a token, a type and the gesture, all as Strings. Each request has its own success
 * callback, and failure gets only a message.
 */
package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.User;

public interface GestureContract {
    interface View extends BaseView{
        void success_login(BaseBean data);
        void success_isGesture(BaseBean data);
        void success_updateGesture(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void login(User user);
        void isGesture(String token);
        void updateGesture(String token,String type,String gesture);
    }
}
