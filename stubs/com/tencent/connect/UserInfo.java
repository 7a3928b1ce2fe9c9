/*
 * Stand-in for the QQ SDK (a sign-in service): the user info of the signed-in local account,
 * answered on the main thread. The avatar URL points back at this machine (system property
 * "kegel.api.host"). Written from the callers in this project only.
 */
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /** onComplete({"nickname", "figureurl_2"}), or onError when the token holds no session. */
    public void getUserInfo(final IUiListener listener) {
        Runnable answer;
        if (token == null || TextUtils.isEmpty(token.getOpenId()) || TextUtils.isEmpty(token.getAccessToken())) {
            answer = new Runnable() {
                @Override
                public void run() {
                    listener.onError(new UiError(-1, "未登录", "no openid or access token"));
                }
            };
        } else {
            final JSONObject info = new JSONObject();
            try {
                info.put("nickname", "QQ用户");
                info.put("figureurl_2", avatarUrl());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            answer = new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(info);
                }
            };
        }
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private static String avatarUrl() {
        String host = System.getProperty("kegel.api.host", "http://127.0.0.1/");
        return host.endsWith("/") ? host + "avatar.png" : host + "/avatar.png";
    }
}
