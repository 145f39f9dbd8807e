/*
 * Shows a home screen with an auto-playing image banner and one tappable layout. A tap looks up
 * the logged-in user on the server and routes by the returned authorization status. initData fills
 * the banner and reads the user id and type from App.SP. A click on czhyLayout calls runInfoUser.
 * Its callback stores the response in data1 and then calls status(), which either shows a prompt
 * dialog or saves profile fields and opens PublishSupplyActivity. czhyLayout and banner are
 * assigned by HomeFragment_ViewBinding, and initData and initListener dereference them, so the
 * binding must be in place first.
 */
package com.example.ztkebusshipper.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.library.bean.FindinfoBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.LoginApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.activity.PublishSupplyActivity;
import com.example.ztkebusshipper.activity.RegisterInfoActivity;
import com.example.ztkebusshipper.adapter.AdapterDemo;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseFragment;
import com.example.ztkebusshipper.utils.PromptDialog;
import com.github.wanglu1209.bannerlibrary.Banner;
import com.github.wanglu1209.bannerlibrary.BannerPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment {

    LinearLayout czhyLayout;
    Banner banner;
    /**
     * Holds drawable resource ids, not images; AdapterDemo receives this list and the banner pages
     * follow its order.
     */
    List<Integer> data = new ArrayList<>();//轮播图数据
    private PromptDialog dialog;
    private String userid;
    /**
     * Last user record from runInfoUser; status() reads it without a null check, so it is only
     * called after data1 is confirmed non-null.
     */
    private FindinfoBean data1;
    private String legalPerson;
    private String userMp;
    private String enterpriseName;
    /**
     * Authorization code from the server: 0, 1, 2 and 3 each pick a branch in status(), and any
     * other value leaves the screen unchanged.
     */
    private int userAuth;
    private String type;

    @Override
    protected int getLayoutID() {
        return R.layout.home_fragment_layout;
    }

    @Override
    protected void processClick(View view) {
        // Only czhy_layout is handled; any other id registered on this listener falls through to
        // default and is ignored.
        switch (view.getId()) {
            case R.id.czhy_layout:
                runInfoUser(userid);
                break;

            default:
                break;
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListener() {
        czhyLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Cleared first so that calling initData again keeps exactly three banner entries instead
        // of appending another three.
        data.clear();
        data.add(R.drawable.banner);
        data.add(R.drawable.a2);
        data.add(R.drawable.a3);

        AdapterDemo adapterDemo = new AdapterDemo(getActivity(), data);
        // Both values default to an empty string when nothing was stored, so runInfoUser may be
        // sent an empty user id.
        userid = App.SP.getString("loginUserid", "");
        type = App.SP.getString("type", "");

        // setDotGravity(1) and startAutoPlay are library calls on Banner; the chain ends by
        // starting playback only after the adapter and click listener are set.
        banner.setDot(R.drawable.no_selected_dot, R.drawable.selected_dot)
                .setDotGravity(1)
                .setAdapter(adapterDemo)
                .setOnItemClickListener(new BannerPagerAdapter.onItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // Toasts the zero-based page index, for example "2" for the third
                        // drawable, a3.
                        Toast.makeText(getActivity(), "" + position, Toast.LENGTH_SHORT).show();
                    }
                })

                .startAutoPlay();


    }

    private void status() {
        userAuth = data1.getUserAuth();
        if (userAuth == 0) {//进行认证
            dialog = new PromptDialog(getActivity(), 0);
            dialog.setContentText("当前用户信息未认证，是否前往认证？");
            dialog.setTitleText("身份认证");
            dialog.setCancelable(false);
            dialog.setPositiveListener("确定", new PromptDialog.OnPositiveListener() {
                @Override
                public void onClick(PromptDialog dialog) {
                    Intent intent = new Intent(getActivity(), RegisterInfoActivity.class);
                    // Forwards the type read from App.SP in initData, so RegisterInfoActivity sees
                    // the same value that was stored at login.
                    intent.putExtra("type", type);
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
            dialog.setNegativeListener("取消", new PromptDialog.OnNegativeListener() {
                @Override
                public void onClick(PromptDialog dialog) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (userAuth == 1) {//认证成功
            legalPerson = data1.getRealName();
            userMp = data1.getUserMp();
            enterpriseName = data1.getEnterpriseName();
            Intent intent = new Intent(getActivity(), PublishSupplyActivity.class);
            // The three values are written with commit, which writes synchronously, so they are
            // already saved when PublishSupplyActivity starts on the next line.
            App.EDIT.putString("legalPerson", legalPerson);
            App.EDIT.putString("userMp", userMp);
            App.EDIT.putString("enterpriseName", enterpriseName);
            App.EDIT.commit();
            startActivity(intent);

        } else if (userAuth == 2) {//审核中

            // Status 2 and status 3 build the same single-button dialog and differ only in the
            // title text.
            dialog = new PromptDialog(getActivity(), 0);
            dialog.setTitleText("当前用户信息认证审核中……");
            dialog.setCancelable(false);
            dialog.setOnListener("ok", new PromptDialog.OnOkListener() {
                @Override
                public void onClick(PromptDialog dialog) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (userAuth == 3) {//无法认证
            dialog = new PromptDialog(getActivity(), 0);
            dialog.setTitleText("当前用户信息无法认证，请联系客服");
            dialog.setCancelable(false);
            dialog.setOnListener("ok", new PromptDialog.OnOkListener() {
                @Override
                public void onClick(PromptDialog dialog) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

    }

    /**
     * Runs asynchronously through Retrofit's enqueue; the result is only acted on inside
     * onResponse, never returned to the caller.
     */
    private void runInfoUser(String u_userid) {
        LoginApi loginApi = RetrofitCompat.buildApi(getActivity(), LoginApi.class);
        loginApi.getFindinfo(u_userid).enqueue(new Callback<Result<FindinfoBean>>() {
            @Override
            public void onResponse(Call<Result<FindinfoBean>> call, Response<Result<FindinfoBean>> response) {
                Result<FindinfoBean> body = response.body();
                // A null body or a null data field ends the flow silently, and onFailure below is
                // empty, so a failed lookup gives the user no feedback.
                if (body != null) {
                    data1 = body.getData();
                    if (data1 != null) {
                        status();
                    }

                }
            }

            @Override
            public void onFailure(Call<Result<FindinfoBean>> call, Throwable t) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



}
