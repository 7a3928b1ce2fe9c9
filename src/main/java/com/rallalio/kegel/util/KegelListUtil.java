/*
 * Maps a two-character plan code to a freshly built list of exactly five KegelBean entries, each
 * with a label string and two integers. getKegelList is the only public method: it switches on the
 * code and calls one private builder for that code. Each builder creates and returns a new
 * ArrayList, so no state is shared between calls and a caller may change its list without
 * affecting later results. Recognised codes are 00 to 03, 10 to 13, and 20 to 24 through 60 to 64.
 * Any other code yields an empty list.
 */
package com.rallalio.kegel.util;

import com.rallalio.kegel.bean.KegelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Every builder follows one layout: a longer hold first, then three entries labelled 1秒收紧,1秒放松
 * (tighten one second, relax one second), then another longer hold. The third constructor argument
 * always equals the seconds count written in its label, so a label and its number must be changed
 * together. Hold lengths range from 3 to 8 seconds, and the second argument ranges from 4 to 22.
 */
public class KegelListUtil {
    /**
     * The first digit of the code picks a group and the second digit picks a variant within it.
     * The one-second counts rise with the group: 8 to 10 in group 0, 10 to 14 in group 1, 12 to 14
     * in group 2, and so on up to 20 to 22 in group 6. For example, getKegelList("10") reaches
     * get10 and returns five beans, the first built as ("4秒收紧,4秒放松", 5, 4).
     */
    public static List<KegelBean> getKegelList(String plan) {
        // This empty list is returned only when no case matches, for example "7", "05" or "15",
        // because group 0 and group 1 stop at variant 3. Callers therefore get an empty list
        // rather than null for an unknown code.
        List<KegelBean> list = new ArrayList<>();
        // A switch on a String throws NullPointerException when plan is null, so callers must pass
        // a non-null code. Matching is exact and case-sensitive, with no trimming, so " 10" falls
        // through to the empty list.
        switch (plan) {
            case "00":
                list = get00();
                break;
            case "01":
                list = get01();
                break;
            case "02":
                list = get02();
                break;
            case "03":
                list = get03();
                break;
            case "10":
                list = get10();
                break;
            case "11":
                list = get11();
                break;
            case "12":
                list = get12();
                break;
            case "13":
                list = get13();
                break;
            case "20":
                list = get20();
                break;
            case "21":
                list = get21();
                break;
            case "22":
                list = get22();
                break;
            case "23":
                list = get23();
                break;
            case "24":
                list = get24();
                break;
            case "30":
                list = get30();
                break;
            case "31":
                list = get31();
                break;
            case "32":
                list = get32();
                break;
            case "33":
                list = get33();
                break;
            case "34":
                list = get34();
                break;
            case "40":
                list = get40();
                break;
            case "41":
                list = get41();
                break;
            case "42":
                list = get42();
                break;
            case "43":
                list = get43();
                break;
            case "44":
                list = get44();
                break;
            case "50":
                list = get50();
                break;
            case "51":
                list = get51();
                break;
            case "52":
                list = get52();
                break;
            case "53":
                list = get53();
                break;
            case "54":
                list = get54();
                break;
            case "60":
                list = get60();
                break;
            case "61":
                list = get61();
                break;
            case "62":
                list = get62();
                break;
            case "63":
                list = get63();
                break;
            case "64":
                list = get64();
                break;

        }
        // When a case matched, the empty list created above is discarded and the builder's new
        // list is returned instead.
        return list;
    }



