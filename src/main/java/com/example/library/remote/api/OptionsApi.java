/*
 * Declares Retrofit endpoints for distance and coordinate lookups, shipper addresses, the vehicle
 * capacity pool, reference lists, opening and cancelling shipping lists, and waybill and
 * shipping-list details. getPackaging, getDenominated, getConductor, getModels and getRegion take
 * no arguments and fetch whole lists, so they need no earlier state. Every value, including
 * numbers such as coordinates, weights and prices, is passed as a String and sent exactly as the
 * caller formats it; only the page numbers are ints. Null arguments are left out of the query or
 * form entirely.
 */
package com.example.library.remote.api;

import com.example.library.bean.ConductorBean;
import com.example.library.bean.CoordinatesBean;
import com.example.library.bean.DenominatedBean;
import com.example.library.bean.DetailsBean;
import com.example.library.bean.DetailsOptionsBean;
import com.example.library.bean.DistanceBean;
import com.example.library.bean.GetDataBean;
import com.example.library.bean.InvoiceBean;
import com.example.library.bean.InvoiceDetailsBean;
import com.example.library.bean.MinesBean;
import com.example.library.bean.ModelsBean;
import com.example.library.bean.OptionsBean;
import com.example.library.bean.PackagingBean;
import com.example.library.bean.ProvenanceBean;
import com.example.library.bean.QueryProvenanceBean;
import com.example.library.bean.RegionBean;
import com.example.library.bean.ShipTypeBean;
import com.example.library.bean.WaybillBean;
import com.example.library.okface.result.Result;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * modifyGoods sends 22 form fields and AddDddress 16, each under the name in its annotation, so
 * renaming a Java parameter changes nothing on the wire but changing an annotation does. Several
 * methods share a path with other interfaces while reading a different bean: getInvoice uses the
 * same shipping-list path as BankCardApi.getWaybillList and SupplyApi.getSupply, and getDetails
 * the same waybill-detail path as BankCardApi.getShopdetail; changing one response bean leaves the
 * others as they are. getInvoiceDetails and SupplyApi.getHisDetail match in both path and type.
 */
public interface OptionsApi {
    //计算距离
    @GET("TShippinglist/computationalDistance.shtml")
    Call<Result<DistanceBean>> getDistance(@Query("startLng") String startLng,
                                           @Query("startLat") String startLat,
                                           @Query("endLng") String endLng,
                                           @Query("endLat") String endLat
    );
    //公司地址
    @GET("tshipperaddresscontroller/findbyid.shtml")
    Call<Result<ArrayList<ProvenanceBean>>> getProvenance(@Query("userid") String userid,
                                                          @Query("addrType") String addrType,
                                                          @Query("pageNo") int pageNo

    );

    //我要开单
    @FormUrlEncoded
    @POST("TShippinglist/addTShipping.shtml")
    Call<Result> modifyGoods(
            @Field("userid")String userid,
            @Field("shipperaddressIds")String shipperaddressIds,
            @Field("shipperaddressIdd")String shipperaddressIdd,
            @Field("sdistance")String sdistance,
            @Field("freightType")String freightType,
            @Field("packingId")String packingId,
            @Field("pricingModeId")String pricingModeId,
            @Field("consumptionWeight")String consumptionWeight,
            @Field("consumptionAmount")String consumptionAmount,
            @Field("cartypeId")String cartypeId,
            @Field("vehicleLenId")String vehicleLenId,
            @Field("earliestTime")String earliestTime,
            @Field("latestTime")String latestTime,
            @Field("arrivalTime")String arrivalTime,
            @Field("linkman")String linkman,
            @Field("linkmanMp")String linkmanMp,
            @Field("remarks")String remarks,
            @Field("price")String price,
            @Field("goodsName")String goodsName,
            @Field("weight")String weight,
            @Field("shippingtypeName")String shippingtypeName,
            @Field("shippingtypeCode")String shippingtypeCode
    );
    //保存或修改地址
    @FormUrlEncoded
    @POST("tshipperaddresscontroller/saveandupdate.shtml")
    Call<Result<GetDataBean>> AddDddress(@Field("userid") String userid,
                                         @Field("ShippinglistId") String shipId,
                                         @Field("provinceid") String provinceid,
                                         @Field("cityid") String cityid,
                                         @Field("areano") String areano,
                                         @Field("provincename") String provincename,
                                         @Field("cityname") String cityname,
                                         @Field("areanoname") String areanoname,
                                         @Field("freightyardid") String freightyardid,
                                         @Field("freightyardname") String freightyardname,
                                         @Field("linkman") String linkman,
                                         @Field("contactTel") String contactTel,
                                         @Field("addrType") String addrType,
                                         @Field("isdel") String isdel,
                                         @Field("ident") String ident,
                                         @Field("shipperAddressId") String shipperAddressId
            );


