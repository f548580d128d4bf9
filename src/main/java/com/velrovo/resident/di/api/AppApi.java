/*
 * Declares the resident app's HTTP endpoints as a Retrofit service interface. Each annotated
 * method describes one request, and Retrofit builds the implementation, turning the arguments into
 * query parameters, path segments, form fields, multipart parts or a body converted from the given
 * model. Every method returns a Flowable<BaseBean>, so nothing is sent until a caller subscribes,
 * and each response is parsed into the same BaseBean wrapper, whose content the caller reads per
 * endpoint. Most calls carry the session token as an access_token query parameter, even on POST.
 * The calls cover account and login, identity checks, personal and house records, door access and
 * visitor sharing, event reports with paged history, notices, image upload and version checks.
 * eventHistoryDetail substitutes its id into the URL path, and uploadImg sends a single multipart
 * part.
 */
package com.velrovo.resident.di.api;

import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.PersonApproveModel;
import com.velrovo.resident.mvp.model.ReportBean;
import com.velrovo.resident.mvp.model.User;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AppApi {
    /**
     * Interface fields are implicitly public static final. A Retrofit base URL must end in '/', as
     * this one does, and the annotation paths below have no leading slash, so they append to it.
     */
    String HOST = "https://203.0.113.10:8080/";

    @GET("person/personAccount/getIdentifyingCode")
        //验证手机号是否存在
    Flowable<BaseBean> verify(@Query("tel") String tel);


    /**
     * The whole User object becomes the request body through the converter set on the Retrofit
     * instance, so which fields are sent depends on that converter, not on this method.
     */
    @POST("person/personAccount/login")
        //登陆
    Flowable<BaseBean> login(@Body User user);


    @POST("person/personAccount/isVerify")
        //判断实名认证是否通过
    Flowable<BaseBean> isVerify(@Query("access_token") String token);

    @POST("person/personAccount/isGesture")
        //判断是否设置手势密码
    Flowable<BaseBean> isGesture(@Query("access_token") String token);


    /**
     * Sends no token at all, unlike the account calls.
     */
    @POST("web/common/dictnation/list")
        //获取民族接口列表
    Flowable<BaseBean> getNation();

    /**
     * All three filters are optional on the wire: any null argument is dropped from the query
     * rather than sent as the text "null".
     */
    @POST("web/common/dictnative/list")
        //获取籍贯接口列表
    Flowable<BaseBean> getNationPlace(@Query("type") String type, @Query("code") String code, @Query("parent") String parent);

    @POST("web/common/getDictCountry")
        //获取国籍接口列表
    Flowable<BaseBean> getCountry();

    @POST("person/personAccount/getAuthenticationCode")
        //获取验证码
    Flowable<BaseBean> authenticationCode(@Query("tel") String tel, @Query("access_token") String token);

    /**
     * Mixes a converted model body with a token in the query string. The same PersonApproveModel
     * type is also the body for several later house and approval calls.
     */
    @POST("person/personAccount/authentication")
        //实名认证提交
    Flowable<BaseBean> authentication(@Body PersonApproveModel body, @Query("access_token") String token);


    /**
     * As in authenticationCode, tel and token are both query parameters of a POST without a body.
     */
    @POST("person/personAccount/getUpdateTelCode")
        //修改手机验证码
    Flowable<BaseBean> getUpdateTelCode(@Query("tel") String tel, @Query("access_token") String token);

    /**
     * The new tel, the valcode and the token all go in the query string, so all three appear in
     * the request URL.
     */
    @POST("person/personAccount/updateTel")
        //修改手机号
    Flowable<BaseBean> updateTel(@Query("tel") String tel, @Query("valcode") String valcode, @Query("access_token") String token);

    /**
     * A null nickName is dropped from the query, not sent as an empty name.
     */
    @POST("person/personAccount/updateNickName")
        //修改昵称
    Flowable<BaseBean> updateNickName(@Query("nickName") String nickName, @Query("access_token") String token);

    /**
     * The token comes first here, unlike most methods. Retrofit binds by annotation name, so only
     * the Java call sites depend on this order.
     */
    @POST("person/personAccount/updateGesture")
        //修改手势密码
    Flowable<BaseBean> updateGesture(@Query("access_token") String token, @Query("type") String type,
                                     @Query("gesture") String gesture);


    @FormUrlEncoded
    @POST("person/personAccount/updatePassword")
        //修改密码
    Flowable<BaseBean> updatePassword(@Field("oldPassword") String oldPassword,
                                      @Field("newPassword") String newPassword, @Query("access_token") String token);


    //个人信息
    @GET("person/personInfo/detail")
    Flowable<BaseBean> personDetail(@Query("access_token") String token);

    //个人信息编辑页
    @GET("person/personInfo/editDetail")
    Flowable<BaseBean> personDetailEdit(@Query("access_token") String token);

    //个人信息编辑页提交
    @POST("person/personInfo/save")
    Flowable<BaseBean> submitPersonInfo(@Body PersonApproveModel body, @Query("access_token") String token);


    //房屋信息
    @GET("person/personHouseInfo/list")
    Flowable<BaseBean> getHouseList(@Query("access_token") String token);


    //房屋信息详情
    @GET("person/personHouseInfo/detail")
    Flowable<BaseBean> houseDetail(@Query("access_token") String token, @Query("id") String id,
                                   @Query("lSource") String lSource);

    //房屋信息详情的编辑页
    @GET("person/personHouseInfo/editDetail")
    Flowable<BaseBean> houseDetailEdit(@Query("access_token") String token, @Query("id") String id,
                                       @Query("houseId") String houseId, @Query("lSource") String lSource,
                                       @Query("status") String status);

    //更换房屋的房屋列表
    @POST("person/personHouseInfo/availableList")
    Flowable<BaseBean> availableList(@Query("access_token") String token);


    //房屋信息编辑页提交
    @POST("person/personApprove/submit")
    Flowable<BaseBean> submitHouse(@Body PersonApproveModel body, @Query("access_token") String token);


    //设置常用地址
    @POST("person/personHouseInfo/setOften")
    Flowable<BaseBean> setOften(@Query("access_token") String token, @Query("id") String id);


    //删除房屋地址
    @POST("person/personHouseInfo/delete")
    Flowable<BaseBean> deleteHouse(@Query("id") String id, @Query("access_token") String token);

    //撤回审批
    @POST("person/personApprove/withdraw")
    Flowable<BaseBean> withdraw(@Body PersonApproveModel body, @Query("access_token") String token);

    //人员校验
    @POST("person/personApprove/verifyPerson")
    Flowable<BaseBean> verifyPerson(@Body PersonApproveModel body, @Query("access_token") String token);

    //获取小区接口列表
    @GET("person/personHouseInfo/communityList")
    Flowable<BaseBean> getCommunity(@Query("access_token") String token, @Query("communityName") String communityName);



    //获取楼栋号
    @GET("web/build/list")
    Flowable<BaseBean> getBuilding(@Query("acken")String acken,@Query("buildName")String buildName, @Query("communityId")String communityId );

    //获取单元号
    @GET("web/unit/list")
    Flowable<BaseBean> getUnit(@Query("access_token")String access_token,@Query("unitName") String unitName,
                               @Query("buildId") String buildId );


    //获取楼层列表
    @GET("person/personHouseInfo/floorList")
    Flowable<BaseBean> getFloor(@Query("access_token") String token,@Query("unitId")String unitId);


    //房屋数据
    @GET("person/personHouseInfo/houseList")
    Flowable<BaseBean> getHouse(@Query("access_token") String token,  @Query("unitId")String unitId,
                                @Query("floorNum") String floorNum);


    //线上直接添加房屋
    @POST("person/personInfo/save")
    Flowable<BaseBean> addHouse1(@Body PersonApproveModel body, @Query("access_token") String token);


    //添加人，更换人数据
    @POST("person/personHouseInfo/indexList")
    Flowable<BaseBean> indexList(@Query("access_token") String token);

    //检查更换的人员
    @POST("person/personHouseInfo/checkHouse")
    Flowable<BaseBean> checkHouse(@Query("houseId") String houseId, @Query("access_token") String token,
                                  @Query("oldHouseId") String oldHouseId);


    //线上提交校验
    @POST("person/personApprove/verifyAuthentication")
    Flowable<BaseBean> verifyAuthentication(@Body PersonApproveModel body, @Query("access_token") String token);


    //首页数据
    @GET("person/personIndex/index")
    Flowable<BaseBean> getHomepageInfo(@Query("access_token") String token);


    //我的信息
    @GET("person/personIndex/myInfo")
    Flowable<BaseBean> queryPersonInfo(@Query("access_token") String token);


    //通行码提醒
    @GET("person/personIndex/isPrompt")
    Flowable<BaseBean> getPromt(@Query("access_token") String token);


    //通行码设置头像
    @POST("person/personAccount/saveHeadImg")
    Flowable<BaseBean> saveHeadImg(@Query("headImg") String headImg, @Query("access_token") String token);


    //图片上传
    @Multipart
    @POST("web/common/image")
    Flowable<BaseBean> uploadImg(@Part MultipartBody.Part image);

    //请求版本信息
    @GET("web/appVersion/getNewVersion")
    Flowable<BaseBean> checkVersion(@Query("access_token") String token, @Query("phoneType") String phoneType,
                                    @Query("appType") String appType, @Query("version") String version);


    //一键开门
    @POST("person/personIndex/openDoor")
    Flowable<BaseBean> oneKeyOpenDoor(@Query("access_token") String token, @Query("personLiveId") String personLiveId);


    //门禁授权
    @POST("person/personIndex/checkDoorAuthorize")
    Flowable<BaseBean> checkDoorAuthorize(@Query("liveId") String liveId, @Query("access_token") String token);


    //访客分享接口
    @POST("person/personIndex/shareFriends")
    Flowable<BaseBean> shareFriends(@Query("liveId") String liveId, @Query("friends") String friends,
                                    @Query("num") String num, @Query("visitTimeStr") String visitTimeStr,
                                    @Query("endTimeStr") String endTimeStr ,@Query("access_token") String token);


    //事件上报
    @POST("person/personEvent/report")
    Flowable<BaseBean> report(@Body ReportBean body, @Query("access_token") String token);


    //上报历史列表
    @GET("person/personEvent/page")
    Flowable<BaseBean> eventHistory(@Query("pageNum") String pageNum,@Query("pageSize")String pageSize
            ,@Query("access_token") String token);


    //上报历史详情
    @GET("person/personEvent/detail/{id}")
    Flowable<BaseBean> eventHistoryDetail(@Path("id") String id ,@Query("access_token") String token);


    //上报类型
    @GET("person/personEvent/eventTypes")
    Flowable<BaseBean> eventTypes();


    //获取系统通知
    @GET("mobile/informnotice/page")
    Flowable<BaseBean> queryNotices(@Query("access_token") String token, @Query("type") String type,
                                           @Query("title")String title , @Query("pageNum")String pageNum,
                                           @Query("pageSize") String pageSize);
}
