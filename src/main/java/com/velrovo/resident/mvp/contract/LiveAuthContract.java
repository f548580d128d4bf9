/*
 * Declares one image upload: upLoadImg takes the image as a String and is answered by
 * success_upLoadImg with a BaseBean or by failure.
 */
package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;

public interface LiveAuthContract {
    interface View extends BaseView{
        void success_upLoadImg(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void upLoadImg(String image);
    }
}