    /**
     * Baseline plan: a 3-second hold with second argument 4 at each end, and one-second entries of
     * 8, 8 and 8.
     */
    private static List<KegelBean> get00() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("3秒收紧,3秒放松", 4, 3));
        list.add(new KegelBean("1秒收紧,1秒放松", 8, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 8, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 8, 1));
        list.add(new KegelBean("3秒收紧,3秒放松", 4, 3));
        return list;
    }

    /**
     * Differs from 00 only in the opening hold, whose second argument is 5 instead of 4.
     */
    private static List<KegelBean> get01() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("3秒收紧,3秒放松", 5, 3));
        list.add(new KegelBean("1秒收紧,1秒放松", 8, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 8, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 8, 1));
        list.add(new KegelBean("3秒收紧,3秒放松", 4, 3));
        return list;
    }

    /**
     * Differs from 01 only in the first one-second entry, which is raised from 8 to 10.
     */
    private static List<KegelBean> get02() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("3秒收紧,3秒放松", 5, 3));
        list.add(new KegelBean("1秒收紧,1秒放松", 10, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 8, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 8, 1));
        list.add(new KegelBean("3秒收紧,3秒放松", 4, 3));
        return list;
    }

    /**
     * All three one-second entries are now 10, and the closing 3-second hold rises to 5.
     */
    private static List<KegelBean> get03() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("3秒收紧,3秒放松", 5, 3));
        list.add(new KegelBean("1秒收紧,1秒放松", 10, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 10, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 10, 1));
        list.add(new KegelBean("3秒收紧,3秒放松", 5, 3));
        return list;
    }

    /**
     * Opens group 1 with a 4-second hold (5) instead of a 3-second one, sets the one-second
     * entries to 12, 10 and 10, and keeps the closing 3-second hold at 5.
     */
    private static List<KegelBean> get10() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("4秒收紧,4秒放松", 5, 4));
        list.add(new KegelBean("1秒收紧,1秒放松", 12, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 10, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 10, 1));
        list.add(new KegelBean("3秒收紧,3秒放松", 5, 3));
        return list;
    }

    /**
     * Differs from 10 only in the second one-second entry, which is raised from 10 to 12.
     */
    private static List<KegelBean> get11() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("4秒收紧,4秒放松", 5, 4));
        list.add(new KegelBean("1秒收紧,1秒放松", 12, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 12, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 10, 1));
        list.add(new KegelBean("3秒收紧,3秒放松", 5, 3));
        return list;
    }

    /**
     * The hold order reverses here: a 3-second hold (6) opens, a 4-second hold (5) closes, and all
     * three one-second entries are 12.
     */
    private static List<KegelBean> get12() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("3秒收紧,3秒放松", 6, 3));
        list.add(new KegelBean("1秒收紧,1秒放松", 12, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 12, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 12, 1));
        list.add(new KegelBean("4秒收紧,4秒放松", 5, 4));
        return list;
    }

    /**
     * Opens with a 4-second hold (6), puts 14, 12 and 12 in the middle, and closes with a 4-second
     * hold (5).
     */
    private static List<KegelBean> get13() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("4秒收紧,4秒放松", 6, 4));
        list.add(new KegelBean("1秒收紧,1秒放松", 14, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 12, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 12, 1));
        list.add(new KegelBean("4秒收紧,4秒放松", 5, 4));
        return list;
    }

    /**
     * Like 13 except that the second one-second entry rises to 14, giving 14, 14 and 12.
     */
    private static List<KegelBean> get20() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("4秒收紧,4秒放松", 6, 4));
        list.add(new KegelBean("1秒收紧,1秒放松", 14, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 14, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 12, 1));
        list.add(new KegelBean("4秒收紧,4秒放松", 5, 4));
        return list;
    }

    /**
     * A 3-second hold (6) opens, the middle entries are 14, 14 and 14, and a 4-second hold (6)
     * closes.
     */
    private static List<KegelBean> get21() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("3秒收紧,3秒放松", 6, 3));
        list.add(new KegelBean("1秒收紧,1秒放松", 14, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 14, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 14, 1));
        list.add(new KegelBean("4秒收紧,4秒放松", 6, 4));
        return list;
    }

    /**
     * Swaps the hold order of 21: a 4-second hold with second argument 7 opens, and a 3-second
     * hold (6) closes.
     */
    private static List<KegelBean> get22() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("4秒收紧,4秒放松", 7, 4));
        list.add(new KegelBean("1秒收紧,1秒放松", 14, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 14, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 14, 1));
        list.add(new KegelBean("3秒收紧,3秒放松", 6, 3));
        return list;
    }

    /**
     * Both ends are 3-second holds with second argument 7, and the middle entries are 14, 14 and
     * 14.
     */
    private static List<KegelBean> get23() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("3秒收紧,3秒放松", 7, 3));
        list.add(new KegelBean("1秒收紧,1秒放松", 14, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 14, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 14, 1));
        list.add(new KegelBean("3秒收紧,3秒放松", 7, 3));
        return list;
    }

    /**
     * This list is the same as the one for "23".
     */
    private static List<KegelBean> get24() {
        // This builds its own list rather than calling get23, so editing the values for one of the
        // two codes leaves the other unchanged.
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("3秒收紧,3秒放松", 7, 3));
        list.add(new KegelBean("1秒收紧,1秒放松", 14, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 14, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 14, 1));
        list.add(new KegelBean("3秒收紧,3秒放松", 7, 3));
        return list;
    }

    /**
     * Group 3 introduces the 5-second hold (7) as the opener, keeps 14, 14 and 14 in the middle,
     * and closes with a 4-second hold (7).
     */
    private static List<KegelBean> get30() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("5秒收紧,5秒放松", 7, 5));
        list.add(new KegelBean("1秒收紧,1秒放松", 14, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 14, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 14, 1));
        list.add(new KegelBean("4秒收紧,4秒放松", 7, 4));
        return list;
    }

    /**
     * Both ends are 5-second holds (7), and the first one-second entry rises to 16, giving 16, 14
     * and 14.
     */
    private static List<KegelBean> get31() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("5秒收紧,5秒放松", 7, 5));
        list.add(new KegelBean("1秒收紧,1秒放松", 16, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 14, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 14, 1));
        list.add(new KegelBean("5秒收紧,5秒放松", 7, 5));
        return list;
    }

    /**
     * Like 31 except that the opening hold is 4 seconds instead of 5.
     */
    private static List<KegelBean> get32() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("4秒收紧,4秒放松", 7, 4));
        list.add(new KegelBean("1秒收紧,1秒放松", 16, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 14, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 14, 1));
        list.add(new KegelBean("5秒收紧,5秒放松", 7, 5));
        return list;
    }

    /**
     * Both ends are 5-second holds (7), and all three one-second entries are 16.
     */
    private static List<KegelBean> get33() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("5秒收紧,5秒放松", 7, 5));
        list.add(new KegelBean("1秒收紧,1秒放松", 16, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 16, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 16, 1));
        list.add(new KegelBean("5秒收紧,5秒放松", 7, 5));
        return list;
    }

    /**
     * The first 6-second hold (7) opens, the middle entries are 16, 16 and 16, and a 4-second hold
     * (6) closes.
     */
    private static List<KegelBean> get34() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("6秒收紧,6秒放松", 7, 6));
        list.add(new KegelBean("1秒收紧,1秒放松", 16, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 16, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 16, 1));
        list.add(new KegelBean("4秒收紧,4秒放松", 6, 4));
        return list;
    }

    /**
     * Reverses the hold lengths of 34: a 4-second hold (7) opens and a 6-second hold (6) closes,
     * with 16, 16 and 16 in between.
     */
    private static List<KegelBean> get40() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("4秒收紧,4秒放松", 7, 4));
        list.add(new KegelBean("1秒收紧,1秒放松", 16, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 16, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 16, 1));
        list.add(new KegelBean("6秒收紧,6秒放松", 6, 6));
        return list;
    }

    /**
     * Both ends are 6-second holds (7), and the middle entries are 18, 16 and 16.
     */
    private static List<KegelBean> get41() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("6秒收紧,6秒放松", 7, 6));
        list.add(new KegelBean("1秒收紧,1秒放松", 18, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 16, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 16, 1));
        list.add(new KegelBean("6秒收紧,6秒放松", 7, 6));
        return list;
    }

    /**
     * A 5-second hold (7) opens, the middle entries are 18, 16 and 16, and a 6-second hold with
     * second argument 8 closes.
     */
    private static List<KegelBean> get42() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("5秒收紧,5秒放松", 7, 5));
        list.add(new KegelBean("1秒收紧,1秒放松", 18, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 16, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 16, 1));
        list.add(new KegelBean("6秒收紧,6秒放松", 8, 6));
        return list;
    }

    /**
     * A 4-second hold (7) opens, the middle entries are 18, 18 and 16, and a 6-second hold (7)
     * closes.
     */
    private static List<KegelBean> get43() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("4秒收紧,4秒放松", 7, 4));
        list.add(new KegelBean("1秒收紧,1秒放松", 18, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 18, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 16, 1));
        list.add(new KegelBean("6秒收紧,6秒放松", 7, 6));
        return list;
    }

    /**
     * A 6-second hold (6) opens, all three one-second entries are 18, and a 4-second hold (7)
     * closes.
     */
    private static List<KegelBean> get44() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("6秒收紧,6秒放松", 6, 6));
        list.add(new KegelBean("1秒收紧,1秒放松", 18, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 18, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 18, 1));
        list.add(new KegelBean("4秒收紧,4秒放松", 7, 4));
        return list;
    }

    /**
     * Group 5 introduces the 7-second hold (8) as the opener, keeps 18 in each middle entry, and
     * closes with a 4-second hold (7).
     */
    private static List<KegelBean> get50() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("7秒收紧,7秒放松", 8, 7));
        list.add(new KegelBean("1秒收紧,1秒放松", 18, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 18, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 18, 1));
        list.add(new KegelBean("4秒收紧,4秒放松", 7, 4));
        return list;
    }

    /**
     * Mirrors 50's holds: a 4-second hold (8) opens and a 7-second hold (8) closes, with 18, 18
     * and 18 in between.
     */
    private static List<KegelBean> get51() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("4秒收紧,4秒放松", 8, 4));
        list.add(new KegelBean("1秒收紧,1秒放松", 18, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 18, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 18, 1));
        list.add(new KegelBean("7秒收紧,7秒放松", 8, 7));
        return list;
    }

    /**
     * A 7-second hold with second argument 9 opens, which is the largest value any hold has in
     * this class, and a 4-second hold (8) closes.
     */
    private static List<KegelBean> get52() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("7秒收紧,7秒放松", 9, 7));
        list.add(new KegelBean("1秒收紧,1秒放松", 18, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 18, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 18, 1));
        list.add(new KegelBean("4秒收紧,4秒放松", 8, 4));
        return list;
    }

    /**
     * A 4-second hold (8) opens, the middle entries are 20, 18 and 18, and a 7-second hold (8)
     * closes.
     */
    private static List<KegelBean> get53() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("4秒收紧,4秒放松", 8, 4));
        list.add(new KegelBean("1秒收紧,1秒放松", 20, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 18, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 18, 1));
        list.add(new KegelBean("7秒收紧,7秒放松", 8, 7));
        return list;
    }

    /**
     * A 7-second hold (8) opens, the middle entries are 20, 20 and 18, and a 4-second hold (8)
     * closes.
     */
    private static List<KegelBean> get54() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("7秒收紧,7秒放松", 8, 7));
        list.add(new KegelBean("1秒收紧,1秒放松", 20, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 20, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 18, 1));
        list.add(new KegelBean("4秒收紧,4秒放松", 8, 4));
        return list;
    }

    /**
     * Group 6 introduces the 8-second hold (8), the longest in this class, keeps 20 in each middle
     * entry, and closes with a 4-second hold (7).
     */
    private static List<KegelBean> get60() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("8秒收紧,8秒放松", 8, 8));
        list.add(new KegelBean("1秒收紧,1秒放松", 20, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 20, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 20, 1));
        list.add(new KegelBean("4秒收紧,4秒放松", 7, 4));
        return list;
    }

    /**
     * A 4-second hold (8) opens, the middle entries are 22, 20 and 20, and a 7-second hold (7)
     * closes.
     */
    private static List<KegelBean> get61() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("4秒收紧,4秒放松", 8, 4));
        list.add(new KegelBean("1秒收紧,1秒放松", 22, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 20, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 20, 1));
        list.add(new KegelBean("7秒收紧,7秒放松", 7, 7));
        return list;
    }

    /**
     * An 8-second hold (8) opens, the middle entries are 22, 20 and 20, and a 4-second hold (8)
     * closes.
     */
    private static List<KegelBean> get62() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("8秒收紧,8秒放松", 8, 8));
        list.add(new KegelBean("1秒收紧,1秒放松", 22, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 20, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 20, 1));
        list.add(new KegelBean("4秒收紧,4秒放松", 8, 4));
        return list;
    }

    /**
     * Reverses the hold lengths of 62, with a 4-second hold first and an 8-second hold last, both
     * with second argument 8.
     */
    private static List<KegelBean> get63() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("4秒收紧,4秒放松", 8, 4));
        list.add(new KegelBean("1秒收紧,1秒放松", 22, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 20, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 20, 1));
        list.add(new KegelBean("8秒收紧,8秒放松", 8, 8));
        return list;
    }

    /**
     * Like 63 except that the opener is a 7-second hold, so both long holds in this plan are at
     * least 7 seconds.
     */
    private static List<KegelBean> get64() {
        List<KegelBean> list = new ArrayList<>();
        list.add(new KegelBean("7秒收紧,7秒放松", 8, 7));
        list.add(new KegelBean("1秒收紧,1秒放松", 22, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 20, 1));
        list.add(new KegelBean("1秒收紧,1秒放松", 20, 1));
        list.add(new KegelBean("8秒收紧,8秒放松", 8, 8));
        return list;
    }
}
