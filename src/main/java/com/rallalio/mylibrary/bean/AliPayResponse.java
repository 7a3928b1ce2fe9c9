package com.rallalio.mylibrary.bean;

/**
 * The order string that the Alipay SDK takes.
 */
public class AliPayResponse {
    private String info;

    public String getInfo() {
        return info;
    }
}
