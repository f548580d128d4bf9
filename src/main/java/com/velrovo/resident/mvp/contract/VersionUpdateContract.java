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
         * Four Strings in fixed order: clientVersion, versionCode, downloadTag, platform. A
         * swapped argument still compiles.
         */
        void checkVersion(String clientVersion,String versionCode,String downloadTag,String platform);
    }
}
