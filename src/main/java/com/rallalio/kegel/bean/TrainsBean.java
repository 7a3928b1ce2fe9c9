/*
 * Holds three int values that the constructor takes in field order and exposes through matching
 * getters and setters. No range is checked, so zero or negative values pass through unchanged, and
 * each setter changes only the one field it names.
 */
package com.rallalio.kegel.bean;

public class TrainsBean {
    private int tightenUpTime;
    private int relaxTime;
    private int group;

    public TrainsBean(int tightenUpTime, int relaxTime, int group) {
        this.tightenUpTime = tightenUpTime;
        this.relaxTime = relaxTime;
        this.group = group;
    }

    public int getTightenUpTime() {
        return tightenUpTime;
    }

    public void setTightenUpTime(int tightenUpTime) {
        this.tightenUpTime = tightenUpTime;
    }

    public int getRelaxTime() {
        return relaxTime;
    }

    public void setRelaxTime(int relaxTime) {
        this.relaxTime = relaxTime;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }
}
