/*
 * Runs the guide: four pages in a ViewPager, the last holding the start button and two links to
 * the user-agreement screen. While the "firstStart" preference is true or absent, a CustomDialog
 * asks the user to accept the terms. Accepting writes false to that preference, requests missing
 * runtime permissions on Android 6.0 and later, and calls App.initApp, while the negative choice
 * ends the process. The start button opens LoginActivity only after the preference is false, so
 * the dialog has to be accepted first.
 */
package com.example.ztkebusshipper.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.adapter.GuidePageAdapter;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.example.ztkebusshipper.utils.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    private static final String TAG = "GuideActivity";

    ViewPager vpGuide;

    public static String downloadpath;

    /**
     * Latest scroll state (idle, dragging or settling) reported by the pager's listener.
     */
    private int state;
    private View view1;
    private View view2;
    private View view3;
    private View view4;
    /**
     * List order is page order: the page holding the start button is shown last.
     */
    ArrayList<View> items = new ArrayList<>();

    CustomDialog customDialog;
    private boolean isStart;
    private Runnable runnable;
    private Handler handler;

    @Override
    protected int initLayoutResId() {
        // The window flags need API 21, so on older devices the status bar keeps its default look.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Transparent status bar drawn over the layout
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // These flags let the layout extend under the status bar while keeping a stable inset.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Update the status bar tint
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {


        LayoutInflater.from(this);
        view1 = View.inflate(this, R.layout.guide_item1, null);
        view2 = View.inflate(this, R.layout.guide_item2, null);
        view3 = View.inflate(this, R.layout.guide_item3, null);
        view4 = View.inflate(this, R.layout.guide_item4, null);
        // Only the last page has clickable views; the activity itself is their listener and their
        // ids are handled in progressClick.
        View start = view4.findViewById(R.id.start_app_btn);
        View text_2 = view4.findViewById(R.id.text_2);
        View text_3 = view4.findViewById(R.id.text_3);
        start.setOnClickListener(this);
        text_2.setOnClickListener(this);
        text_3.setOnClickListener(this);


        items.add(view1);
        items.add(view2);
        items.add(view3);
        items.add(view4);
        GuidePageAdapter adapter = new GuidePageAdapter(items);
        vpGuide.setAdapter(adapter);
        vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                GuideActivity.this.state = state;
            }
        });
        // Opens on the first page regardless of any earlier pager state.
        vpGuide.setCurrentItem(0);


        // Shows the consent dialog only while firstStart is still true.
        getDilog();


    }

    public void getDilog() {
        // A missing key defaults to true, so a fresh install always sees the dialog.
        if (App.SP.getBoolean("firstStart", true)) {
            customDialog = new CustomDialog(GuideActivity.this);
            customDialog.setLister(new CustomDialog.setOnListener() {
              @Override
              public void onClick(int i) {

                  // Declining kills this process, so the app cannot be used without accepting.
                  if (i == DialogInterface.BUTTON_NEGATIVE) {
                      customDialog.dismiss();
                      int pid = android.os.Process.myPid();
                      android.os.Process.killProcess(pid);
                      System.exit(0);

                  }
                  // The preference is committed before permissions and initApp, so the choice is
                  // stored even if later steps fail.
                  if (i == 0) {

                      customDialog.dismiss();
                      //将此次登陆与下次登陆的状态区分开

                      // 声明这次关闭app前的记录(记住关闭app前的状态)
                      App.EDIT.putBoolean("firstStart", false);
                      App.EDIT.commit();
                      // checkSelfPermission and requestPermissions exist only from API 23, hence
                      // the guard; older versions grant at install.
                      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                          checkAndRequestPermission();
                      }

                      App.initApp();
                  }
                  // Opens the agreement screen with count "2", the same value the text_2 link
                  // passes.
                  if (i == 1) {
                      startActivity(new Intent(GuideActivity.this, UserClauseActivity.class).putExtra("count","2"));

                  }
                  // Opens the agreement screen with count "0", the same value the text_3 link
                  // passes.
                  if (i == 2) {
                      startActivity(new Intent(GuideActivity.this, UserClauseActivity.class).putExtra("count","0"));
                  }
              }
          });
        // Shown only inside the first-start branch, where customDialog has just been created.
        customDialog.show();
      }

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            case R.id.start_app_btn:
                // Passes only after the dialog's accept choice has set firstStart to false.
                if (!App.SP.getBoolean("firstStart", true)) {
                    startActivity(new Intent(this, LoginActivity.class));
                    App.EDIT.putBoolean("firstStart", false);
                    App.EDIT.commit();
                    finish();
                } else {
                    // Start is refused until the terms are accepted in the dialog.
                    CommonUtils.showToast("请同意用户协议及隐私政策");
                }
                break;
            case R.id.text_2:
                startActivity(new Intent(this, UserClauseActivity.class)
                        .putExtra("count", "2"));
                break;
            case R.id.text_3:
                startActivity(new Intent(this, UserClauseActivity.class).putExtra("count", "0"));
                break;
        }
    }

    /**
     * Collects every listed permission not yet granted so they can be requested in one call.
     */
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<>();
        //有权限没有通过，需要申请
        if (checkSelfPermission(Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.INTERNET);
        }
        if (checkSelfPermission(Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.VIBRATE);
        }
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.CAMERA);
        }
        if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.CALL_PHONE);
        }
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // No request is made when nothing is missing; 1024 is the code that
        // onRequestPermissionsResult checks.
        if (lackedPermission.size() != 0) {
            String[] request = new String[lackedPermission.size()];
            lackedPermission.toArray(request);
            requestPermissions(request, 1024);

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code shows the warning too, as does any denied permission.
        if (requestCode != 1024 || !hasAllPermissionsGranted(grantResults)) {
            Toast.makeText(this, "应用缺少必要的权限！部分功能不能使用！！！", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns false at the first denial; an empty array, as when the request is interrupted,
     * counts as all granted.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }


}