    //查看运力库
    @GET("TVehicleSourceInfo/findTVehicleSourceInfoList.shtml")
    Call<Result<ArrayList<OptionsBean>>> getOptions(@Query("userid") String userid,
                                          @Query("pageNo") int pageNo,
                                          @Query("carNo") String carNo,
                                          @Query("cartypeId") String cartypeId,
                                          @Query("provinceNam") String provinceNam,
                                          @Query("cityName") String cityName,
                                          @Query("areanoName") String areanoName,
                                          @Query("vehicleLenId") String vehicleLenId,
                                          @Query("type") String type

    );
    //装卸方式 1
    @GET("TPackingMethod/findTPackingMethodAll.shtml")
    Call<Result<ArrayList<PackagingBean>>> getPackaging(

    );
    //运单号
    @GET("TWaybill/findTWaybillListTwo.shtml")
    Call<Result<ArrayList<WaybillBean>>> getWaybill(@Query("userid") String userid,
                                                    @Query("shippingId") String shippingId,
                                                    @Query("TWaybillState") String TWaybillState,
                                                    @Query("pageNo") int page
    );
    //运费说明
    @GET("TShippingtype/findTShippingtype.shtml")
    Call<Result<ShipTypeBean>> getShipType(@Query("userid") String userid
    );
    //计价模式 2
    @GET("TPricingMode/findTPricingModeAll.shtml")
    Call<Result<ArrayList<DenominatedBean>>> getDenominated(

    );

    //车长信息 3
    @GET("TVehicleLen/findTVehicleLenAll.shtml")
    Call<Result<ArrayList<ConductorBean>>> getConductor(

    );

    //车型信息 4
    @GET("TCartype/findTCartypeAll.shtml")
    Call<Result<ArrayList<ModelsBean>>> getModels(

    );

    //地址坐标 5
    @GET("TShippinglist/findComputationalByAddress.shtml")
    Call<Result<CoordinatesBean>> getCoordinates(@Query("address") String address

    );

    //获取发货人信息 6
    @GET("TShippinglist/selectShippAddss.shtml")
    Call<Result<MinesBean>> getMines(@Query("userid") String userid,
                                     @Query("adossId") String adossId

    );

    //车源详情
    @GET("TVehicleSourceInfo/findTVehicleSourceInfoOne.shtml")
    Call<Result<DetailsOptionsBean>> getDetailsOptions(@Query("userid") String userid,
                                                       @Query("vehicleSourceInfoid") String vehicleSourceInfoid

    );

    //运单数据
    @GET("TShippinglist/findTShippinglist.shtml")
    Call<Result<ArrayList<InvoiceBean>>> getInvoice(@Query("userid") String userid,
                                                    @Query("statu") String statu,
                                                    @Query("pageNo") int pageNo

    );

    //获取运单数据详情
    @GET("TShippinglist/findTShippingOne.shtml")
    Call<Result<InvoiceDetailsBean>> getInvoiceDetails(@Query("userid") String userid,
                                                       @Query("ShippinglistId") String ShippinglistId

    );
    //取消货单
    @FormUrlEncoded
    @POST("TShippinglist/updateShippingstate.shtml")
    Call<Result> getCannel(@Field("userid") String userid,
                           @Field("ShippinglistId") String id

    );

    //查询地址详情
    @GET("tshipperaddresscontroller/findaddresss.shtml")
    Call<Result<QueryProvenanceBean>> getQueryProvenance(@Query("shipperAddressId") String shipperAddressId

    );
    //省市区数据
    @GET("HxProvCityArea/findThreeTPortCity.shtml")
    Call<Result<ArrayList<RegionBean>>> getRegion(
    );
    //获取运单数据详情
    @GET("TWaybill/findTWaybillOne.shtml")
    Call<Result<DetailsBean>> getDetails(@Query("userid") String userid,
                                         @Query("waybillId") String waybillId
    );
}
