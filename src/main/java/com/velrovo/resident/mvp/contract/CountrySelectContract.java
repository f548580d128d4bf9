/*
 * Pairs two lookups without parameters, getCountry and getNation, with separate success callbacks
 * so the View can tell the two BaseBean results apart; failure gets only a message.
 */
package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;

public interface CountrySelectContract {
    interface View extends BaseView{
        void success_getCountry(BaseBean data);
        void success_getNation(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void getCountry();
        void getNation();
    }
}
