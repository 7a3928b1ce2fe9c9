package com.rallalio.kegel.bean;

import java.io.Serializable;

/**
 * One exercise step: its label, the number of groups and the seconds of each tighten and relax.
 * Serializable so KegelFragment can take it through its arguments Bundle.
 */
public class KegelBean implements Serializable {
    private String title;
    private int num;
    private int time;

    public KegelBean(String title, int num, int time) {
        this.title = title;
        this.num = num;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public int getNum() {
        return num;
    }

    public int getTime() {
        return time;
    }
}
