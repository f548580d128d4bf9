/*
 * Declares queryPersonInfo, which takes a token and is answered by success_queryperson with a
 * BaseBean or by failure with a message.
 */
package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;

public interface MineFragmentContract {
    interface View extends BaseView{
        void success_queryperson(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void queryPersonInfo(String token);
    }
}
