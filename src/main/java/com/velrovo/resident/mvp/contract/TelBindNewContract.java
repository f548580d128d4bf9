package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;

/**
 * getUpdateTelCode and updateTel both take phone and token; updateTel also needs the code.
 */
public interface TelBindNewContract {
    interface View extends BaseView{
        void success_getUpdateTelCode(BaseBean data);
        void success_updateTel(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void getUpdateTelCode(String phone, String token);
        void updateTel(String phone, String code,String token);
    }
}
