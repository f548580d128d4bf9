/*
 * Declares three requests for event reporting: loading the event types, an image upload passed as
 * a String, and a ReportBean submission. Each has its own BaseBean success callback, and all three
 * share one failure callback.
 */
package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.ReportBean;

public interface EventReportingActivityContract {
    interface View extends BaseView{
        void success_eventTypes(BaseBean data);
        void success_img(BaseBean data);
        void success_report(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void eventTypes();
        void uploadImage(String image);
        void report(ReportBean bean);
    }
}
