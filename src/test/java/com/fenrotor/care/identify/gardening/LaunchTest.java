package com.fenrotor.care.identify.gardening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fenrotor.care.identify.gardening.activity.GetStartedActivity;
import com.fenrotor.care.identify.gardening.activity.HomeActivity;
import com.fenrotor.care.identify.gardening.activity.SplashActivity;
import com.fenrotor.care.identify.gardening.utils.MyGardenSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private Intent launch() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunOpensGetStarted() {
        assertEquals(GetStartedActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void doneOnboardingOpensHome() {
        new MyGardenSetting(RuntimeEnvironment.getApplication()).saveBoolean("isOnboardingDone", true);
        assertEquals(HomeActivity.class.getName(), launch().getComponent().getClassName());
    }
}
