/*
 * Writes messages to the Android error log, tagged "Plantogy>", only while the static flag is set;
 * the flag defaults to false.
 */
package com.fenrotor.care.identify.gardening.utils;

import android.util.Log;

public abstract class DebugLog
{
    public static boolean enabled;

    public static void log(String msg)
    {
        if(enabled)
        {
            Log.e("Plantogy>", msg);
        }
    }
}
