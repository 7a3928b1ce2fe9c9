package com.rallalio.kegel.bean;

/**
 * One day row of a home section: the day label, its target time and the percent text it is given.
 */
public class HomeBean {
    private String day;
    private String time;
    private String percent;

    public HomeBean(String day, String time, String percent) {
        this.day = day;
        this.time = time;
        this.percent = percent;
    }

    public String getDay() {
        return day;
    }

    public String getTime() {
        return time;
    }
}
