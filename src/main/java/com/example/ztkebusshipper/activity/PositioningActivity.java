/*
 * Shows a Baidu map centred on the coordinate from the Lng and Lat intent extras, with one
 * draggable marker on it. initData reads the extras, adds the marker and moves the camera to zoom
 * 15. When a drag ends, the listener writes the marker position into DataUtil, picking the first
 * or second coordinate slot from the type extra. The view fields are filled by
 * PositioningActivity_ViewBinding, so initListener and initData need that binding done first.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.utils.DataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位
 */

public class PositioningActivity  extends BaseActivity  {


    MapView dingweiMv;
    LinearLayout toolbarBackImg;
    TextView toolbarInperentTv;
    TextView toolbarRightTv;
    TextView toolbarTitleTv;
    /**
     * These are raw intent extras kept as strings; type decides which DataUtil slot a drag writes
     * to.
     */
    private String Lng,Lat,type;
    private BaiduMap mBmapMap;

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_positioning;
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
    }


    @Override
    protected void initData() {
        toolbarTitleTv.setText("定位");
        Lng = getIntent().getStringExtra("Lng");
        Lat = getIntent().getStringExtra("Lat");
        type = getIntent().getStringExtra("type");
            mBmapMap=dingweiMv.getMap();
        List<LatLng>pts=new ArrayList<LatLng>();
        LatLng locationLatlng=null;
        // Both extras must be present, otherwise the marker sits at (0, 0). A non-numeric value
        // makes parseDouble throw NumberFormatException. LatLng takes latitude first, so Lat
        // "31.2" and Lng "121.5" give LatLng(31.2, 121.5).
        if (Lat!=null&&Lng!=null){
            locationLatlng=new LatLng(Double.parseDouble(Lat),Double.parseDouble(Lng));
        }else {
            locationLatlng=new LatLng(0,0);
        }
        // pts holds only this point, so pts.get(0) below is the marker position.
        pts.add(locationLatlng);
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.zaitu);
//构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .position(locationLatlng)
                .icon(bitmap)
                .draggable(true);
//在地图上添加Marker，并显示
        mBmapMap.addOverlay(option);
        mBmapMap.setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
            public void onMarkerDrag(Marker marker) {
                //拖拽过程中
            }
            // With type "0" the position goes to the first pair and DataUtil's type becomes "3";
            // any other type uses the second pair and "4". Values are stored as decimal strings,
            // so latitude 31.25 becomes "31.25".
            public void onMarkerDragEnd(Marker marker) {
                //拖拽结束后
                LatLng latLng=marker.getPosition();
                if (type.equals("0")){
                    DataUtil.setLng(""+latLng.longitude);
                    DataUtil.setLat(""+latLng.latitude);
                    DataUtil.setType("3");
                }else {
                    DataUtil.setLng2(""+latLng.longitude);
                    DataUtil.setLat2(""+latLng.latitude);
                    DataUtil.setType("4");
                }

                double latitude = latLng.latitude;
                double longitude = latLng.longitude;

            }
            public void onMarkerDragStart(Marker marker) {
                //拖拽开始
            }
        });
        MapStatusUpdate u= MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder()
                .target(pts.get(0))
                .zoom(15)
                .build()
        );
        //移动到当前位置
        mBmapMap.setMapStatus(u);
    }

    @Override
    protected void progressClick(View view) {
        switch (view.getId()){
            case R.id.toolbar_back_img:
                finish();
                break;
        }

    }
}
