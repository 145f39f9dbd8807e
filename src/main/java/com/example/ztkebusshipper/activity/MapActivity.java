/*
 * Shows a waybill's route on a map. initData reads a DetailsBean from the "ydDetail" extra, fills
 * the origin and destination labels, and by the "type" extra starts an asynchronous request with
 * either MapApi.getHisMap or getHisMaps. Both callbacks turn the returned points into LatLng
 * values and add a start marker, an end marker and, with two or more points, a line. They then
 * centre the map on the first point. The activity forwards onResume, onPause and onDestroy to the
 * MapView.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.example.library.bean.DetailsBean;
import com.example.library.bean.HisMapBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.MapApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.base.BaseActivity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapActivity extends BaseActivity {


    @BindView(R.id.toolbar_back_img)
    LinearLayout toolbarBackImg;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar_inperent_tv)
    TextView toolbarInperentTv;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.bmapView)
    MapView mBmapView;
    @BindView(R.id.sfd_tv)
    TextView sfdTv;
    @BindView(R.id.mdd_tv)
    TextView mddTv;
    /**
     * The map controller taken from mBmapView in initData; both callbacks add their overlays to
     * it.
     */
    private BaiduMap mBmapMap;
    private Polyline mPolyline;
    private String waybillId;
    private String loadTime;
    private String actualweightTime;
    private String format;
    private String type;

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_map;
    }

    @Override
    protected void initData() {
        toolbarTitleTv.setText("运输路线");
        Intent intent = getIntent();
        Serializable ydDetail = intent.getSerializableExtra("ydDetail");
        type= intent.getStringExtra("type");

        // The extra must hold a DetailsBean; the cast fails otherwise.
        DetailsBean ydDetail1= (DetailsBean) ydDetail;
        waybillId = ydDetail1.getWaybillId();
        loadTime = ydDetail1.getLoadTime();
        actualweightTime = ydDetail1.getActualweightTime();
        // format receives the current time as text such as "yyyy-MM-dd HH:mm:ss".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        sfdTv.setText(ydDetail1.getPlace2());
        mddTv.setText(ydDetail1.getDestination2());

        mBmapMap = mBmapView.getMap();
        // type must be present in the intent, because equals is called on it. "1" selects
        // runHIstoricas; any other value selects runUpMap.
        if (type.equals("1")) {
            runHIstoricas(waybillId);
        } else {
            runUpMap(waybillId);
        }
    }

    /**
     * Fetches points with getHisMaps; the callback runs when the request finishes. It draws a
     * thinner line (width 5), zooms to 10, and ends with the zhongdian icon.
     */
    private void runUpMap(String waybillId) {
        Call<Result<ArrayList<HisMapBean>>> hisMaps = RetrofitCompat.buildApi(this, MapApi.class)
                .getHisMaps(waybillId);
        hisMaps.enqueue(new Callback<Result<ArrayList<HisMapBean>>>() {
            @Override
            public void onResponse(Call<Result<ArrayList<HisMapBean>>> call, Response<Result<ArrayList<HisMapBean>>> response) {
                Result<ArrayList<HisMapBean>> body = response.body();
                // A null body or an empty list draws nothing and shows no message; only a failed
                // request shows a toast.
                if (body != null) {
                    ArrayList<HisMapBean> data = body.getData();
                    if (data != null && data.size() > 0) {
                        List<LatLng> points = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {

                            // Each lon and lat string must parse as a number, or parseDouble
                            // throws inside the callback.
                            double lon = Double.parseDouble(data.get(i).getLon());

                            double lat = Double.parseDouble(data.get(i).getLat());

                            // Raw values are divided by 600000, latitude first: a lat of
                            // "18000000" gives 30.0.
                            LatLng latLng = new LatLng(lat / 600000, lon / 600000);
                            points.add(latLng);
                        }

                        List<OverlayOptions> pl3Options = new ArrayList<>();
                        BitmapDescriptor bitmapStart = BitmapDescriptorFactory.fromResource(R.drawable.qiidan);
                        // With a single point, the start and end markers sit on the same spot and
                        // no line is drawn.
                        MarkerOptions startMarker = new MarkerOptions().position(points.get(0)).icon(bitmapStart);

                        BitmapDescriptor bitmapEnd = BitmapDescriptorFactory.fromResource(R.drawable.zhongdian);
                        MarkerOptions endMarker = new MarkerOptions().position(points.get(points.size() - 1)).icon(bitmapEnd);

                        pl3Options.add(startMarker);
                        pl3Options.add(endMarker);

                        mBmapMap.addOverlays(pl3Options);

                        // A polyline needs at least two points, hence the check; mPolyline keeps
                        // the last line added.
                        if (points.size() > 1) {
                            // 0xAAFF0000 is ARGB: partly transparent red.
                            OverlayOptions options = new PolylineOptions().width(5).color(0xAAFF0000).points(points);
                            mPolyline = (Polyline) mBmapMap.addOverlay(options);
                        }


                        // The view centres on the first point, the start marker, not on the end
                        // point.
                        MapStatus build = new MapStatus.Builder().target(points.get(0)).zoom(10).build();
                        MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(build);
                        mBmapMap.setMapStatus(update);
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<ArrayList<HisMapBean>>> call, Throwable t) {
                // Called only when the request itself fails, for example without a network; a
                // response with no usable data does not reach here.
                Toast.makeText(MapActivity.this, "运输路线加载失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as runUpMap but uses getHisMap, draws a wider line (width 10), zooms closer to 15,
     * and ends with the zaitu icon.
     */
    private void runHIstoricas(String waybillId) {
        Call<Result<ArrayList<HisMapBean>>> hisMap = RetrofitCompat.buildApi(this, MapApi.class)
                .getHisMap(waybillId);
        hisMap.enqueue(new Callback<Result<ArrayList<HisMapBean>>>() {
            @Override
            public void onResponse(Call<Result<ArrayList<HisMapBean>>> call, Response<Result<ArrayList<HisMapBean>>> response) {
                Result<ArrayList<HisMapBean>> body = response.body();
                if (body != null) {
                    ArrayList<HisMapBean> data = body.getData();
                    // An empty or missing point list leaves the map blank, without a toast.
                    if (data != null && data.size() > 0) {

                        List<LatLng> points = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {

                            double lon = Double.parseDouble(data.get(i).getLon());

                            double lat = Double.parseDouble(data.get(i).getLat());

                            // Same scaling as in runUpMap: each raw value is divided by 600000,
                            // latitude first.
                            LatLng latLng = new LatLng(lat / 600000, lon / 600000);
                            points.add(latLng);
                        }

                        List<OverlayOptions> pl3Options = new ArrayList<>();
                        BitmapDescriptor bitmapStart = BitmapDescriptorFactory.fromResource(R.drawable.qiidan);
                        MarkerOptions startMarker = new MarkerOptions().position(points.get(0)).icon(bitmapStart);

                        BitmapDescriptor bitmapEnd = BitmapDescriptorFactory.fromResource(R.drawable.zaitu);
                        MarkerOptions endMarker = new MarkerOptions().position(points.get(points.size() - 1)).icon(bitmapEnd);

                        pl3Options.add(startMarker);
                        pl3Options.add(endMarker);

                        mBmapMap.addOverlays(pl3Options);

                        // Both markers are added before the line, and the line is drawn only when
                        // there are at least two points.
                        if (points.size() > 1) {
                            OverlayOptions options = new PolylineOptions().width(10).color(0xAAFF0000).points(points);
                            mPolyline = (Polyline) mBmapMap.addOverlay(options);
                        }


                        MapStatus build = new MapStatus.Builder().target(points.get(0)).zoom(15).build();
                        MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(build);
                        mBmapMap.setMapStatus(update);
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<ArrayList<HisMapBean>>> call, Throwable t) {
                Toast.makeText(MapActivity.this, "历史轨迹加载失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initListener() {
        // Only the back button is routed to progressClick, which closes the screen.
        toolbarBackImg.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View view) {

        switch (view.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view receives each lifecycle call right after the activity's own, so it pauses,
        // resumes and releases with the screen.
        mBmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBmapView.onDestroy();
    }
}
