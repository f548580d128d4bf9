/*
 * Pairs a presenter whose shareFriends call takes six string arguments with a view that receives
 * either success_shareFriends with a BaseBean or failure with a message.
 */
package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;

public interface VisitorContract {
    interface View extends BaseView {
        void success_shareFriends(BaseBean baseBean);
        void failure(String errorMsg);
    }

    interface Presenter extends BasePresenter<VisitorContract.View> {
        void shareFriends(String liveId, String friends, String num, String startTime, String endTime, String token);
    }
}
