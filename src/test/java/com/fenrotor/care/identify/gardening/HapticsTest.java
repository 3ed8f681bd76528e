/*
 * Checks that tapping the Get Started action button vibrates the device unless the "haptic"
 * setting has been saved as false.
 */
package com.fenrotor.care.identify.gardening;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import com.fenrotor.care.identify.gardening.activity.GetStartedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class HapticsTest {
    /**
     * Builds a new activity for each call, taps, and only then reads the vibrator, so the setting
     * must be saved before calling.
     */
    private static ShadowVibrator tap() {
        Robolectric.setupActivity(GetStartedActivity.class).binding.actionButton.performClick();
        return shadowOf((Vibrator) Fixtures.context().getSystemService(Context.VIBRATOR_SERVICE));
    }

    @Test
    public void aTapTicksWhenHapticsAreOn() {
        // With nothing stored, haptics count as on.
        assertTrue(tap().isVibrating());
    }

    @Test
    public void aTapIsSilentWhenHapticsAreOff() {
        Fixtures.setting().saveBoolean("haptic", false);
        assertFalse(tap().isVibrating());
    }
}
