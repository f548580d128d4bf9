package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;

public interface NoticeFragmentContract {
    interface View extends BaseView{
        void success_queryNotices(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * The order is token, type, title, pageNum, pageSize; since all are Strings, a
         * swapped argument still compiles.
         */
        void queryNotices(String token,String type,String title, String pageNum,String pageSize);
    }
}
