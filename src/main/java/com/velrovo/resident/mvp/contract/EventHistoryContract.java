/*
 * Declares paged event history: eventHistory takes a token and the page number as a String, and is
 * answered by success_eventHistory with a BaseBean or by failure.
 */
package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;

public interface EventHistoryContract {
    interface View extends BaseView{
        void success_eventHistory(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void eventHistory(String token,String pageNumber);
    }
}
