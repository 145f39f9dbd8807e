/*
 * Shows a paged list of records from getShifaSendGoodsList, called with the fixed argument "0",
 * for a date range that arrives as a MessageBean event. initData loads page 1 through runApi and
 * wires up pull-to-refresh and load-more. runApi replaces the list, and runMoreApi appends the
 * next page to it. Both methods share listAllBeans, pageNo and the range fields, and both hand the
 * list to shiFaTotalAdapter after a successful reply. The fragment subscribes to EventBus in
 * getLayoutID and unsubscribes in onPause and onDestroy.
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

 public class ActualstatisticsFragment extends BaseFragment {
     @BindView(R.id.avi)
     AVLoadingIndicatorView avi;
     @BindView(R.id.im)
     ImageView im;
     @BindView(R.id.ywc_layout)
     RelativeLayout ywcLayout;
     private ShiFaTotalAdapter shiFaTotalAdapter;
     /**
      * One list instance is given to the adapter at construction. Every load changes it in place
      * and passes it to setData again.
      */
     private List<ShiFaTotalBean.ListAllBean> listAllBeans = new ArrayList<>();
     @BindView(R.id.sftj_list)
     ListView sftjList;
     @BindView(R.id.refreshLayout)
     SmartRefreshLayout slayout;
     /**
      * This is the current page, starting at 1. It is sent as a decimal string, so page 3 goes out
      * as "3".
      */
     private int pageNo = 1;
    @BindView(R.id.waybill_layout)
    RelativeLayout waybillLayout;
     private String userid;
     /**
      * Both range bounds stay null until the first MessageBean arrives, so the first load and any
      * refresh before then pass null for both.
      */
     private String statTime;
     private String stopTime;
     @Override
     protected int getLayoutID() {
         // Registration happens only here, so onEvent can receive ranges only after the layout id
         // has been requested.
         EventBus.getDefault().register(this);

         return R.layout.fragment_actualstatistics;
     }

     @Override
     protected void lazyLoad() {

     }

     @Override
     public void initData() {
         // Falls back to an empty string when no login user id is stored.
         userid = App.SP.getString("loginUserid", "");
         listAllBeans.clear();

         // The request goes out before the adapter exists. This works because the Retrofit reply
         // comes later on the main thread, after the adapter lines below have run.
         runApi(userid, pageNo,statTime,stopTime);
              shiFaTotalAdapter=new ShiFaTotalAdapter(getActivity(),listAllBeans,"1");
              sftjList.setAdapter(shiFaTotalAdapter);
             shiFaTotalAdapter.setData(listAllBeans);
             slayout.setOnRefreshListener(new OnRefreshListener() {
                 @Override
                 public void onRefresh(RefreshLayout refreshlayout) {
                     // finishRefresh is called right after the request is sent, not when the reply
                     // arrives.
                     listAllBeans.clear();
                     pageNo = 1;
                      runApi(userid, pageNo,statTime,stopTime);
                     refreshlayout.finishRefresh();
                 }
             });
         slayout.setOnLoadmoreListener(new OnLoadmoreListener() {
                 @Override
                 public void onLoadmore(RefreshLayout refreshlayout) {
                     // pageNo advances before the request, so a page that comes back empty
                     // still moves the counter; a failed request steps it back.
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
      * Fetches one page and replaces the list with it. The progress dialog shown here is stopped
      * in both callbacks.
      */
     public void runApi(String userid, int pageNo,String statTime,String stopTime) {
         CustomProgressDialog.show(getActivity(), "请稍后...", false);
        Call<Result<ShiFaTotalBean>> shifaSendGoodsList = RetrofitCompat.buildApi(getActivity(), BankCardApi.class).getShifaSendGoodsList(statTime, stopTime, userid, "0", "" + pageNo);
        shifaSendGoodsList.enqueue(new Callback<Result<ShiFaTotalBean>>() {
                 @Override
                 public void onResponse(Call<Result<ShiFaTotalBean>> call, Response<Result<ShiFaTotalBean>> response) {
                     CustomProgressDialog.stop();
                    Result<ShiFaTotalBean> shiFaTotalBeanResult = response.body();
                     // A reply counts only when a body exists and its status equals "0". A null
                     // body, another status or null data leaves both the list and ywcLayout
                     // untouched.
                     if (shiFaTotalBeanResult != null && shiFaTotalBeanResult.getStatus().equals("0")) {
                        ShiFaTotalBean data = shiFaTotalBeanResult.getData();
                         if (data != null) {
                            List<ShiFaTotalBean.ListAllBean> listAll = data.getListAll();
                            // Clearing inside the callback makes the reply replace the list even
                            // if the caller did not clear it first.
                            listAllBeans.clear();
                            if (listAll != null && listAll.size() > 0) {
                                listAllBeans.addAll(listAll);
                                 shiFaTotalAdapter.setData(listAllBeans);
                                 ywcLayout.setVisibility(View.GONE);
                             }else{
                                // An empty first page shows ywcLayout. A non-empty first page
                                // hides it again.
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
     public void runMoreApi(String userid, int pageNo,String statTime,String stopTime) {
         CustomProgressDialog.show(getActivity(), "请稍后...", false);
         RetrofitCompat.buildApi(getActivity(), BankCardApi.class).getShifaSendGoodsList(statTime, stopTime, userid, "0", "" + pageNo).enqueue(new Callback<Result<ShiFaTotalBean>>() {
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
                 CustomProgressDialog.stop();
                 // The parameter pageNo hides the field, so the field is named through the outer
                 // instance. If page 3 fails, the field goes back to 2, and the next load-more
                 // asks for 3 again.
                 ActualstatisticsFragment.this.pageNo--;
             }
         });
     }

     /**
      * No thread mode is given, so EventBus calls this on the posting thread. It touches the
      * adapter and the dialog, so the event must be posted from the main thread.
      */
     @Subscribe
     public void onEvent(MessageBean bean){
         // Stores the range so later refreshes and load-mores reuse it.
         statTime = bean.getStatTime();
         stopTime = bean.getStopTime();
         listAllBeans.clear();
         // A new range starts again from page 1.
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
        // Range events posted while the fragment is paused are not delivered to it.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }
}
