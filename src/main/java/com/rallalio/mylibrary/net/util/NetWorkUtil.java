/*
 * Decides whether the device has network. It first asks ConnectivityManager for an active,
 * connected Wi-Fi or mobile network, and only when that check fails does it run a shell ping to a
 * fixed public host. The ping blocks the calling thread until the process exits, so a negative
 * first check can make the call slow.
 */
package com.rallalio.mylibrary.net.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class NetWorkUtil {
    /**
     * 检测当前网络线路是否正常
     *
     * @param context 上下文
     * @return true 网络正常
     */
    public static boolean currentNetConn(Context context) {
        boolean netStatus = false;

        // Only read after ping() has overwritten it, so its starting value never decides the
        // result.
        boolean ping = true;
        try {
            ConnectivityManager conn = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = conn.getActiveNetworkInfo();
            // Other connected types, such as Ethernet, leave netStatus false and fall through to
            // the ping.
            if (netInfo != null && netInfo.isConnected()) {
                if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    netStatus = true;
                } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    netStatus = true;
                }
            }
        } catch (Exception e) {
            // Any exception while querying the system service counts as no network, leaving the
            // decision to the ping.
            netStatus = false;
        }

        // Fall back to pinging when no usable connection was reported
        if (!netStatus) {
            ping = ping();
            if (ping)
                netStatus = true;
        }
        return netStatus;
    }

    private static boolean ping() {
        String result = null;
        try {
            final String address = "www.baidu.com";
            // Sends three echo requests, with a deadline of 100 seconds given by -w.
            Process p = Runtime.getRuntime().exec("ping -c 3 -w 100 " + address);

            InputStream input = p.getInputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(input));
            // The output is read to the end and discarded, so the process cannot stall on a full
            // pipe before waitFor.
            while (in.readLine() != null) {

            }
            in.close();
            int status = p.waitFor();
            p.destroy();
            // Exit status 0 means at least one reply arrived. Any other status, or an exception,
            // gives false.
            if (status == 0) {
                result = "successful~";
                return true;
            } else {
                result = "failed~ cannot reach the IP address";
            }
        } catch (IOException e) {
            result = "failed~ IOException";
        } catch (InterruptedException e) {
            result = "failed~ InterruptedException";
        } finally {
            // result feeds only this log line.
            Log.i("TTT", "result = " + result);
        }
        return false;
    }
}
