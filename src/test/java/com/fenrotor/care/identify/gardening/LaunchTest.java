/*
 * Walks through launch: the splash waits out its countdown and then opens Get Started on a first
 * run or Home once "isOnboardingDone" is true, unless back was pressed before the countdown ended.
 * Onboarding pages through three steps and only then sets the flag and opens Home. next() consumes
 * the intent it reads, so each started activity is checked once.
 */
package com.fenrotor.care.identify.gardening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenrotor.care.identify.gardening.activity.GetStartedActivity;
import com.fenrotor.care.identify.gardening.activity.HomeActivity;
import com.fenrotor.care.identify.gardening.activity.OnboardingActivity;
import com.fenrotor.care.identify.gardening.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private static String next(Activity activity) {
        // Throws NullPointerException if nothing was started, so callers use it only where a start
        // is expected.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    private String launch() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Advances the looper clock three seconds so that the splash countdown runs out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return next(splash);
    }

    @Test
    public void firstRunOpensGetStartedWhoseButtonStartsOnboarding() {
        // With no onboarding flag stored, the splash goes to Get Started.
        assertEquals(GetStartedActivity.class.getName(), launch());
        GetStartedActivity getStarted = Robolectric.setupActivity(GetStartedActivity.class);
        getStarted.binding.actionButton.performClick();
        assertEquals(OnboardingActivity.class.getName(), next(getStarted));
        assertTrue(getStarted.isFinishing());
    }

    @Test
    public void doneOnboardingOpensHome() {
        Fixtures.setting().saveBoolean("isOnboardingDone", true);
        assertEquals(HomeActivity.class.getName(), launch());
    }

    @Test
    public void backOnTheSplashBeforeItsCountdownEndsOpensNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back is pressed and the splash destroyed before any time passes, so the countdown cannot
        // start anything when the clock later moves.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void onboardingPagesThroughThreeStepsThenOpensHome() {
        OnboardingActivity onboarding = Robolectric.setupActivity(OnboardingActivity.class);
        Set<String> titles = new HashSet<>();
        // The tab button is tapped three times; the flag must stay false before each tap, the last
        // included, so only the third tap completes onboarding.
        for (int page = 0; page < 3; page++) {
            assertEquals(page, onboarding.binding.pager.getCurrentItem());
            assertFalse(Fixtures.setting().getBoolean("isOnboardingDone"));
            onboarding.binding.tabButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Titles are gathered into a set, so the three steps may be in any order but must all
        // differ.
        for (Fragment step : onboarding.getSupportFragmentManager().getFragments()) {
            titles.add(((TextView) step.requireView().findViewById(R.id.actionBarTitleText)).getText().toString());
        }
        assertEquals(Set.of(onboarding.getString(R.string.titleOne), onboarding.getString(R.string.titleTwo),
                onboarding.getString(R.string.titleThree)), titles);
        assertTrue(Fixtures.setting().getBoolean("isOnboardingDone"));
        assertEquals(HomeActivity.class.getName(), next(onboarding));
        assertTrue(onboarding.isFinishing());
    }
}
