package com.example.library.remote.api;

import com.example.library.bean.ActicityBean;
import com.example.library.bean.ActivityDetailBean;
import com.example.library.bean.AgreeMentBean;
import com.example.library.bean.AuthcodeBean;
import com.example.library.bean.BankCardsBean;
import com.example.library.bean.CancelWaibilBean;
import com.example.library.bean.CensusBean;
import com.example.library.bean.CensusTwoBean;
import com.example.library.bean.MoneyListBean;
import com.example.library.bean.OrderstatistBean;
import com.example.library.bean.QureShopsBean;
import com.example.library.bean.ShiFaTotalBean;
import com.example.library.bean.ShopDetailBean;
import com.example.library.bean.SystemMessageBean;
import com.example.library.bean.SystemMessageDetailBean;
import com.example.library.bean.UserCardsBean;
import com.example.library.okface.result.Result;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Return types differ by endpoint: most wrap their data in Result, a raw Result carries no typed
 * payload, and getBankCards and getMonreyList parse straight into their own beans.
 * getSendGoodsList and getSendGoodsList02 send the same path and query names and differ only in
 * the bean the body is read into, so the caller picks the response shape by picking the method.
 * getCenterEmail's Long array is expanded into one WaybillId pair per element: {5, 9} gives
 * WaybillId=5&WaybillId=9.
 */
public interface BankCardApi {
    //用户银行卡列表
    @GET("Cardrecord/findTUsrbankcardList.shtml")
    Call<Result<ArrayList<UserCardsBean>>> getFindTUsrbankcardList(@Query("userid") String userid,
                                                                   @Query("pageNo") int page,
                                                                   @Query("bindingStatus") String bindingStatus);

    //货单列表
    @GET("TShippinglist/findTShippinglist.shtml")
    Call<Result<ArrayList<AgreeMentBean>>> getWaybillList(@Query("userid") String userid,
                                                          @Query("statu") String statu,
                                                          @Query("pageNo") int page);

    //发送短信验证码
    @FormUrlEncoded
    @POST("XpSmsRecord/saveXpSmsRecord.shtml")
    Call<Result<AuthcodeBean>> getAuthcode(@Field("mobile") String mobile,
                                           @Field("ident") String type
    );

    //支持银行卡列表 2
    @GET("TBankCardInfo/findTBankCardInfoAll.shtml")
    Call<BankCardsBean> getBankCards();

    //验证码校验  3
    @GET("XpSmsRecord/checkVerificationCode.shtml")
    Call<Result> getIsCode(@Query("usermp") String usermp,
                           @Query("vcode") String vcode
    );

    //绑定银行卡  4
    @FormUrlEncoded
    @POST("Cardrecord/saveTUsrbankcard.shtml")
    Call<Result> getBindCard(@Field("corname") String corname,
                             @Field("cardid") String cardid,
                             @Field("userUserid") String userUserid,
                             @Field("bankname") String bankname,
                             @Field("namebank") String namebank,
                             @Field("accountder") String accountder,
                             @Field("bankPwd") String bankPwd,
                             @Field("bankid") String bankid,
                             @Field("cardtype") String cardtype

    );

    //解绑银行卡  5
    @FormUrlEncoded
    @POST("Cardrecord/deleteTUsrbankcard.shtml")
    Call<Result> getUnbindCard(@Field("cardid") String cardid,
                               @Field("userUserid") String userUserid,
                               @Field("bankPwd") String bankPwd

    );

    //设置交易密码 6
    @FormUrlEncoded
    @POST("tuser/updateTUser.shtml")
    Call<Result> getSaveTransaction(
            @Field("userid") String userid,
            @Field("breakPwd") String breakPwd
    );

    //查询用户是否设置过交易密码 7
    @GET("Cardrecord/ifTransactionPwd.shtml")
    Call<Result> getPassSetting(
            @Query("userid") String userid
    );

