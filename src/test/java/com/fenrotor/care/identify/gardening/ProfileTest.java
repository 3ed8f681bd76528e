/*
 * Opens HomeActivity on its profile tab and checks the profile controls: the vibrate and
 * notification switches reflect and save stored settings, the share button builds a chooser around
 * a text/plain message, and the privacy button starts PrivacyPolicyActivity, which loads its page
 * and closes on back. Each test starts a fresh activity through openProfile.
 */
package com.fenrotor.care.identify.gardening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;

import com.fenrotor.care.identify.gardening.activity.HomeActivity;
import com.fenrotor.care.identify.gardening.activity.PrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Draining the main looper runs anything the tab switch posted before the tests look up the
     * profile views.
     */
    private HomeActivity openProfile() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.selectTab(R.id.nav_profile);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void switchesShowAndStoreTheSettings() {
        // Only haptic is seeded; the notification switch starts checked with nothing stored for it
        // here.
        Fixtures.setting().saveBoolean("haptic", false);
        HomeActivity home = openProfile();
        SwitchCompat vibrate = home.findViewById(R.id.vibrateSwitch);
        SwitchCompat notification = home.findViewById(R.id.notificationSwitch);
        assertFalse(vibrate.isChecked());
        assertTrue(notification.isChecked());
        // Each click flips a switch and saves at once: haptic becomes true and notification
        // becomes false, read back under their own keys.
        vibrate.performClick();
        notification.performClick();
        assertTrue(Fixtures.setting().getHaptic("haptic"));
        assertFalse(Fixtures.setting().getReminder("notification"));
    }

    @Test
    public void shareOffersTheMessageWithTheStoreLink() {
        // Gives the shadow package manager one activity that answers ACTION_SEND with type
        // text/plain.
        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = "share.app";
        sharer.activityInfo.name = "Share";
        shadowOf(Fixtures.context().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
        HomeActivity home = openProfile();
        home.findViewById(R.id.shareButton).performClick();
        // The started intent is the chooser; the send intent sits inside it under EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The text is the share message, a newline, then the store link built from the app's
        // package id.
        assertEquals(home.getString(R.string.shareMessage)
                        + "\nhttp://play.google.com/store/apps/details?id=com.fenrotor.care.identify.gardening",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyOpensThePolicyWhichLoadsItsPageAndGoesBack() {
        HomeActivity home = openProfile();
        home.findViewById(R.id.privacyButton).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the test builds the policy activity from
        // it itself.
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        assertEquals(policy.url, shadowOf(policy.binding.webView).getLastLoadedUrl());
        policy.binding.backButton.performClick();
        assertTrue(policy.isFinishing());
    }
}
