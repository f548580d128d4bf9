package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;

public interface VersionUpdateContract {
    interface View extends BaseView{
        void success(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * Four Strings in fixed order: token, phoneType, appType, version. A
         * swapped argument still compiles.
         */
        void checkVersion(String token,String phoneType,String appType,String version);
    }
}
