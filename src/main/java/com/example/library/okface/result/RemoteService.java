/*
 * Supplies RetrofitCompat's base URL, read once at class load from the shipper.server system
 * property or else a default.
 */
package com.example.library.okface.result;

public class RemoteService {
    private static String SERVER_URL = System.getProperty("shipper.server", "https://api.service.example/");

    public static final String serverUrl() {
        return SERVER_URL;
    }
}
