package com.example.ztkebusshipper.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sharing entry point.
 */
public class WXShareUtils {

    /**
     * The app's WeChat open-platform id. The code does not name one: a placeholder to be replaced
     * with the registered id.
     */
    public static final String APP_ID = "YOUR_WX_APP_ID";

    /**
     * Creates the WeChat API and registers the app with WeChat, ready for sendReq.
     */
    public static IWXAPI reg(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
        return api;
    }
}
