/*
 * Declares uploadImage, which takes the image as a String, and saveHeadImg, which takes a url and
 * a token; each has its own success callback, and failure carries a message.
 */
package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;

public interface HeadContract {
    interface View extends BaseView{
        void success_saveHeadImg(BaseBean data);
        void success_img(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void saveHeadImg(String url,String token);
        void uploadImage(String image);
    }
}
