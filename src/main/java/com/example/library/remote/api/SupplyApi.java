/*
 * Declares two Retrofit GET endpoints, a shipping-list page and a shipping-list detail, each
 * returning an unsent Call.
 */
package com.example.library.remote.api;

import com.example.library.bean.InvoiceDetailsBean;
import com.example.library.bean.SupplyBean;
import com.example.library.okface.result.Result;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * getSupply sends statu as an int, which Retrofit writes as decimal text, so 3 becomes statu=3;
 * OptionsApi.getInvoice sends the same query name on the same path as a String.
 */
public interface SupplyApi {
    //获取运单数据
    @GET("TShippinglist/findTShippinglist.shtml")
    Call<Result<ArrayList<SupplyBean>>> getSupply(@Query("userid") String userid,
                                                       @Query("statu") int statu,
                                                       @Query("pageNo") int pageNo
    );
    //获取运单数据详情
    @GET("TShippinglist/findTShippingOne.shtml")
    Call<Result<InvoiceDetailsBean>> getHisDetail(@Query("userid") String userid,
                                                  @Query("ShippinglistId") String ShippinglistId

    );
}
