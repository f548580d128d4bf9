/*
 * Holds ten requests: personDetailEdit and availableList take a token; submitHouse, verifyPerson
 * and withdraw take a PersonApproveModel and a token; uploadImage takes an image String;
 * getCountry and getNation take nothing; getNationProvince and getNationCity take a type, a code
 * and a parent. Each request has its own BaseBean success callback (uploadImage's is success_img
 * and getCountry's is success_country), and one failure callback carries a message.
 */
package com.velrovo.resident.mvp.contract;

import com.velrovo.resident.base.BasePresenter;
import com.velrovo.resident.base.BaseView;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.PersonApproveModel;

public interface PersonEditContract {
    interface View extends BaseView{
        void success_personDetailEdit(BaseBean data);
        void success_submitHouse(BaseBean data);
        void success_availableList(BaseBean data);
        void success_verifyPerson(BaseBean data);
        void success_img(BaseBean data);
        void success_country(BaseBean data);
        void success_getNationProvince(BaseBean data);
        void success_getNationCity(BaseBean data);
        void success_withdraw(BaseBean data);
        void success_nation(BaseBean data);
        void failure(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void personDetailEdit(String token);
        void submitHouse(PersonApproveModel model,String token);
        void availableList(String token);
        void verifyPerson(PersonApproveModel model,String token);
        void uploadImage(String image);
        void getCountry();
        void getNation();
        void getNationProvince(String type,String code,String parent);
        void getNationCity(String type,String code,String parent);
        void withdraw(PersonApproveModel model,String token);
    }
}
