/*
 * Shows a paged list of records from getShifaSendGoodsList, called with the fixed argument "1" and
 * a date range taken from MessageBean events. initData requests page 1 through runApi and sets up
 * pull-to-refresh and load-more. runApi replaces listAllBeans, and runMoreApi appends the
 * requested page. pageNo, the range fields and the list are shared by these paths and by onEvent.
 * EventBus registration happens in getLayoutID, and unregistration happens in onPause and
 * onDestroy.
 */
package com.example.ztkebusshipper.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.example.library.bean.ShiFaTotalBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.BankCardApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.adapter.ShiFaTotalAdapter;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseFragment;
import com.example.ztkebusshipper.view.CustomProgressDialog;
import com.example.ztkebusshipper.view.MessageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

 public class ActualstatisticsTwoFragment extends BaseFragment {
     @BindView(R.id.avi)
     AVLoadingIndicatorView avi;
     @BindView(R.id.im)
     ImageView im;
     @BindView(R.id.ywc_layout)
     RelativeLayout ywcLayout;
     private ShiFaTotalAdapter shiFaTotalAdapter;
     /**
      * The adapter is built over this same instance. Loads change it in place and then call
      * setData with it.
      */
     private List<ShiFaTotalBean.ListAllBean> listAllBeans = new ArrayList<>();
     @BindView(R.id.sftj_list)
     ListView sftjList;
     @BindView(R.id.refreshLayout)
     SmartRefreshLayout slayout;
     /**
      * This is the page being shown, starting at 1 and sent as text, so page 2 is sent as "2".
      */
     private int pageNo = 1;
    @BindView(R.id.waybill_layout)
    RelativeLayout waybillLayout;
     private String userid;
     /**
      * Both bounds are null until a MessageBean arrives, and null is what the first load sends.
      */
     private String statTime;
     private String stopTime;
     @Override
     protected int getLayoutID() {
         // onEvent is reachable only once this has run, since registration happens nowhere else
         // here.
         EventBus.getDefault().register(this);

         return R.layout.fragment_actualstatistics_two;
     }

     @Override
     protected void lazyLoad() {

     }

     @Override
     public void initData() {
         // Uses an empty string when no login user id is stored.
         userid = App.SP.getString("loginUserid", "");
         listAllBeans.clear();
         // The reply is delivered later on the main thread, so the adapter created below exists by
         // the time the callback uses it.
         runApi(userid, pageNo,statTime,stopTime);
              shiFaTotalAdapter=new ShiFaTotalAdapter(getActivity(),listAllBeans,"0");
              sftjList.setAdapter(shiFaTotalAdapter);
             shiFaTotalAdapter.setData(listAllBeans);
             slayout.setOnRefreshListener(new OnRefreshListener() {
                 @Override
                 public void onRefresh(RefreshLayout refreshlayout) {
                     // The list is emptied and the page reset before the request. finishRefresh
                     // does not wait for the reply.
                     listAllBeans.clear();
                     pageNo = 1;
                     runApi(userid, pageNo,statTime,stopTime);
                     refreshlayout.finishRefresh();
                 }
             });
         slayout.setOnLoadmoreListener(new OnLoadmoreListener() {
                 @Override
                 public void onLoadmore(RefreshLayout refreshlayout) {
                     // pageNo is advanced before the request goes out, so the request carries the
                     // new page.
                     pageNo++;
                     runMoreApi(userid, pageNo,statTime,stopTime);
                     refreshlayout.finishLoadmore();
                 }
             });

     }

     @Override
     protected void initListener() {

     }

     @Override
     protected void processClick(View v) {

     }

     /**
      * Requests one page and replaces the list with it. The dialog shown here is stopped whether
      * the call succeeds or fails.
      */
     public void runApi(String userid, int pageNo,String statTime,String stopTime) {
         CustomProgressDialog.show(getActivity(), "请稍后...", false);
        RetrofitCompat.buildApi(getActivity(), BankCardApi.class).getShifaSendGoodsList(statTime, stopTime, userid, "1", "" +pageNo).enqueue(new Callback<Result<ShiFaTotalBean>>() {
                 @Override
                 public void onResponse(Call<Result<ShiFaTotalBean>> call, Response<Result<ShiFaTotalBean>> response) {
                     CustomProgressDialog.stop();
                    Result<ShiFaTotalBean> shiFaTotalBeanResult = response.body();
                     // A null body, a status other than "0" or null data leave the list and
                     // ywcLayout as they were.
                     if (shiFaTotalBeanResult != null && shiFaTotalBeanResult.getStatus().equals("0")) {
                        ShiFaTotalBean data = shiFaTotalBeanResult.getData();
                         if (data != null) {
                            List<ShiFaTotalBean.ListAllBean> listAll = data.getListAll();
                            // Clearing in the callback means this reply replaces the list rather
                            // than adding to it.
                            listAllBeans.clear();
                            if (listAll != null && listAll.size() > 0) {
                                listAllBeans.addAll(listAll);
                                ywcLayout.setVisibility(View.GONE);
                                 shiFaTotalAdapter.setData(listAllBeans);
                             }else{
                                // ywcLayout is shown on an empty first page and hidden when
                                // data arrives.
                                ywcLayout.setVisibility(View.VISIBLE);
                             }

                         }
                     }
                 }

                 @Override
                 public void onFailure(Call<Result<ShiFaTotalBean>> call, Throwable t) {
                     CustomProgressDialog.stop();
                 }
             });
     }
     /**
      * Requests the page given by the parameter and appends its rows. An empty page adds nothing.
      */
     public void runMoreApi(String userid, int pageNo,String statTime,String stopTime) {
         RetrofitCompat.buildApi(getActivity(), BankCardApi.class).getShifaSendGoodsList(statTime, stopTime, userid, "1",""+pageNo).enqueue(new Callback<Result<ShiFaTotalBean>>() {
             @Override
             public void onResponse(Call<Result<ShiFaTotalBean>> call, Response<Result<ShiFaTotalBean>> response) {
                 CustomProgressDialog.stop();
                 Result<ShiFaTotalBean> shiFaTotalBeanResult = response.body();
                 if (shiFaTotalBeanResult != null && shiFaTotalBeanResult.getStatus().equals("0")) {
                     ShiFaTotalBean data = shiFaTotalBeanResult.getData();
                     if (data != null) {
                         List<ShiFaTotalBean.ListAllBean> listAll = data.getListAll();
                         if (listAll != null && listAll.size() > 0) {
                             listAllBeans.addAll(listAll);
                             shiFaTotalAdapter.setData(listAllBeans);
                         }
                     }
                 }
             }

             @Override
             public void onFailure(Call<Result<ShiFaTotalBean>> call, Throwable t) {

             }
         });
     }

     /**
      * EventBus calls this on the posting thread because no thread mode is set. It updates the
      * adapter, so posts must come from the main thread.
      */
     @Subscribe
     public void onEvent(MessageBean bean){
         // Keeping the range lets later refreshes and load-mores reuse it.
         statTime = bean.getStatTime();
         stopTime = bean.getStopTime();
         listAllBeans.clear();
         // A new range restarts at page 1.
         pageNo = 1;
         runApi(userid,pageNo,bean.getStatTime(),bean.getStopTime());
         shiFaTotalAdapter.setData(listAllBeans);
     }

     /** 在onDestroy方法中进行解绑 */
     @Override
     public void onDestroy() {
         EventBus.getDefault().unregister(this);
         super.onDestroy();
     }

    /** 在onPause方法中进行解绑 */
    @Override
    public void onPause() {
        // Events posted while the fragment is paused do not reach it.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }
}
