/*
 * Runs once at process start: keeps the application context and external files directory in static
 * fields for other code, then initializes the Audience Network ad SDK.
 */
package com.fenrotor.care.identify.gardening;

import android.app.Application;
import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

import java.io.File;

public class MyApplication extends Application {
    public static File externalFilesDir = new File("/storage/emulated/0/Android/data/com.fenrotor.care.identify.gardening/files");
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        externalFilesDir = getExternalFilesDir(null);
        AudienceNetworkAds.initialize(this);
    }
}
