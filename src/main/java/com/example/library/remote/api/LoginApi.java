/*
 * Declares Retrofit endpoints for login, registration, SMS codes, passwords, real-name
 * verification, account funds, profile and avatar, logout, legends and address checks. Every
 * method returns an unsent Call; nothing reaches the server until it is executed or enqueued, and
 * a Call runs only once. getLogin and getLoginToken post to the same tuser/userlogin.shtml path
 * and differ only in the form fields sent: phone and password versus token and user id, both with
 * userType and operatsys. Null arguments are dropped from the query or form instead of being sent
 * as empty values.
 */
package com.example.library.remote.api;

import com.example.library.bean.AdressBean;
import com.example.library.bean.AuthcodeBean;
import com.example.library.bean.CapitalBean;
import com.example.library.bean.CapitalInfoBean;
import com.example.library.bean.CapitalLsBean;
import com.example.library.bean.FindinfoBean;
import com.example.library.bean.LegendBean;
import com.example.library.bean.LoginBean;
import com.example.library.bean.RegisterBean;
import com.example.library.okface.result.Result;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * getAuthcode is overloaded, and Java picks the endpoint by argument type: getAuthcode(mobile, 1)
 * with an int POSTs to XpSmsRecord/saveXpSmsRecord.shtml, while getAuthcode(mobile, "1234") with a
 * String GETs XpSmsRecord/checkVerificationCode.shtml and reads a Result<String>. upLoadImage is
 * the only multipart method here; its part annotation has no name, so the MultipartBody.Part
 * passed in must carry its own form name, such as one built with
 * MultipartBody.Part.createFormData. Its raw ResponseBody is not parsed and must be closed by the
 * caller after reading.
 */
public interface LoginApi {

    //登录
    @FormUrlEncoded
    @POST("tuser/userlogin.shtml")
    Call<Result<LoginBean>> getLogin(
            @Field("userMp") String userMp,
            @Field("userPwd") String userPwd,
            @Field("userLastip") String userLastip,
            @Field("userType") String userType,
            @Field("operatsys") String operatsys
    );

    //token登录
    @FormUrlEncoded
    @POST("tuser/userlogin.shtml")
    Call<Result<LoginBean>> getLoginToken(
            @Field("token") String token,
            @Field("userid") String userid,
            @Field("userType") String userType,
            @Field("operatsys") String operatsys
    );

    //注册
    @FormUrlEncoded
    @POST("tuser/register.shtml")
    Call<Result<RegisterBean>> getRegister(@Field("userMp") String userMp,
                                           @Field("userPwd") String userPwd,
                                           @Field("userPwdConfirm") String userPwdConfirm,
                                           @Field("userType") String userType,
                                           @Field("regIp") String regIp,
                                           @Field("identityType") String iden);


    //发送短信验证码
    @FormUrlEncoded
    @POST("XpSmsRecord/saveXpSmsRecord.shtml")
    Call<Result<AuthcodeBean>> getAuthcode(@Field("mobile") String mobile,
                                           @Field("ident") int type
    );

    //忘记密码
    @FormUrlEncoded
    @POST("tuser/sightpassword.shtml")
    Call<Result> getForgetpassword(@Field("userMp") String userMp,
                                   @Field("userPwdNew") String userPwdNew,
                                   @Field("userPwdConfirm") String userPwdConfirm
    );

    //实名认证
    @FormUrlEncoded
    @POST("tuser/saveEnterpriseinfo.shtml")
    Call<Result> getSaveEnterpriseinfo(@Field("userid") String userid,
                                       @Field("identityType") String iden,
                                       @Field("realName") String realName,
                                       @Field("idNumber") String idNumber,
                                       @Field("idPositive") String idPositive,
                                       @Field("idOpposite") String idOpposite,
                                       @Field("enterpriseName") String enterpriseName,
                                       @Field("legalPerson") String legalPerson,
                                       @Field("entLicense") String entLicense,
                                       @Field("laundry") String laundry,
                                       @Field("documentType") String documentType,
                                       @Field("unifiedSocialCreditCode") String unifiedSocialCreditCode, @Field("contactPhoneNumber") String contactPhoneNumber,
                                       @Field("contactName") String contactName, @Field("sex") String sex, @Field("residentialAddress") String residentialAddress,
                                       @Field("residentAddress") String residentAddress);

    //输入用户验证码往后台发送
    @GET("XpSmsRecord/checkVerificationCode.shtml")
    Call<Result<String>> getAuthcode(@Query("usermp") String usermp,
                                     @Query("vcode") String vcode
    );

    //修改手机号
    @FormUrlEncoded
    @POST("tuser/findsaveUpdatePhone.shtml")
    Call<Result> getSavePhone(@Field("type") String type,
                              @Field("Oldphone") String oldphone,
                              @Field("NewPhone") String newphone
    );

    //我的修改密码
    @FormUrlEncoded
    @POST("tuser/updateUserPwd.shtml")
    Call<Result> getSavePwd(@Field("userid") String userid,
                            @Field("userPwdNew") String userPwdNew,
                            @Field("userPwdConfirm") String userPwdConfirm
    );

    //资金管理
    @GET("tuser/findEnterpriseAccount.shtml")
    Call<Result<CapitalBean>> getCapital(@Query("userid") String userid

    );

    //资金管理 账户
    @GET("Enterpriseaccount/findEnterpriseaccountList.shtml")
    Call<Result<CapitalLsBean>> getfindEnterpriseaccountList(@Query("userid") String userid,
                                                             @Query("pageNo") int pageNo

    );

    //资金管理 充值
    @GET("Rechargerecord/findRechargerecordList.shtml")
    Call<Result<CapitalInfoBean>> getfindRechargerecordList(@Query("userid") String userid,
                                                            @Query("pageNo") int pageNo

    );

    //个人信息
    @GET("tuser/findHxTUserById.shtml")
    Call<Result<FindinfoBean>> getFindinfo(@Query("userid") String userid

    );
    //提交图片

    @Multipart
    @POST("uploadimage/uploadimage.shtml")
    Call<ResponseBody> upLoadImage(@Part MultipartBody.Part file);

    //修改头像
    @FormUrlEncoded
    @POST("tuser/updateHead.shtml")
    Call<Result> getPhone(
            @Field("userid") String userid,
            @Field("userHead") String userHead
    );

    //设置交易密码
    @FormUrlEncoded
    @POST("tuser/updateTUser.shtml")
    Call<Result> getSaveTransaction(
            @Field("userid") String userid,
            @Field("breakPwd") String breakPwd
    );

    //校验身份证号
    @FormUrlEncoded
    @POST("tuser/checkIdNumber.shtml")
    Call<Result> getCardId(
            @Field("userid") String userid,
            @Field("idNumber") String idNumber
    );

    //安全退出
    @FormUrlEncoded
    @POST("tuser/deleteRedis.shtml")
    Call<Result> getEsclogin(
            @Field("userid") String userid

    );

    //图例查询
    @GET("HxLegend/findHxLegend.shtml")
    Call<Result<LegendBean>> getLegend(@Query("userid") String userid,
                                       @Query("legendstate") int legendstate

    );

    //地址校验
    @GET("HxDrivers/verificationAddress.shtml")
    Call<Result<AdressBean>> getVerAddress(@Query("userid") String userid,
                                           @Query("address") String address

    );
}
