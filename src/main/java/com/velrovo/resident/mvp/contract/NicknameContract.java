/*
 * Declares updateNickName, which takes the new name before the token and is answered by
 * success_updateNickName with a BaseBean or by failure with a message.
 */
package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;

public interface NicknameContract {
    interface View extends BaseView{
        void success_updateNickName(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void updateNickName(String nickName,String token);
    }
}
