/*
 * Shows the logged-in shipper's profile page. initData reads the stored user id, builds a nine-row
 * menu and starts an asynchronous profile request. That response sets the avatar, masked phone,
 * name and the userAuth status. Each menu tap goes through attestation, which uses that stored
 * status to either open the matching screen or show a prompt dialog instead. The logout button
 * runs a blocking request inside post and reports the outcome to MyHandler as a message code; on
 * success MyHandler clears the saved login keys and returns to LoginActivity. Any MessageEvent
 * received while registered reloads the profile.
 */
package com.example.ztkebusshipper.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.example.library.bean.FindinfoBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.LoginApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.activity.BargainManagerActivity;
import com.example.ztkebusshipper.activity.EvaluateManagerActivity;
import com.example.ztkebusshipper.activity.FirmInfoActivity;
import com.example.ztkebusshipper.activity.LoginActivity;
import com.example.ztkebusshipper.activity.MessageManagerActivity;
import com.example.ztkebusshipper.activity.MineSetActivity;
import com.example.ztkebusshipper.activity.MoreActivity;
import com.example.ztkebusshipper.activity.OpenTicketActivity;
import com.example.ztkebusshipper.activity.RegisterInfoActivity;
import com.example.ztkebusshipper.activity.SendGoodsActivity;
import com.example.ztkebusshipper.activity.UserInfoActivity;
import com.example.ztkebusshipper.activity.UserTerraceServiceActivity;
import com.example.ztkebusshipper.adapter.PersonAdapter;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseFragment;
import com.example.ztkebusshipper.bean.PersonBean;
import com.example.ztkebusshipper.event.MessageEvent;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.example.ztkebusshipper.utils.PromptDialog;
import com.example.ztkebusshipper.view.CustomProgressDialog;
import com.example.ztkebusshipper.view.NoScrollListView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineFragment extends BaseFragment {

  TextView rzType;
  LinearLayout rzLayout;
  TextView userMpTv;
  TextView userNameTv;
  private PersonAdapter personAdapter;
  NoScrollListView zhuyeLayoutLv;
  List list = new ArrayList<>();
  /**
   * Menu labels, parallel to icon: entry i of each array builds row i, and row positions are the
   * cases of the item click switch, so both arrays must keep the same length and order.
   */
  String[] name = new String[] { "企业账户", "身份认证", "发货统计", "开票管理", "合同管理", "评价管理", "消息管理", "平台客服", "更多" };
  int[] icon = new int[] {
      R.drawable.g0,
      R.drawable.sfrz_img,
      R.drawable.g1,
      R.drawable.g2,
      R.drawable.g4,
      R.drawable.g5,
      R.drawable.g6,
      R.drawable.ptkf_img,
      R.drawable.g7 };
  private String userHeadImg;
  SimpleDraweeView uesrHead;
  /**
   * Created in initData; runApi sends SUCCESS, FAILE or UNUSUAL to it, so logout must not run
   * before initData.
   */
  private MyHandler hander;
  /**
   * Message codes matching the server status strings "0", "-1" and "-2" checked in runApi.
   */
  private static final int SUCCESS = 0;
  private static final int FAILE = -1;
  private static final int UNUSUAL = -2;
  private String userid;
  Button btEsc;
  private String userPhone;
  /**
   * Reused one-item list holding the avatar URL handed to the picture viewer.
   */
  ArrayList<String> lists = new ArrayList<>();
  /**
   * Verification status copied from the latest profile response (codes listed where it is set). It
   * starts at 0 until a response arrives, so taps before then get the unverified prompt.
   */
  private int userAuth;
  private PromptDialog dialog;
  /**
   * Account type read from preferences; attestation's parameter of the same name hides it, hence
   * MineFragment.this.type when forwarding it.
   */
  private String type;
  ImageView mineSetImg;
  private String realName;
  ScrollView scrollViewLayout;
  /**
   * Value from the profile response, forwarded to MoreActivity under the key "zxCode".
   */
  private String userRq;

  @Override protected int getLayoutID() {
    return R.layout.fragment_mine;
  }

  @Override protected void lazyLoad() {

  }

  @Override public void initData() {
    // An empty string is used when no user is stored, and it is still sent to the profile request.
    userid = App.SP.getString("loginUserid", "");
    type = App.SP.getString("type", "");
    // runFindInfo does not use hander, so it can start before hander is created.
    runFindInfo(userid);
    hander = new MyHandler();
    scrollViewLayout.smoothScrollTo(0, 0);
    // Cleared first so a repeated initData rebuilds nine rows instead of appending a second set.
    list.clear();
    for (int i = 0; i < name.length; i++) {
      PersonBean bean = new PersonBean();
      bean.setIcon(icon[i]);
      bean.setName(name[i]);
      list.add(bean);
    }
    personAdapter = new PersonAdapter(getActivity(), list);
    zhuyeLayoutLv.setAdapter(personAdapter);

    zhuyeLayoutLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Reloads the profile in the background; the check below reads userAuth as already stored,
        // so the result of this request only affects later taps.
        runFindInfo(userid);
        // Each position passes its own index as a string; position 1 passes "1", which attestation
        // turns into the "user" route.
        switch (position) {
          case 0:
            //企业账户
            attestation("0");

            break;
          case 1://身份认证
            attestation("1");
            break;
          case 2://发货统计
            attestation("2");
            break;
          case 3://开票管理
            attestation("3");
            break;
          case 4://合同管理
            attestation("4");
            break;
          case 5://评价管理
            attestation("5");
            break;
          case 6://消息管理
            attestation("6");
            break;
          case 7://平台客服
            attestation("7");
            break;
          case 8://更多
            attestation("8");

            break;
        }
      }
    });
  }

  /**
   * Routes one menu choice by the stored userAuth; the parameter is a position string "0" to "8"
   * or "user". Example: userAuth 1 with "1" calls itself once with "user", opening
   * UserInfoActivity; userAuth 2 lets only "user" through and shows the review dialog for every
   * other choice; userAuth 3 blocks every choice; any other status does nothing.
   */
  private void attestation(String type) {
    if (userAuth == 0) {
      //未认证
      dialog = new PromptDialog(getActivity(), 0);
      dialog.setContentText("当前用户信息未认证，是否前往认证？");
      dialog.setTitleText("身份认证");
      dialog.setCancelable(false);
      dialog.setPositiveListener("确定", new PromptDialog.OnPositiveListener() {
        @Override public void onClick(PromptDialog dialog) {
          Intent intent = new Intent(getActivity(), RegisterInfoActivity.class);
          // Forwards the field, not the parameter, so the registration screen gets the account
          // type rather than the menu position.
          intent.putExtra("type", MineFragment.this.type);
          startActivity(intent);
          dialog.dismiss();
        }
      });
      dialog.setNegativeListener("取消", new PromptDialog.OnNegativeListener() {
        @Override public void onClick(PromptDialog dialog) {
          dialog.dismiss();
        }
      });
      dialog.show();
    } else if (userAuth == 1) {
      //认证完成
      if (type.equals("0")) {
        startActivity(new Intent(getActivity(), FirmInfoActivity.class));
      } else if (type.equals("1")) {
        // The recursion ends because "user" matches its own branch below under the same userAuth
        // 1.
        attestation("user");

      } else if (type.equals("2")) {
        startActivity(new Intent(getActivity(), SendGoodsActivity.class));
      } else if (type.equals("3")) {
        startActivity(new Intent(getActivity(), OpenTicketActivity.class));
      } else if (type.equals("4")) {
        startActivity(new Intent(getActivity(), BargainManagerActivity.class));
      } else if (type.equals("5")) {
        startActivity(new Intent(getActivity(), EvaluateManagerActivity.class));
      } else if (type.equals("6")) {
        startActivity(new Intent(getActivity(), MessageManagerActivity.class));
      } else if (type.equals("7")) {
        startActivity(new Intent(getActivity(), UserTerraceServiceActivity.class));
      } else if (type.equals("user")) {
        startActivity(new Intent(getActivity(), UserInfoActivity.class));
      } else if (type.equals("8")) {
        Intent intent = new Intent(getActivity(), MoreActivity.class);
        intent.putExtra("zxCode", userRq);
        startActivity(intent);
      }
    } else if (userAuth == 2) {
      if (type.equals("user")) {
        startActivity(new Intent(getActivity(), UserInfoActivity.class));
      } else {
        // Also sets the status label here, without waiting for the next profile response.
        rzType.setText("审核中");
        dialog = new PromptDialog(getActivity(), 0);
        dialog.setTitleText("当前用户信息认证审核中……");
        dialog.setCancelable(false);
        dialog.setOnListener("ok", new PromptDialog.OnOkListener() {
          @Override public void onClick(PromptDialog dialog) {
            dialog.dismiss();
          }
        });
        dialog.show();
      }
    } else if (userAuth == 3) {
      dialog = new PromptDialog(getActivity(), 0);
      dialog.setTitleText("当前用户信息无法认证，请联系客服");
      dialog.setCancelable(false);
      dialog.setOnListener("ok", new PromptDialog.OnOkListener() {
        @Override public void onClick(PromptDialog dialog) {
          dialog.dismiss();
        }
      });
      dialog.show();
    }

  }

  /**
   * Fetches the profile asynchronously and, only when both the body and its data are non-null,
   * copies it into fields and views; failures and empty responses leave the earlier values and
   * views as they were.
   */
  private void runFindInfo(String userid) {
    Call<Result<FindinfoBean>> getFindinfo =
        RetrofitCompat.buildApi(getActivity(), LoginApi.class).getFindinfo(userid);
    try {
      getFindinfo.enqueue(new Callback<Result<FindinfoBean>>() {
        @Override public void onResponse(
            Call<Result<FindinfoBean>> call,
            Response<Result<FindinfoBean>> response) {
          Result<FindinfoBean> body = response.body();
          if (body != null) {
            FindinfoBean data = body.getData();
            if (data != null) {
              //个人头像
              userHeadImg = data.getUserHead();
              uesrHead.setImageURI(userHeadImg);
              //手机号
              userPhone = data.getUserMp();
              realName = data.getRealName();
              // Masks the middle of the number: characters 0-2 and 7-10 are kept and 3-6 become
              // four asterisks, so this expects a non-null number of at least 11 characters.
              userPhone = userPhone.substring(0, 3)
                  + "****"
                  + userPhone.substring(7, 11);
              userMpTv.setText(userPhone);
              userNameTv.setText(realName);
              userRq = data.getUserRq();
              //认证 0未认证 1完成 2审核中 3 拒绝
              userAuth = data.getUserAuth();
              if (userAuth == 0) {
                //未认证
                rzType.setText("未认证");
              } else if (userAuth == 1) {
                //认证完成
                rzType.setText("认证完成");
              } else if (userAuth == 2) {
                //审核中
                rzType.setText("审核中");
              } else if (userAuth == 3) {
                //拒绝
                rzType.setText("拒绝");
              }
            }
          }
        }

        @Override public void onFailure(Call<Result<FindinfoBean>> call, Throwable e) {

        }
      });
    } catch (Exception e) {
      // Only exceptions thrown by enqueue itself land here; network errors go to onFailure, which
      // does nothing.
      e.printStackTrace();
    }
  }

  @Override protected void initListener() {
    mineSetImg.setOnClickListener(this);
    uesrHead.setOnClickListener(this);
    btEsc.setOnClickListener(this);
  }

  /**
   * Dispatches the clicks registered in initListener by view id.
   */
  @Override protected void processClick(View v) {
    switch (v.getId()) {
      case R.id.bt_esc:
        runApi(userid);
        break;
      case R.id.uesr_head:
        // Cleared and refilled on each tap so the viewer shows just the current avatar, at index
        // 0.
        lists.clear();
        lists.add(userHeadImg);
        PictureConfig config =
            new PictureConfig.Builder().setListData(lists)//图片集合
                .setPosition(0)//下标
                .setDownloadPath("pictureviewer")//图片下载地址
                .setIsShowNumber(true)//是否显示数字下标
                .needDownload(true)//是否需要下载功能
                .setPlacrHolder(R.drawable.head1)//占位符
                .build();
        ImagePagerActivity.startActivity(getActivity(), config);

        break;
      case R.id.mine_set_img:
        startActivity(new Intent(getActivity(), MineSetActivity.class));
        break;
    }
  }

  /**
   * Sends the logout request synchronously with execute inside the posted Runnable and turns the
   * outcome into a handler message. A null body, or a status other than "0", "-1" or "-2", sends
   * no message, so only the progress dialog closes.
   */
  private void runApi(String userId) {
    CustomProgressDialog.show(getActivity(), "请稍后...", false);
    Call<Result> esclogin =
        RetrofitCompat.buildApi(getActivity(), LoginApi.class).getEsclogin(userId);
    post(new Runnable() {
      @Override public void run() {
        try {
          Response<Result> response = esclogin.execute();

          if (response.isSuccessful()) {

            Result body = response.body();
            if (body != null) {
              String status = body.getStatus();
              if (status.equals("0")) {
                hander.sendEmptyMessage(SUCCESS);
              } else if (status.equals("-1")) {
                hander.sendEmptyMessage(FAILE);
              } else if (status.equals("-2")) {
                hander.sendEmptyMessage(UNUSUAL);
              }
            }
          } else {
            hander.sendEmptyMessage(FAILE);
          }
        } catch (Exception e) {
          e.printStackTrace();
          hander.sendEmptyMessage(FAILE);
        } finally {
          // Runs on every path, including thrown exceptions, so the progress dialog started above
          // always closes.
          CustomProgressDialog.stop();
        }
      }
    });
  }

  /**
   * Receives runApi's outcome codes; built with the no-argument constructor, it handles them on
   * the looper of the thread that ran initData.
   */
  private class MyHandler extends Handler {
    @Override public void handleMessage(Message msg) {
      switch (msg.what) {
        case SUCCESS:
          CommonUtils.showToast("退出登录成功");
          SharedPreferences.Editor edit = App.SP.edit();
          edit.remove("loginUserid");
          edit.remove("token");
          edit.remove("userType");
          // commit writes synchronously, so the keys are gone before the login screen starts.
          edit.commit();
          startActivity(new Intent(getActivity(), LoginActivity.class));
          // Finishing the host activity takes it off the back stack, so Back from the login screen
          // does not return here.
          getActivity().finish();
          break;
        case FAILE:
          CommonUtils.showToast("请求失败");
          break;
        case UNUSUAL:
          CommonUtils.showToast("退出异常");
          break;
      }
    }
  }

  @Override public void onStart() {
    super.onStart();
    // Guarded so that reaching onStart again does not register twice, which EventBus rejects with
    // an exception.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  /**
   * Unregisters in both onDestroyView and onDestroy; the isRegistered checks make the second call
   * a no-op, and onStart registers again if the view comes back.
   */
  @Override public void onDestroyView() {
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroyView();
  }

  @Override public void onDestroy() {
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroy();
  }

  /**
   * Any posted MessageEvent, whatever its content, triggers a fresh profile load.
   */
  @Subscribe public void onEvent(MessageEvent messageEvent) {
    runFindInfo(userid);
  }
}
