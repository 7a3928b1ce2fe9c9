/*
 * Returns the Base64 of a string's UTF-8 bytes on one line, because NO_WRAP leaves out line
 * breaks.
 */
package com.rallalio.mylibrary.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Utils {

    public static String encodeToString(String str) {
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
