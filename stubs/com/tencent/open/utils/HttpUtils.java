/*
 * Stand-in for the QQ SDK (a sign-in service): only the two exceptions IRequestListener names.
 * Written from the callers in this project only.
 */
package com.tencent.open.utils;

public final class HttpUtils {

    private HttpUtils() {
    }

    public static class NetworkUnavailableException extends Exception {
        public NetworkUnavailableException(String message) {
            super(message);
        }
    }

    public static class HttpStatusException extends Exception {
        public HttpStatusException(String message) {
            super(message);
        }
    }
}
