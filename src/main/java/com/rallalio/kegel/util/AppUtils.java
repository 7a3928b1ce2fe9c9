/*
 * Static helpers for the UI. They copy text to the clipboard, turn a time in seconds into a
 * year-month-day string, and focus an EditText with the soft keyboard forced visible.
 */
package com.rallalio.kegel.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.WindowManager;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AppUtils {

    public static void copyTxt(Context context, String copytxt) {
        // When the system returns no clipboard service, the copy is skipped without error.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", copytxt);
        if (cm != null) {
            cm.setPrimaryClip(mClipData);
        }
    }

    // time is in seconds
    public static String formatTime(long time) {
        // For example, 1,700,000,000 seconds becomes 1,700,000,000,000 ms. The date is formatted
        // in the device's default time zone and locale.
        long milliseconds = time * 1000L;

        Date date = new Date(milliseconds);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Focus alone may not open the keyboard, so the window's soft input mode is set to always
        // visible.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
