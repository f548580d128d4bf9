/*
 * Declares the single-event lookup: eventHistoryDetail takes only an id, with no token, and
 * answers through success_eventHistoryDetail or through failure with a message.
 */
package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;

public interface EventHistoryDetailContract {
    interface View extends BaseView{
        void success_eventHistoryDetail(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
      void eventHistoryDetail(String id);
    }
}
