/*
 * Shows a paged list of entries awaiting evaluation for the stored user. They are fetched from
 * getSelEvaluas with the fixed argument "1" and held in nobeanList behind NoEvaluationAdapter.
 * initData loads page 1; pull-to-refresh empties the list and reloads page 1, while load-more
 * appends the next page through runMoreEvalua. Results only ever append to the shared list, and
 * the adapter gets the same list instance after each change. The adapter calls click for its row
 * buttons, which opens GoEvaluateActivity with the tapped entry.
 */
package com.example.ztkebusshipper.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.example.library.bean.EvalueBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.UserApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.activity.GoEvaluateActivity;
import com.example.ztkebusshipper.adapter.NoEvaluationAdapter;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseFragment;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoEvaluationFragment extends BaseFragment
    implements NoEvaluationAdapter.AdapterClickListener {

  ListView noLv;
  private NoEvaluationAdapter noEvaluationAdapter;
  AVLoadingIndicatorView avi;
  RelativeLayout zwsjLayout;
  SmartRefreshLayout goodsRefresh;
  private List<EvalueBean> nobeanList = new ArrayList<>();
  private String loginUserid;
  /**
   * Row index taken from the clicked view's tag.
   */
  private int tag;
  /**
   * 1-based page. Refresh resets it to 1, and load-more advances it after each page that brings data.
   */
  int pageNo = 1;
  ImageView im;

  @Override protected int getLayoutID() {
    return R.layout.no_evaluation_layout;
  }

  @Override protected void lazyLoad() {

  }

  @Override public void initData() {
    loginUserid = App.SP.getString("loginUserid", "");
    avi.show();
    nobeanList.clear();
    // The adapter gets this same list object both here and through setData, so later addAll calls
    // change what it shows.
    noEvaluationAdapter = new NoEvaluationAdapter(getActivity(), nobeanList, this);
    noEvaluationAdapter.setData(nobeanList);
    noLv.setAdapter(noEvaluationAdapter);
    goodsRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(RefreshLayout refreshlayout) {
        // The list is cleared before the request returns, and the adapter is told straight away.
        nobeanList.clear();
        noEvaluationAdapter.setData(nobeanList);
        //刷新
        pageNo = 1;
        runEvalua(loginUserid, pageNo);
        // Called right after starting the request, so the refresh indicator stops before the data
        // arrives.
        refreshlayout.finishRefresh();
      }
    });
    goodsRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override public void onLoadmore(RefreshLayout refreshlayout) {
        // Asks for the following page; the counter advances only once that page brings data.
        //加载更多
        runMoreEvalua(loginUserid, pageNo + 1);
        refreshlayout.finishLoadmore();
      }
    });
    runEvalua(loginUserid, pageNo);
  }

  /**
   * Same request as runEvalua, but for load-more. Example: with pageNo 2 it asks for page 3; if
   * rows arrive, pageNo becomes 3. If none arrive, the end-of-data toast shows, pageNo stays 2,
   * and the next pull asks for page 3 again. Failures are ignored, and the empty-state view is
   * left as it is.
   */
  private void runMoreEvalua(String loginUserid, int page) {
    //待评价
    Call<Result<ArrayList<EvalueBean>>> selEvaluas =
        RetrofitCompat.buildApi(getActivity(), UserApi.class).getSelEvaluas(loginUserid, "1", page);
    selEvaluas.enqueue(new Callback<Result<ArrayList<EvalueBean>>>() {
      @Override public void onResponse(Call<Result<ArrayList<EvalueBean>>> call,
          Response<Result<ArrayList<EvalueBean>>> response) {
        avi.hide();

        Result<ArrayList<EvalueBean>> body = response.body();

        if (body != null) {
          List<EvalueBean> data = body.getData();
          if (data != null && data.size() > 0) {
            pageNo = page;
            nobeanList.addAll(data);
            noEvaluationAdapter.setData(nobeanList);
          } else {
            CommonUtils.showToast("已加载全部数据");
          }
        }
      }

      @Override public void onFailure(Call<Result<ArrayList<EvalueBean>>> call, Throwable t) {
      }
    });
  }

  /**
   * Loads one page for initial display and refresh, appending to whatever nobeanList holds; both
   * callers clear the list first. A null body changes nothing but the indicator, while a failure
   * also shows a retry toast.
   */
  private void runEvalua(String loginUserid, int page) {
    //待评价
    Call<Result<ArrayList<EvalueBean>>> selEvaluas =
        RetrofitCompat.buildApi(getActivity(), UserApi.class).getSelEvaluas(loginUserid, "1", page);
    selEvaluas.enqueue(new Callback<Result<ArrayList<EvalueBean>>>() {
      @Override public void onResponse(Call<Result<ArrayList<EvalueBean>>> call,
          Response<Result<ArrayList<EvalueBean>>> response) {
        avi.hide();

        Result<ArrayList<EvalueBean>> body = response.body();

        if (body != null) {
          List<EvalueBean> data = body.getData();
          if (data != null && data.size() > 0) {
            zwsjLayout.setVisibility(View.GONE);
            nobeanList.addAll(data);
            noEvaluationAdapter.setData(nobeanList);
          } else {
            // Only the first-page request shows this, and a later first page with data hides it.
            zwsjLayout.setVisibility(View.VISIBLE);
          }
        }
      }

      @Override public void onFailure(Call<Result<ArrayList<EvalueBean>>> call, Throwable t) {
        avi.hide();
        CommonUtils.showToast("加载失败，请稍后重试");
      }
    });
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  @Override protected void initListener() {

  }

  @Override protected void processClick(View v) {

  }

  @Override public void click(View v) {
    // The adapter must tag each button with an Integer row index, which is used directly as an
    // index into nobeanList.
    tag = (int) v.getTag();
    switch (v.getId()) {
      case R.id.qpj_btn:

        Intent intent = new Intent(getActivity(), GoEvaluateActivity.class);
        // Passing the bean to putExtra compiles only if EvalueBean is Serializable or Parcelable;
        // the next screen reads it under "evalueBean".
        intent.putExtra("evalueBean", nobeanList.get(tag));
        startActivity(intent);
        break;
    }
  }
}
