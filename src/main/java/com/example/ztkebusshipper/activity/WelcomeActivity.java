/*
 * Splash screen that makes the status bar transparent, waits two seconds, then picks the next
 * screen. A first launch goes to GuideActivity. Without a usable saved token the user goes to
 * LoginActivity. Otherwise getDatToken checks the token with the server and opens MainActivity on
 * status "0", or LoginActivity on any other outcome, including a null body or a network failure.
 * The values read from App.SP in initData are the state that the delayed runnable and getDatToken
 * share.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.library.bean.LoginBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.LoginApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WelcomeActivity extends BaseActivity {


    public static String downloadpath;

    private boolean firstStart;
    private Handler handler;
    private Runnable runnable;

    private String token, loginUserid, userType;
    @Override
    protected int initLayoutResId() {
        // setStatusBarColor and the system-bar flags used here exist only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams. FLAG_TRANSLUCENT_STATUS );
            // Lets the layout draw underneath the status bar, so the splash fills the screen.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // The bar colour set below only takes effect when this flag is set and
            // FLAG_TRANSLUCENT_STATUS is cleared.
            window.addFlags(WindowManager.LayoutParams. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS );
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        return R.layout.activity_welcome;
    }
    @Override
    protected void initData() {
        // The default is true, so a fresh install with nothing saved goes to the guide.
        firstStart = App.SP.getBoolean("firstStart", true);
        token = App.SP.getString("token", "");
        loginUserid = App.SP.getString("loginUserid", "");
        userType = App.SP.getString("userType", "");
        Log.e("wc===",token+"=="+firstStart);
        // The 2000 ms delay keeps the splash visible before any navigation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
//如果是第一次启动，则先进入功能介绍页面
                if (firstStart) {
                    startActivity(new Intent(WelcomeActivity.this, GuideActivity.class));
                    finish();

                } else {
                    // A token of five characters or fewer counts as absent; for example the
                    // default "" goes straight to login.
                    if (token != null && token.length() > 5) {
                        getDatToken();
                    } else {
                        Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        },2000);

    }
    public void getDatToken() {
        // Sends the saved token, user id and user type, plus a fixed "0", to the token login
        // endpoint.
        RetrofitCompat.buildApi(this, LoginApi.class).getLoginToken(token, loginUserid, userType, "0").enqueue(new Callback<Result<LoginBean>>() {
            @Override
            public void onResponse(Call<Result<LoginBean>> call, Response<Result<LoginBean>> response) {
                Result<LoginBean> result = response.body();
                if (result != null){
                    String status = result.getStatus();
                    // Status "0" is the only value that leads into the app.
                    if (status.equals("0")){
                        LoginBean loginBean = result.getData();
                        String bankPwd = loginBean.getBankPwb();
                        // The returned bank password is saved with commit, which writes
                        // synchronously before MainActivity starts.
                        App.EDIT.putString("bankPwd",bankPwd);
                        App.EDIT.commit();
                        Intent intent = new Intent(WelcomeActivity.this,
                                MainActivity.class);
                        startActivity(intent);
                        finish();
                    }else {
                        Intent intent = new Intent(WelcomeActivity.this,
                                LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }else {
                    Intent intent = new Intent(WelcomeActivity.this,
                            LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Result<LoginBean>> call, Throwable t) {
                // A network failure sends the user to login instead of retrying.
                Intent intent = new Intent(WelcomeActivity.this,
                        LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }
    @Override
    protected void initListener() {

    }

    @Override
    protected void progressClick(View v) {

    }

}
