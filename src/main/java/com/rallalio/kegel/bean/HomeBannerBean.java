/*
 * Holds a title, a second text and an int, all set together by the constructor and each readable
 * and replaceable on its own through its getter and setter. Nothing checks the values or ties the
 * three fields together.
 */
package com.rallalio.kegel.bean;

public class HomeBannerBean {
    private String title;
    private String percentText;
    private int percent;

    public HomeBannerBean(String title, String percentText, int percent) {
        this.title = title;
        this.percentText = percentText;
        this.percent = percent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPercentText() {
        return percentText;
    }

    public void setPercentText(String percentText) {
        this.percentText = percentText;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
