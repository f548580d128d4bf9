package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.PersonApproveModel;

/**
 * setOften here takes a houseId and defaultHouse, unlike the habitantId and userId pair in
 * HouseAddContract. withdraw and reqOut take a model and roomId.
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
        void houseDetail(String roomId,String userId,String communityId);
        void setOften(String houseId,String defaultHouse);
        void withdraw(PersonApproveModel model,String roomId);
        void reqOut(PersonApproveModel model,String roomId);
    }
}
