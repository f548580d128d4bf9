package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.PersonApproveModel;

/**
 * setOften here takes a token and an id, like setOften in HouseAddContract. withdraw and reqOut
 * take a model and token.
 */
public interface HouseDetailContract {
    interface View extends BaseView{
        void success_houseDetail(BaseBean data);
        void success_setOften(BaseBean data);
        void success_withdraw(BaseBean data);
        void success_reqOut(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void houseDetail(String token,String id,String lSource);
        void setOften(String token,String id);
        void withdraw(PersonApproveModel model,String token);
        void reqOut(PersonApproveModel model,String token);
    }
}
