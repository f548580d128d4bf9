/*
 * Declares isGesture, which takes a token, and updateGesture, which takes a token, a type and a
 * gesture in that order; GestureContract declares the same pair, there together with login.
 */
package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;

public interface SettingContract {
    interface View extends BaseView{
        void success_isGesture(BaseBean data);
        void success_updateGesture(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void isGesture(String token);
        void updateGesture(String token,String type,String gesture);
    }
}
