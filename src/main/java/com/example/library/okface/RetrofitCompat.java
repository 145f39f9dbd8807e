/*
 * Builds Retrofit clients against the RemoteService base URL and turns API interfaces into proxies
 * whose methods make HTTP calls. Each call to newRetrofit or buildApi builds a fresh OkHttpClient
 * and Retrofit, so the proxies they return share no client or connection pool.
 */
package com.example.library.okface;

import android.content.Context;

import com.example.library.okface.result.RemoteService;
import com.example.library.retrofit.FastJsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class RetrofitCompat {

    public static Retrofit newRetrofit(Context context) {
        return build(RemoteService.serverUrl(), context);
    }

    private static Retrofit build(String url, Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(builder.build())
                .addConverterFactory(FastJsonConverterFactory.create())
                .build();
    }

    public static <T> T buildApi(Context context, Class<T> api) {
        return newRetrofit(context).create(api);
    }

    public static <T> T buildApi(Context context, Class<T> api, String host) {
        Retrofit retrofit = newRetrofit(context);
        retrofit = retrofit
                .newBuilder()
                .baseUrl(retrofit.baseUrl() + host)
                .build();
        return retrofit.create(api);
    }

}
