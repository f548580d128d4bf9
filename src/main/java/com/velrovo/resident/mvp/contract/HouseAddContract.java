package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.PersonApproveModel;

/**
 * Each of the eight requests answers through its own success callback, while failure gets only a
 * message. addHouse, withdraw and reqOut take the same model and token; houseDetailEdit takes a
 * token and the record's id.
 */
public interface HouseAddContract {
    interface View extends BaseView{
        void success_isVerify(BaseBean data);
        void success_img(BaseBean data);
        void success_checkHouse(BaseBean data);
        void success_house(BaseBean data);
        void success_houseDetailEdit(BaseBean data);
        void success_setOften(BaseBean data);
        void success_withdraw(BaseBean data);
        void success_reqOut(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void isVerify(String userId);
        void uploadImage(String image);
        void checkHouse(String communityId,String buildingId,String floorId);
        void addHouse(PersonApproveModel model,String token);
        void houseDetailEdit(String token,String id, String houseId, String lSource, String status);
        void setOften(String habitantId,String userId);
        void withdraw(PersonApproveModel model,String token);
        void reqOut(PersonApproveModel model,String token);
    }
}
