/*
 * Reports the device's connection as an int: 0 for no connection, 1 for mobile and 2 for Wi-Fi. It
 * reads ConnectivityManager through JssApplication.app, so that field must be set before any call.
 */
package com.mellavo.jsspro.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mellavo.jsspro.JssApplication;

/**
 * 检查网络连接工具类
 *
 */

public class NetUtil {

    private NetUtil(){
        /* cannot be instantiated */
        throw new UnsupportedOperationException("cannot be instantiated");
    }
    public static int checkNetworkState() {
        //得到网络连接信息
        ConnectivityManager manager = (ConnectivityManager) JssApplication.app
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        //去进行判断网络是否连接
        if (manager.getActiveNetworkInfo() != null) {

            try {
                // getNetworkInfo returns null for an unsupported type, which is treated as
                // not connected.
                NetworkInfo gprsInfo = manager.getNetworkInfo(
                        ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiInfo = manager.getNetworkInfo(
                        ConnectivityManager.TYPE_WIFI);
                NetworkInfo.State gprs = gprsInfo == null ? null : gprsInfo.getState();
                NetworkInfo.State wifi = wifiInfo == null ? null : wifiInfo.getState();
                // Mobile is checked first, so when mobile and Wi-Fi are both up the result is 1.
                // CONNECTING counts as connected.
                if (gprs == NetworkInfo.State.CONNECTED
                        || gprs == NetworkInfo.State.CONNECTING) {
                    return 1;
                }
                if (wifi == NetworkInfo.State.CONNECTED
                        || wifi == NetworkInfo.State.CONNECTING) {
                    return 2;
                }
                // If an active network exists but neither mobile nor Wi-Fi is connecting or
                // connected, the result is 0.
                return 0;
            } catch (Exception e) {

            }
            // This line is reached only when a check above throws; because an active network was
            // seen, it reports 1.
            return 1;
        } else {
            return 0;
        }
    }

}
