/*
 * Holds the pay tiers that getPayConfig returns inside the server envelope. info lists one
 * InfoBean per tier, with its id, its name and an amount for each payment method. Amounts stay
 * strings exactly as parsed, and nothing here converts them to numbers. Only selected and show
 * have setters, so they are the only fields the app changes after parsing.
 */
package com.rallalio.mylibrary.bean;

import java.util.List;

/**
 * The pay tiers. selected and show are kept by the VIP screen, not sent by the server.
 */
public class PayConfigResponse {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private int id;
        private String name;
        private String alipay_amount;
        private String wechat_amount;
        private boolean selected;
        private boolean show;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAlipay_amount() {
            return alipay_amount;
        }

        public String getWechat_amount() {
            return wechat_amount;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
