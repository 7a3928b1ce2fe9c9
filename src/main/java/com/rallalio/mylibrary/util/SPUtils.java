/*
 * Wraps Android SharedPreferences in static getters and setters, so callers read or write one app
 * flag, counter or user account field per call. Values are split across six private preference
 * files: "user" holds the account and display flags, "learn" holds learning progress and
 * auto-play, "emotion" holds the first-open flag, and "has_use", "use_count" and "gif_has_use"
 * hold usage markers. The class keeps no state of its own; every method looks up its file by name
 * through the given Context. Every setter commits with apply(), so a later getter in the same
 * process sees the new value at once while the disk write finishes in the background.
 */
package com.rallalio.mylibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every method dereferences the Context it is given, so a null Context throws before any
 * preference is touched.
 */
public class SPUtils {

    /**
     * Pairs with getIsFirstOpen, which defaults to true, so the app counts as first-opened until
     * this is called with false.
     */
    public static void setIsFirstOpen(Context context, boolean isFirstOpen) {
        SharedPreferences preferences = context.getSharedPreferences("emotion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("firstOpen", isFirstOpen);
        editor.apply();
    }

    public static boolean isVip(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Defaults to false, so a user never passed to setVip reads as non-VIP.
        boolean isVip = preferences.getBoolean("isVip", false);
        return isVip;
    }

    public static boolean isAdShow(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Defaults to true, so ads show until setAdShow(false); clearUser removes the key and
        // brings back that default.
        return preferences.getBoolean("isAdShow", true);
    }

    public static void setAdShow(Context context, boolean isShow) {
        SharedPreferences preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        preferences.edit()
                .putBoolean("isAdShow", isShow)
                .apply();
    }

    public static boolean isTuiJianShow(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Like isAdShow, defaults to true and reverts to true after clearUser wipes the "user"
        // file.
        return preferences.getBoolean("isTuiJianShow", true);
    }

    public static void setTuiJianShow(Context context, boolean isShow) {
        SharedPreferences preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        preferences.edit()
                .putBoolean("isTuiJianShow", isShow)
                .apply();
    }

    public static void setVip(Context context, int is_vip) {
        SharedPreferences preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Turns the int flag into a boolean: 0 stores false, and any other value such as 1 or -1
        // stores true.
        preferences.edit()
                .putBoolean("isVip", is_vip != 0)
                .apply();
    }

    public static void setHasLearnId(Context context, int learnId) {
        // Kept in "learn" rather than "user", so clearUser leaves the learning progress in place.
        SharedPreferences preferences = context.getSharedPreferences("learn", Context.MODE_PRIVATE);
        preferences.edit()
                .putInt("learnId", learnId)
                .apply();
    }

    public static int getHasLearnId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("learn", Context.MODE_PRIVATE);
        // Defaults to 0, so a stored 0 and an id that was never set read the same.
        return preferences.getInt("learnId", 0);
    }

    public static void setHasUseOnce(Context context, boolean hasUseOnce) {
        // The "has_use_one" key also appears in "gif_has_use", but the files are separate, so this
        // flag and the GIF flag change independently.
        SharedPreferences preferences = context.getSharedPreferences("has_use", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("has_use_one", hasUseOnce);
        editor.apply();
    }

    public static void setIsAutoPlay(Context context, boolean isAutoPlay) {
        SharedPreferences preferences = context.getSharedPreferences("learn", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isAutoPlay", isAutoPlay);
        editor.apply();
    }

    public static boolean getIsAutoPlay(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("learn", Context.MODE_PRIVATE);
        // Defaults to true, so auto-play is on until setIsAutoPlay(false) is called.
        return preferences.getBoolean("isAutoPlay", true);
    }

    public static void setTipsDialogHasShow(Context context, boolean hasShow) {
        SharedPreferences preferences = context.getSharedPreferences("has_use", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("has_show", hasShow);
        editor.apply();
    }

    public static boolean isTipShow(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("has_use", Context.MODE_PRIVATE);
        // Shares the "has_use" file with the use-once flag and defaults to false until
        // setTipsDialogHasShow(true).
        return preferences.getBoolean("has_show", false);
    }

    public static boolean isUseOnce(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("has_use", Context.MODE_PRIVATE);
        return preferences.getBoolean("has_use_one", false);
    }

    public static void setUseCount(Context context, int count) {
        SharedPreferences preferences = context.getSharedPreferences("use_count", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores an absolute value, so incrementing takes getUseCount followed by setUseCount, and
        // two callers interleaving those calls can lose a step.
        editor.putInt("useCount", count);
        editor.apply();
    }

    public static int getUseCount(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("use_count", Context.MODE_PRIVATE);
        return preferences.getInt("useCount", 0);
    }

    public static boolean isGifUseOnce(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("gif_has_use", Context.MODE_PRIVATE);
        // Reads the GIF copy of "has_use_one" and defaults to false.
        return preferences.getBoolean("has_use_one", false);
    }

    public static void setGifHasUseOnce(Context context, boolean hasUseOnce) {
        SharedPreferences preferences = context.getSharedPreferences("gif_has_use", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("has_use_one", hasUseOnce);
        editor.apply();
    }

    public static String getUserName(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Returns "" when no name is stored, so an empty name and a missing name look the same.
        return preferences.getString("userName", "");
    }

    public static void setUserName(Context context, String userName) {
        SharedPreferences preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        preferences.edit()
                .putString("userName", userName)
                .apply();
    }

    public static boolean getIsFirstOpen(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("emotion", Context.MODE_PRIVATE);
        // Defaults to true until setIsFirstOpen stores a value.
        return preferences.getBoolean("firstOpen", true);
    }

    //是否登录
    public static boolean isLogin(Context context) {
        // Defaults to false, so after clearUser the user reads as logged out.
        SharedPreferences preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return preferences.getBoolean("isLogin", false);
    }

    public static void setHasLogin(Context context, boolean isLogin) {
        SharedPreferences preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isLogin", isLogin);
        editor.apply();
    }

    //设置token
    public static void setAccessToken(Context context, String accessToken) {
        SharedPreferences preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("accessToken", accessToken);
        editor.apply();
    }

    public static String getAccessToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Returns "" when no token is stored, so callers cannot tell a missing token from an empty
        // one.
        return preferences.getString("accessToken", "");
    }

    //设置userId
    public static void setUid(Context context, int userId) {
        SharedPreferences preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("uid", userId);
        editor.apply();
    }

    public static int getUid(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Defaults to 0, so a stored id of 0 cannot be told apart from no id.
        return preferences.getInt("uid", 0);
    }

    //清除用户信息
    public static void clearUser(Context context) {
        // Removes every key in "user": login, token, uid, name, VIP, ad and recommendation flags.
        // The getters then return their defaults, so VIP and login read false while ads and
        // recommendations read true. The "learn", "emotion" and usage files are not touched.
        SharedPreferences preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        preferences.edit()
                .clear()
                .apply();
    }
}
