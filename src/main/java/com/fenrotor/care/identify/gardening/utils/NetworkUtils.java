/*
 * Reports whether the device currently has an active network that is connected, using the platform
 * connectivity service.
 */
package com.fenrotor.care.identify.gardening.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

public abstract class NetworkUtils {

    public static boolean isNetworkConnected(Activity app) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means there is no default network; the left operand then yields
        // false before isConnected is called.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }
}
