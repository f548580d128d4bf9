/*
 * Declares getPromt, which takes a token and is answered by success_getPromt with a BaseBean or by
 * failure with a message; MainContract declares the same pair.
 */
package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;

public interface PromtContract {
    interface View extends BaseView{
         void success_getPromt(BaseBean data);
         void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void getPromt(String token);
    }
}
