package com.example.ztkebusshipper.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.example.library.okface.result.RemoteService;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The application: holds the shared preferences and one long-lived editor for them, the image base
 * URL and the customer-service number. Third-party libraries start only in initApp, which runs
 * after the user has accepted the agreement (GuideActivity) or at once for a returning user.
 */
public class App extends Application {

    public static SharedPreferences SP;
    public static SharedPreferences.Editor EDIT;
    /**
     * Base URL of uploaded images; callers append the relative path the upload returns.
     */
    public static String IMGPATH;
    /**
     * Platform customer-service number.
     */
    public static String PHONE = "40000000000";

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        SP = getSharedPreferences("shipper", Context.MODE_PRIVATE);
        EDIT = SP.edit();
        IMGPATH = RemoteService.serverUrl() + "images/";
        // Consent was given on an earlier start.
        if (!SP.getBoolean("firstStart", true)) {
            initApp();
        }
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Starts the third-party libraries; only after the user has accepted the agreement.
     */
    public static void initApp() {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context);
        }
    }

    /**
     * The device's first non-loopback IPv4 address, or "127.0.0.1" when it has none.
     */
    public static String getIPAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "127.0.0.1";
    }
}
