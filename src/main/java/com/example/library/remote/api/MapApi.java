/*
 * Declares Retrofit endpoints for waybill location data; each sends its arguments as a URL-encoded
 * form POST keyed by waybill id and returns an unsent Call of a Result-wrapped list.
 */
package com.example.library.remote.api;

import com.example.library.bean.HisMapBean;
import com.example.library.bean.UpMapBean;
import com.example.library.okface.result.Result;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getUpMap also sends a start and end time and is read into UpMapBean items, while getHisMap and
 * getHisMaps share the HisMapBean list type but hit different paths.
 */
public interface MapApi {
        //查看轨道
    @FormUrlEncoded
    @POST("TWaybillOperDetails/updateHistoricalTrack.shtml")
    Call<Result<ArrayList<UpMapBean>>> getUpMap(@Field("waybillId") String waybillId,
                                     @Field("startTime") String startTime,
                                     @Field("endTime") String endTime
    );
    //实时位置
    @FormUrlEncoded
    @POST("TWaybillOperDetails/findRealTimePosition.shtml")
    Call<Result<ArrayList<HisMapBean>>> getHisMap(@Field("waybillId") String waybillId
    );
    //查看轨道
    @FormUrlEncoded
    @POST("TWaybillOperDetails/findTWaybillMediumGps.shtml")
    Call<Result<ArrayList<HisMapBean>>> getHisMaps(@Field("waybillId") String waybillId
    );
}
