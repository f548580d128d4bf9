/*
 * Declares a View and Presenter pair around one indexList request, with the Presenter typed to
 * this View through BasePresenter<View>.
 */
package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;

/**
 * indexList(token) answers through success_indexList, or failure with a message.
 */
public interface PlotContract {
    interface View extends BaseView{
        void success_indexList(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void indexList(String token);
    }
}
