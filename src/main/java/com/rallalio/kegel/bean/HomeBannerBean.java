package com.rallalio.kegel.bean;

/**
 * Mutable holder for one banner entry: title text, percentage text and the numeric percent, all
 * stored as given without any checks.
 */
public class HomeBannerBean {
    private String titleTv;
    private String percentTv;
    private int percent;

    public HomeBannerBean(String titleTv, String percentTv, int percent) {
        this.titleTv = titleTv;
        this.percentTv = percentTv;
        this.percent = percent;
    }

    public String getTitleTv() {
        return titleTv;
    }

    public void setTitleTv(String titleTv) {
        this.titleTv = titleTv;
    }

    public String getPercentTv() {
        return percentTv;
    }

    public void setPercentTv(String percentTv) {
        this.percentTv = percentTv;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
