package com.rallalio.mylibrary.bean;

/**
 * A signed-in user: the access token and the client record. Also posted on EventBus after a login.
 */
public class LoginResponse {
    private String access_token;
    private ClientBean client;

    public String getAccess_token() {
        return access_token;
    }

    public ClientBean getClient() {
        return client;
    }

    public static class ClientBean {
        private int id;
        private int is_vip;

        public int getId() {
            return id;
        }

        public int getIs_vip() {
            return is_vip;
        }
    }
}
