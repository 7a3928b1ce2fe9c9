/*
 * Wraps one MMKV store for per-day used time, the current plan index and two on/off settings. init
 * must run before any other method, because every accessor reads the static kv set there.
 */
package com.rallalio.kegel.util;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public class MMKVUtil {

    private static MMKV kv;

    public static void init(Context context) {
        MMKV.initialize(context);
        // Until this line runs, kv is null and every accessor throws NullPointerException.
        kv = MMKV.defaultMMKV();
    }

    public static String getHasUseTime(String parent, String day) {
        // The key is plan and day concatenated: "3" and "2" give "32". The default "0" is an
        // integer string that getRatio can parse.
        String key = parent.concat(day);
        return kv.getString(key, "0");
    }

    public static void putCurrentParent(int parent) {
        kv.putInt("parent", parent);
    }

    public static int getParent() {
        return kv.getInt("parent", 0);
    }

    public static void setZD(boolean isZD) {
        kv.putBoolean("isZD", isZD);
    }

    public static boolean isZD() {
        // isZD and isRing both default to true when never set.
        return kv.getBoolean("isZD", true);
    }

    public static void setRing(boolean isRing) {
        kv.putBoolean("isRing", isRing);
    }

    public static boolean isRing() {
        return kv.getBoolean("isRing", true);
    }

    /**
     * Stored as text, so callers must pass integer seconds for getPercent to parse.
     */
    public static void putHasUseTime(String parent, String day, String hasUseTime) {
        String key = parent.concat(day);
        kv.putString(key, hasUseTime);
    }
}
