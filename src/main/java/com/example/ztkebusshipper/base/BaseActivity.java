/*
 * Abstract base activity whose onCreate fixes portrait orientation, pan-style soft input and the
 * status bar look, shows the layout the subclass names, binds its views, then runs the initView,
 * initData and initListener hooks in that order. Clicks sent to the activity reach the subclass
 * through progressClick, and every startActivity, startActivityForResult and finish plays a slide
 * animation. On 6.0 and above, permissions pass through shared state: checkAndRequestPermission
 * adds missing ones to lackedPermission, setListPermission requests a list under code 1024, and
 * onRequestPermissionsResult then sets isPermission or opens the app's settings page.
 */
package com.example.ztkebusshipper.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.task.Lite;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * 是否使用base主题的statusBar颜色
     */
    protected boolean useThemestatusBarColor = false;
    /**
     * 是否使用状态栏颜色
     */
    protected boolean useStatusBarColor = false;

    /**
     * Called once in onCreate, and its value goes straight to setContentView.
     */
    protected abstract int initLayoutResId();

    protected abstract void progressClick(View view);

    protected void initView(){}

    protected void initData(){}

    /**
     * Runs after initView and initData, when the views are already bound.
     */
    protected abstract void initListener();


    /**
     * Shared result flag, written by checkAndRequestPermission, by setListPermission below 6.0 and
     * by onRequestPermissionsResult; it holds whichever of these ran last.
     */
    public boolean isPermission = false;

    // 所需要申请的权限数组
    public List<String> lackedPermission = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setStatusBar runs before super.onCreate and reads useThemestatusBarColor, so a subclass
        // must set that flag in a field initializer or constructor for it to have any effect.
        setStatusBar();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        setContentView(initLayoutResId());
        // Binding needs the content view in place, so it must follow setContentView.
        ButterKnife.bind(this);

        initView();
        initData();
        initListener();


        // Lite.task is a static field, so only the first activity to reach this line installs it,
        // and later ones reuse it.
        if (Lite.task == null) {
            Lite.install(this);
        }
    }

    protected void post(Runnable runnable){
        // Needs Lite.task, which onCreate installs, so call this only after onCreate.
        Lite.task.postRunnable(runnable);
    }

    @Override
    public void onClick(View view) {
        progressClick(view);
    }

    @Override
    public void finish() {
        super.finish();
        // The transition override has to come right after finish or startActivity to apply to that
        // change.
        overridePendingTransition(R.anim.in_from_left,R.anim.out_to_right);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
    }


    /**
     * Returns -1 with no active network or for types other than mobile and Wi-Fi, 1 for Wi-Fi, 2
     * for mobile, and 3 for mobile whose extra info equals cmnet ignoring case. For example, extra
     * info CMNET gives 3, and null gives 2.
     */
    public int getNetworkType(){
        int netType = -1;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info == null) {
            return netType;
        }
        int nType = info.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            String extraInfo = info.getExtraInfo();
            if (extraInfo != null && extraInfo.toLowerCase().equals("cmnet")) {
                netType = 3;
            } else {
                netType = 2;
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = 1;
        }
        return netType;
    }

    /**
     * 设置全屏或沉浸式
     */
    protected void setStatusBar() {
        //5.0 全透明实现
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On 6.0 and above, the later call replaces these flags with layout-fullscreen plus
            // light status bar, so LAYOUT_STABLE stays set only on 5.x.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (useThemestatusBarColor) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.bule));
            } else {
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //4.4 全透明状态栏
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | localLayoutParams.flags);
        }
        //6.0 支持
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //状态栏深色字体
            getWindow().getDecorView().setSystemUiVisibility
                    (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor exists, and then nothing is hidden.
        View v = getWindow().peekDecorView();
        if(v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

    }

    /**
     * Below M this returns true without checking, as permissions are then granted at install. A
     * null, empty or blank-first argument falls back to a fixed set: camera, phone call, storage
     * read and write, coarse and fine location. Each missing permission is appended to
     * lackedPermission, which is never cleared here. The result is true only if every
     * permission checked in this call is granted.
     */
    public boolean checkAndRequestPermission(String... permissions) {// 6.0才检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){

            // The list is never cleared, so the result compares its size before and after this
            // call. If it held 2 entries and one new permission is missing, 3 != 2 gives false.
            int lackedBefore = lackedPermission.size();

            //逐个判断你要的权限是否已经通过
            if (permissions != null && permissions.length != 0 && !permissions[0].isEmpty()){
                for (int i = 0; i < permissions.length; i++) {
                    // 没有就加入待申请列表
                    if (checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                        lackedPermission.add(permissions[i]);
                        // These per-item values are provisional, because the assignment after the
                        // loop decides isPermission.
                        isPermission = false;
                    }else{
                        isPermission = true;
                    }
                }
                isPermission = lackedPermission.size() == lackedBefore;
                return isPermission;

            }else {
                //逐个判断你要的权限是否已经通过
                if (checkSelfPermission(Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    lackedPermission.add(Manifest.permission.CAMERA);
                    isPermission = false;
                }else{
                    isPermission = true;
                }

                if (checkSelfPermission(Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    lackedPermission.add(Manifest.permission.CALL_PHONE);
                    isPermission = false;
                }else{
                    isPermission = true;
                }

                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    lackedPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    isPermission = false;
                }else{
                    isPermission = true;
                }

                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    isPermission = false;
                }else{
                    isPermission = true;
                }

                if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    lackedPermission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                    isPermission = false;
                }else{
                    isPermission = true;
                }

                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    isPermission = false;
                }else{
                    isPermission = true;
                }

                // As in the branch above, this size comparison overrides the values set by each
                // check.
                isPermission = lackedPermission.size() == lackedBefore;
                return isPermission;
            }
        }
        return true;

    }

    /**
     * Request code 1024 is what onRequestPermissionsResult matches, and lis must not be null.
     * Below 6.0 nothing is requested and isPermission is simply set to true.
     */
    public void setListPermission(List<String> lis){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){

            String[] permissions = new String[lis.size()];
            lis.toArray(permissions);
            requestPermissions(permissions, 1024);

        }else{
            isPermission = true;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, or any denied entry, takes the else branch: isPermission becomes
        // false, a long toast is shown and the app details settings screen is opened.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            isPermission = true;
        } else {
            isPermission = false;
            Toast.makeText(this, "应用缺少必要的权限！部分功能不能使用！！！", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI picks this app's own details page.
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }

    }

    /**
     * An empty array counts as all granted.
     */
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

}
