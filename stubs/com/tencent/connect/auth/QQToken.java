/*
 * Stand-in for the QQ SDK (a sign-in service): the open id and access token of a session.
 * Written from the callers in this project only.
 */
package com.tencent.connect.auth;

public class QQToken {

    private String openId;
    private String accessToken;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
    }
}
