package com.fenrotor.care.identify.gardening;

import android.app.Application;
import android.os.SystemClock;

import com.fenrotor.care.identify.gardening.model.Plant;
import com.fenrotor.care.identify.gardening.utils.MyGardenSetting;

import org.robolectric.RuntimeEnvironment;

/** Shared test data. */
final class Fixtures {
    private Fixtures() {
    }

    static Application context() {
        return RuntimeEnvironment.getApplication();
    }

    static MyGardenSetting setting() {
        return new MyGardenSetting(context());
    }

    /** A plant with no photo and a few care fields, each naming the plant. */
    static Plant plant(String id) {
        Plant plant = new Plant();
        plant.setId(id);
        plant.setImageFilePath("");
        plant.setName("Name " + id);
        plant.setScientificName("Scientific " + id);
        plant.setFamily("Family " + id);
        plant.setWaterNeed("Water " + id);
        plant.setPropagation("Propagation " + id);
        return plant;
    }

    /**
     * Sets the framework's clock, which DateUtils.isToday reads, to the time the app's own code
     * reads; Robolectric's starts near zero.
     */
    static void syncClock() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    /** Whole days between two instants, rounded so that a clock change does not count. */
    static long days(long from, long to) {
        return Math.round((to - from) / 86_400_000.0);
    }
}
