/*
 * Adds an "authentication" header to every outgoing OkHttp request, built from the library app id,
 * the install channel and, once logged in, the stored user id and token. The joined string is
 * Base64-encoded by Base64Utils, trimmed and prefixed with "user ".
 */
package com.rallalio.mylibrary.net.intercepter;

import android.text.TextUtils;

import com.rallalio.mylibrary.BuildConfig;
import com.rallalio.mylibrary.MyLibraryApp;
import com.rallalio.mylibrary.channel.WalleChannelReader;
import com.rallalio.mylibrary.util.Base64Utils;
import com.rallalio.mylibrary.util.SPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String channel = WalleChannelReader.getChannel(MyLibraryApp.getApplication());
        Request request;
        if (TextUtils.isEmpty(channel)) {
            // When no channel can be read from the installed package, a fixed default channel name
            // is used.
            channel = "vivo";
        }
        if (SPUtils.isLogin(MyLibraryApp.getApplication())) {
            String token = SPUtils.getAccessToken(MyLibraryApp.getApplication());
            int uid = SPUtils.getUid(MyLibraryApp.getApplication());
            // For example, APP_ID 278, channel "abc", uid 15 and token "t1" give
            // "278-abc-kaiger-15-t1" before encoding.
            String tokenNow = BuildConfig.APP_ID + "-" + channel + "-kaiger-" + uid + "-" + token;
            request = chain.request().newBuilder()
                    .addHeader("authentication", "user " + Base64Utils.encodeToString(tokenNow).trim())
                    .build();
        } else {
            // The logged-out form leaves out uid and token, e.g. "278-abc-kaiger".
            String tokenNoLogin = BuildConfig.APP_ID + "-" + channel + "-kaiger";
            request = chain.request().newBuilder()
                    .addHeader("authentication", "user " + Base64Utils.encodeToString(tokenNoLogin).trim())
                    .build();
        }
        return chain.proceed(request);
    }
}