    //资金明细 8
    @GET("TWaybill/findTWaybillMoneyList.shtml")
    Call<MoneyListBean> getMonreyList(@Query("userid") String userid,
                                      @Query("pageNo") int page,
                                      @Query("type") String type
    );

    //运单列表
    @GET("TWaybill/findTWaybillListFor.shtml")
    Call<Result<List<QureShopsBean>>> getShopsList(@Query("userid") String userid,
                                                   @Query("pageNo") String pageNo

    );

    //确认运单 9
    @FormUrlEncoded
    @POST("TWaybill/saveWaybillstate.shtml")
    Call<Result> getCancelShop(@Field("userid") String userid,
                               @Field("waybillId") String waybillId
    );

    //查询运单详情 10
    @GET("TWaybill/findTWaybillOne.shtml")
    Call<Result<ShopDetailBean>> getShopdetail(@Query("userid") String userid,
                                               @Query("waybillId") String waybillId
    );

    //推送消息 11
    @GET("HxTSystemMessage/findHxTSystemMessage.shtml")
    Call<Result<SystemMessageBean>> getSystemList(@Query("userid") String userid,
                                                  @Query("pageNo") String pageNo,
                                                  @Query("type") String type
    );

    //系统消息详情 12
    @GET("HxTSystemMessage/findHxTSystemMessageOne.shtml")
    Call<Result<SystemMessageDetailBean>> getSystemListDetail(@Query("MessageId") String MessageId

    );

    //活动消息 13
    @GET("Activity/findActivity.shtml")
    Call<Result<ActicityBean>> getActivityList(@Query("pageNo") int pageNo,
                                               @Query("type") String type

    );

    //活动消息详情 14
    @GET("Activity/findActivityOne.shtml")
    Call<Result<ActivityDetailBean>> getActivityListDetail(@Query("MessageId") String MessageId

    );
    //发送运单邮件 16
    @GET("TWaybill/activeEmail.shtml")
    Call<Result> getCenterEmail(@Query("userid") String userid,
                                @Query("WaybillId") Long[] WaybillId,
                                @Query("enimal") String enimal,
                                @Query("type") String type
    );
    //发货统计
    @GET("TShippinglist/TransportTShipping.shtml")
    Call<Result<OrderstatistBean>> getSendGoodsList(@Query("userid") String userid,
                                                    @Query("pageNo") String pageNo,
                                                    @Query("StartTime") String StartTime,
                                                    @Query("closingTime") String closingTime,
                                                    @Query("type") String type

    );
    //发货统计(发送和取消)
    @GET("TShippinglist/TransportTShipping.shtml")
    Call<Result<CancelWaibilBean>> getSendGoodsList02(@Query("userid") String userid,
                                                    @Query("pageNo") String pageNo,
                                                    @Query("StartTime") String StartTime,
                                                    @Query("closingTime") String closingTime,
                                                    @Query("type") String type

    );
    //货单统计
    @GET("TShippinglist/selectShippList.shtml")
    Call<Result<List<CensusBean>>> getCensusLists(@Query("stateTime") String stateTime,
                                                  @Query("userid") String userid,
                                                  @Query("sAreano") String sAreano,
                                                  @Query("dAreano") String dAreano,
                                                  @Query("pageNo") String pageNo
    );
    //运单统计
    @GET("TWaybill/TransportTWaybillLists.shtml")
    Call<Result<List<CensusTwoBean>>> getCensusTwoLists(@Query("StartTime") String StartTime,
                                                        @Query("userid") String userid,
                                                        @Query("sAreanon") String sAreanon,
                                                        @Query("dAreanon") String dAreanon,
                                                        @Query("pageNo") String pageNo
    );
    //实发统计
    @GET("TShippinglist/TransportTShippings.shtml")
    Call<Result<ShiFaTotalBean>> getShifaSendGoodsList(@Query("StartTime") String StartTime,
                                                     @Query("closingTime") String closingTime,
                                                     @Query("userid") String userid,
                                                     @Query("type") String type,
                                                     @Query("pageNo") String pageNo

    );

}
