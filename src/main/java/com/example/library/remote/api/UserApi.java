/*
 * Declares Retrofit endpoints for feedback, invoice titles, evaluations, invoice listing and
 * billing. Each method returns an unstarted Call that the caller must enqueue or execute. The POST
 * methods send form-encoded fields and the GET methods send query parameters. Every answer is
 * typed as Result. Where a bean type is named, the fastjson converter fills data from that full
 * declared type; raw Result calls leave data untyped.
 */
package com.example.library.remote.api;

import com.example.library.bean.EvalueBean;
import com.example.library.bean.HaveBean;
import com.example.library.bean.PayableBean;
import com.example.library.bean.TickBean;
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
 * getSelEvalua and getSelEvaluas hit the same path with the same parameters and differ only in the
 * answer type: an object for one, a list for the other. The state passed must therefore yield the
 * shape the chosen method expects. List parameters such as waybillId and ShippinglistId are sent
 * as one repeated key per element, and an empty list sends none. A null String argument is left
 * out of the request rather than sent as empty.
 */
public interface UserApi {

    //意见反馈
    @FormUrlEncoded
    @POST("feedback/saveFeedback.shtml")
    Call<Result> getFeedBack(@Field("userid") String userid,
                             @Field("content") String content,
                             @Field("phone") String phone
    );

    //添加发票抬头
    @FormUrlEncoded
    @POST("invoice/saveInvoice.shtml")
    Call<Result> getAddInvoices(@Field("userid") String userid,
                                @Field("pageIndex") String pageIndex,
                                @Field("invoiceRise") String invoiceRise,
                                @Field("taxNumber") String taxNumber,
                                @Field("recipient") String recipient,
                                @Field("recipientTel") String recipientTel,
                                @Field("recipientAddress") String recipientAddress,
                                @Field("bankName") String bankName,
                                @Field("bankAccount") String bankAccount,
                                @Field("companyAddress") String companyAddress,
                                @Field("phone") String phone
    );

    //评价
    @FormUrlEncoded
    @POST("evaluation/saveEvaluation.shtml")
    Call<Result> getEvalue(@Field("userid") String userid,
                           @Field("ratingStar") String ratingStar,
                           @Field("evaluationContent") String evaluationContent,
                           @Field("waybillId") String waybillId
    );

    //已评价
    @GET("evaluation/findEvaluation.shtml")
    Call<Result<HaveBean>> getSelEvalua(@Query("userid") String userid,
                                        @Query("state") String state,
                                        @Query("pageNo") int pageNo
    );

    //待评价
    @GET("evaluation/findEvaluation.shtml")
    Call<Result<ArrayList<EvalueBean>>> getSelEvaluas(@Query("userid") String userid,
                                                      @Query("state") String state,
                                                      @Query("pageNo") int pageNo
    );

    //开票列表 0未开票 2已开票
    @GET("invoice/findTickList.shtml")
    Call<Result<ArrayList<TickBean>>> getTick(@Query("userid") String userid,
                                              @Query("type") int type,
                                              @Query("pageNo") int pageNo
    );

    //发票抬头
    @GET("invoice/findInvoiceList.shtml")
    Call<Result<PayableBean>> getInvoice(@Query("userid") String userid
    );

    //申请开票
    @FormUrlEncoded
    @POST("invoice/saveBill.shtml")
    Call<Result> getAddBill(@Field("userid") String userid,
                            @Field("invoiceId") String invoiceId,
                            @Field("waybillId") List<String> waybillId
    );

    //发送发票邮件
    @GET("invoice/sendEmail.shtml")
    Call<Result> getCenterEmails(@Query("userid") String userid,
                                 @Query("ShippinglistId") List<String> shippinglistId,
                                 @Query("email") String email
    );
}
