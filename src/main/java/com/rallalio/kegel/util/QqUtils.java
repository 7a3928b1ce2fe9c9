/*
 * Drives QQ login through the Tencent SDK and then registers the QQ user with the app's own
 * server. login stores the calling activity, clears any earlier SDK session and starts the SDK
 * login with this object as listener. The result reaches onComplete(Object) only when the hosting
 * activity forwards its onActivityResult here. onComplete copies openid, nickname and avatar URL
 * into fields, hands the token and openid to the SDK, asks for user info, and calls loginServer
 * when nickname and avatar are both present. A successful server login is stored through SPUtils
 * and posted on the default EventBus.
 */
package com.rallalio.kegel.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.connect.UserInfo;
import com.tencent.open.utils.HttpUtils;
import com.tencent.tauth.IRequestListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.rallalio.kegel.App;
import com.rallalio.kegel.R;
import com.rallalio.kegel.net.HttpEngine;
import com.rallalio.mylibrary.bean.LoginResponse;
import com.rallalio.mylibrary.net.observer.MyObserver;
import com.rallalio.mylibrary.util.SPUtils;
import com.rallalio.mylibrary.util.ToastUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class QqUtils implements IUiListener, IRequestListener {



    /**
     * Lazily created shared instance, checked again under the class lock in getInstance so that
     * only the first caller builds it.
     */
    private static QqUtils qqUtils;

    private String appId;
    String nickname;
    String figureurl_2;
    String openId;
    /**
     * Activity from the most recent login call; loginServer and saveLoginUser use it as their
     * context.
     */
    private Activity mActivity;
    private Tencent tencent;

    private QqUtils() {
        // The SDK client is built once, from the app id string resource, the application context
        // and a fixed package name.
        tencent = Tencent.createInstance(App.getInstance().getString(R.string.qq_id), App.getInstance(), "com.rallalio.kegel");
    }

    public static QqUtils getInstance() {
        if (qqUtils == null) {
            synchronized (QqUtils.class) {
                if (qqUtils == null) {
                    qqUtils = new QqUtils();
                }
            }
        }
        return qqUtils;
    }


    /**
     * Without this call from the hosting activity's onActivityResult, the SDK never delivers the
     * login result to onComplete(Object).
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (tencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, this);
        }
    }

    public void login(Activity activity) {
        mActivity=activity;
        // Logging out first drops any earlier SDK session, so each call goes through a fresh
        // "all"-scope login.
        tencent.logout(activity);
        tencent.login(activity, "all", this);
    }

    /**
     * Each of openid, nickname and figureurl_2 is copied only when its key is present, so a
     * missing key keeps the value from an earlier login. A missing access_token or expires_in
     * throws into the inner catch, after which the server step below still runs.
     */
    @Override
    public void onComplete(Object o) {
        try {
            JSONObject jsonObject = new JSONObject(o.toString());
            // The login response carries the access token, so its content is not logged
            Log.e("applog---->", "login response received");
            if (jsonObject.has("openid")) {
                openId = jsonObject.getString("openid");
            }
            if (jsonObject.has("nickname")) {
                nickname = jsonObject.getString("nickname");
            }
            if (jsonObject.has("figureurl_2")) {
                figureurl_2 = jsonObject.getString("figureurl_2");
            }

            try {
                String token = jsonObject.getString("access_token");
                String expires = jsonObject.getString("expires_in");
                // If the token, expiry or openid is empty, the SDK session is not set and no user
                // info is requested.
                if (TextUtils.isEmpty(token) || TextUtils.isEmpty(expires) || TextUtils.isEmpty(openId)) {
                    toast();
                } else {
                    tencent.setAccessToken(token, expires);
                    tencent.setOpenId(openId);
                    appId = openId;
                    // The SDK replies through onComplete(JSONObject), which only logs the profile.
                    new UserInfo(App.getInstance(), tencent.getQQToken()).getUserInfo(this);
                }
            } catch (Exception e) {
                e.printStackTrace();
                toast();
            }

            //开始
            if (!TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(figureurl_2)) {
                loginServer(nickname, figureurl_2, openId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            toast();
        }

    }


    private void loginServer(String nickname, String headimage, String openId) {
        // The observer is bound to mActivity; on success the response is saved and then broadcast,
        // so subscribers can read the stored values.
        HttpEngine.qqLogin(nickname, headimage, openId, new MyObserver<LoginResponse>(mActivity) {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                ToastUtils.show("登陆成功");
                saveLoginUser(loginResponse);
                EventBus.getDefault().post(loginResponse);
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * Marks the user as logged in and keeps the server's access token, client id and VIP flag in
     * shared preferences.
     */
    private void saveLoginUser(LoginResponse loginResponse) {
        SPUtils.setHasLogin(mActivity, true);
        SPUtils.setAccessToken(mActivity, loginResponse.getAccess_token());
        SPUtils.setUid(mActivity, loginResponse.getClient().getId());
        SPUtils.setVip(mActivity, loginResponse.getClient().getIs_vip());

    }

    @Override
    public void onConnectTimeoutException(ConnectTimeoutException e) {

    }

    /**
     * Failures from the user info request are routed here by the SDK's request listener.
     */
    @Override
    public void onSocketTimeoutException(SocketTimeoutException e) {
        toast();
    }

    @Override
    public void onNetworkUnavailableException(HttpUtils.NetworkUnavailableException e) {
        toast();
    }

    @Override
    public void onHttpStatusException(HttpUtils.HttpStatusException e) {
        toast();
    }

    @Override
    public void onUnknowException(Exception e) {
        toast();
    }

    @Override
    public void onError(UiError uiError) {
        // UI listener error from the login flow; the SDK's message is logged after toast().
        toast();
        Log.i("applog", "  onError   " + uiError.errorMessage);
    }

    @Override
    public void onCancel() {
        Log.i("applog", "  onCancel   ");
    }

    @Override
    public void onWarning(int i) {
        Log.i("applog", "  onWarning   " + i);
    }

    @Override
    public void onComplete(JSONObject jsonObject) {
        Log.i("applog", " 获取到用户信息    " + jsonObject.toString());
    }

    @Override
    public void onIOException(IOException e) {
        toast();
    }

    @Override
    public void onMalformedURLException(MalformedURLException e) {
        toast();
    }

    @Override
    public void onJSONException(JSONException e) {
        toast();
    }

    private void toast() {
    }


}
