/*
 * Builds the rows of the home list for ten plans (positions 0 to 9), each with five days. Each row
 * holds a day label, a target duration written "mm:ss" and a progress percentage. The percentage
 * comes from the seconds already used, read from MMKVUtil under the plan and day, divided by the
 * target. The data is rebuilt on every call, so the percentages reflect the latest stored
 * progress.
 */
package com.rallalio.kegel.util;

import com.rallalio.kegel.bean.HomeBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HomeDataUtil {

    /**
     * Any position outside 0 to 9 returns the empty list created here.
     */
    public static  List<HomeBean> getHomeData(int position) {
        List<HomeBean> list = new ArrayList<>();
        switch (position) {
            case 0:
                list = getPositionOne();
                break;
            case 1:
                list = getPositionTwo();
                break;
            case 2:
                list = getPositionThree();
                break;
            case 3:
                list = getPositionFour();
                break;
            case 4:
                list = getPositionFive();
                break;
            case 5:
                list = getPositionSix();
                break;
            case 6:
                list = getPositionSeven();
                break;
            case 7:
                list = getPositionEight();
                break;
            case 8:
                list = getPositionNine();
                break;
            case 9:
                list = getPositionTen();
                break;

        }
        return list;
    }

    public static  List<HomeBean> getPositionOne() {
        List<HomeBean> list = new ArrayList<>();
        // Plan "0", day "1" reads the stored key "01". Every plan is one digit and every day is 1
        // to 5, so the two-character keys never collide.
        list.add(new HomeBean("第1天", "02:48", getPercent("0", "1", "02:48")));
        list.add(new HomeBean("第2天", "02:54", getPercent("0", "2", "02:54")));
        list.add(new HomeBean("第3天", "02:58", getPercent("0", "3", "02:58")));
        list.add(new HomeBean("第4天", "03:12", getPercent("0", "4", "03:12")));
        list.add(new HomeBean("第5天", "02:00", getPercent("0", "5", "02:00")));
        return list;
    }

    public static List<HomeBean> getPositionTwo() {
        List<HomeBean> list = new ArrayList<>();
        list.add(new HomeBean("第1天", "03:26", getPercent("1", "1", "03:26")));
        list.add(new HomeBean("第2天", "03:30", getPercent("1", "2", "03:30")));
        list.add(new HomeBean("第3天", "03:41", getPercent("1", "3", "03:41")));
        list.add(new HomeBean("第4天", "03:45", getPercent("1", "4", "03:45")));
        list.add(new HomeBean("第5天", "02:00", getPercent("1", "5", "02:00")));
        return list;
    }

    public static  List<HomeBean> getPositionThree() {
        List<HomeBean> list = new ArrayList<>();
        list.add(new HomeBean("第1天", "03:49", getPercent("2", "1", "03:49")));
        list.add(new HomeBean("第2天", "04:00", getPercent("2", "2", "04:00")));
        list.add(new HomeBean("第3天", "04:01", getPercent("2", "3", "04:01")));
        list.add(new HomeBean("第4天", "04:27", getPercent("2", "4", "04:27")));
        list.add(new HomeBean("第5天", "04:27", getPercent("2", "5", "04:27")));
        return list;
    }

    public static  List<HomeBean> getPositionFour() {
        List<HomeBean> list = new ArrayList<>();
        list.add(new HomeBean("第1天", "04:42", getPercent("3", "1", "04:42")));
        list.add(new HomeBean("第2天", "04:46", getPercent("3", "2", "04:46")));
        list.add(new HomeBean("第3天", "04:50", getPercent("3", "3", "04:50")));
        list.add(new HomeBean("第4天", "04:54", getPercent("3", "4", "04:54")));
        list.add(new HomeBean("第5天", "04:48", getPercent("3", "5", "04:48")));
        return list;
    }

    public static  List<HomeBean> getPositionFive() {
        List<HomeBean> list = new ArrayList<>();
        list.add(new HomeBean("第1天", "04:58", getPercent("4", "1", "04:58")));
        list.add(new HomeBean("第2天", "05:02", getPercent("4", "2", "05:02")));
        list.add(new HomeBean("第3天", "05:06", getPercent("4", "3", "05:06")));
        list.add(new HomeBean("第4天", "05:20", getPercent("4", "4", "05:20")));
        list.add(new HomeBean("第5天", "05:20", getPercent("4", "5", "05:20")));
        return list;
    }

    public static  List<HomeBean> getPositionSix() {
        List<HomeBean> list = new ArrayList<>();
        // Plan index 5 onward has longer targets, but the percentage is computed the same way.
        list.add(new HomeBean("第1天", "06:25", getPercent("5", "1", "06:25")));
        list.add(new HomeBean("第2天", "06:36", getPercent("5", "2", "06:36")));
        list.add(new HomeBean("第3天", "06:47", getPercent("5", "3", "06:47")));
        list.add(new HomeBean("第4天", "06:40", getPercent("5", "4", "06:40")));
        list.add(new HomeBean("第5天", "06:44", getPercent("5", "5", "06:44")));
        return list;
    }

    public static  List<HomeBean> getPositionSeven() {
        List<HomeBean> list = new ArrayList<>();
        list.add(new HomeBean("第1天", "06:52", getPercent("6", "1", "06:52")));
        list.add(new HomeBean("第2天", "06:56", getPercent("6", "2", "06:56")));
        list.add(new HomeBean("第3天", "07:08", getPercent("6", "3", "07:08")));
        list.add(new HomeBean("第4天", "07:12", getPercent("6", "4", "07:12")));
        list.add(new HomeBean("第5天", "07:16", getPercent("6", "5", "07:16")));
        return list;
    }

    private static  List<HomeBean> getPositionEight() {
        List<HomeBean> list = new ArrayList<>();
        list.add(new HomeBean("第1天", "07:24", getPercent("7", "1", "07:24")));
        list.add(new HomeBean("第2天", "07:24", getPercent("7", "2", "07:24")));
        list.add(new HomeBean("第3天", "07:37", getPercent("7", "3", "07:37")));
        list.add(new HomeBean("第4天", "07:41", getPercent("7", "4", "07:41")));
        list.add(new HomeBean("第5天", "07:45", getPercent("7", "5", "07:45")));
        return list;
    }

    private static  List<HomeBean> getPositionNine() {
        List<HomeBean> list = new ArrayList<>();
        list.add(new HomeBean("第1天", "08:07", getPercent("8", "1", "08:07")));
        list.add(new HomeBean("第2天", "08:07", getPercent("8", "2", "08:07")));
        list.add(new HomeBean("第3天", "08:19", getPercent("8", "3", "08:19")));
        list.add(new HomeBean("第4天", "08:28", getPercent("8", "4", "08:28")));
        list.add(new HomeBean("第5天", "08:32", getPercent("8", "5", "08:32")));
        return list;
    }

    private static  List<HomeBean> getPositionTen() {
        List<HomeBean> list = new ArrayList<>();
        list.add(new HomeBean("第1天", "08:58", getPercent("9", "1", "08:58")));
        list.add(new HomeBean("第2天", "09:13", getPercent("9", "2", "09:13")));
        list.add(new HomeBean("第3天", "09:17", getPercent("9", "3", "09:17")));
        list.add(new HomeBean("第4天", "09:21", getPercent("9", "4", "09:21")));
        list.add(new HomeBean("第5天", "09:25", getPercent("9", "5", "09:25")));
        return list;
    }

    // totalTime is "mm:ss"; compares the stored used seconds against it
    private static String getPercent(String parent, String day, String totalTime) {
        // MMKVUtil returns "0" when nothing is stored, giving "0.0%". The stored text must be an
        // integer, or parseInt in getRatio throws NumberFormatException.
        String hasUseTime = MMKVUtil.getHasUseTime(parent, day);
        String[] time = totalTime.split(":");
        String minutes = time[0];
        String seconds = time[1];
        // For example, "02:48" gives 2 * 60 + 48 = 168 seconds.
        int totalSeconds = Integer.parseInt(minutes) * 60 + Integer.parseInt(seconds);
        return getRatio(hasUseTime, totalSeconds + "");
    }


    /**
     * With 84 of 168, 84 / 168 = 0.5, times 100 is 50, giving "50.0%". With 100 of 168 the result
     * is 59.52, shown as "59.5%". Usage above the total gives more than 100%. A total of zero
     * returns "0%" without the decimal.
     */
    public static String getRatio(String currentPro, String totalCount) {
        int current = Integer.parseInt(currentPro);
        int total = Integer.parseInt(totalCount);
        DecimalFormat df = new DecimalFormat("0.0");
        if (total != 0) {
            double percent = (double) current / total;
            float f = (float) percent * 100.0F;
            return df.format(f) + "%";
        }
        return "0%";
    }

}
