/*
 * Stand-in for the QQ SDK (a sign-in service): signs in a local account of this install without
 * the QQ app. login answers the listener on the main thread as the SDK does after a sign-in.
 * Written from the callers in this project only.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    private static final String PREFS = "qq_stub";
    private static final String KEY_OPENID = "openid";
    private static final String EXPIRES_IN = "7776000";

    private final Context context;
    private final QQToken qqToken;

    private Tencent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.qqToken = new QQToken();
    }

    public static Tencent createInstance(String appId, Context context, String authority) {
        return new Tencent(context);
    }

    /** Answers onComplete({"openid", "access_token", "expires_in"}) for the local account. */
    public void login(Activity activity, String scope, final IUiListener listener) {
        final JSONObject response = new JSONObject();
        try {
            response.put("openid", localOpenId());
            response.put("access_token", UUID.randomUUID().toString().replace("-", "").toUpperCase());
            response.put("expires_in", EXPIRES_IN);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(response);
            }
        });
    }

    public void logout(Context context) {
        qqToken.setAccessToken(null, null);
        qqToken.setOpenId(null);
    }

    public void setAccessToken(String token, String expiresIn) {
        qqToken.setAccessToken(token, expiresIn);
    }

    public void setOpenId(String openId) {
        qqToken.setOpenId(openId);
    }

    public QQToken getQQToken() {
        return qqToken;
    }

    /** Hands a "key_response" JSON extra on to the listener; false when the result is not a QQ one. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (data == null || listener == null || !data.hasExtra("key_response")) {
            return false;
        }
        String raw = data.getStringExtra("key_response");
        try {
            listener.onComplete(new JSONObject(raw));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "服务器返回数据格式有误!", raw));
        }
        return true;
    }

    /** The open id of this install's local account, made once and kept. */
    private String localOpenId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String openId = prefs.getString(KEY_OPENID, null);
        if (openId == null) {
            openId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            prefs.edit().putString(KEY_OPENID, openId).apply();
        }
        return openId;
    }
}
