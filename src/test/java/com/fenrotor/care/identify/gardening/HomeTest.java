/*
 * Covers the home screen: the offline panel and its retry button, which fragment each bottom tab
 * shows, and the dialog that back opens before leaving. Each test builds its own HomeActivity, and
 * idle() runs the main looper so fragment transactions and dialog clicks take effect before the
 * assertions.
 */
package com.fenrotor.care.identify.gardening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.fenrotor.care.identify.gardening.activity.HomeActivity;
import com.fenrotor.care.identify.gardening.fragment.ExploreFragment;
import com.fenrotor.care.identify.gardening.fragment.IdentifyFragment;
import com.fenrotor.care.identify.gardening.fragment.MyGardenFragment;
import com.fenrotor.care.identify.gardening.fragment.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offlineShowsThePanelAndRetryToasts() {
        ConnectivityManager connectivity = (ConnectivityManager) Fixtures.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app takes itself to be offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // Offline, linearContainer, the panel holding the retry button, shows and
        // relativeContainer hides.
        assertEquals(View.VISIBLE, home.binding.linearContainer.getVisibility());
        assertEquals(View.GONE, home.binding.relativeContainer.getVisibility());
        // Retrying while still offline only shows the no_internet_connection toast.
        home.binding.actionButton.performClick();
        assertEquals(home.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlineEachTabShowsItsFragment() {
        // Robolectric's default connectivity reports a connected network, so this case starts
        // online.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        assertEquals(View.GONE, home.binding.linearContainer.getVisibility());
        assertEquals(View.VISIBLE, home.binding.relativeContainer.getVisibility());
        idle();
        // The My Garden fragment is the one shown at start.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MyGardenFragment);
        // tabs and fragments are parallel arrays; the last pair returns to My Garden to check that
        // a tab can be selected again.
        int[] tabs = {R.id.nav_identify, R.id.nav_explore, R.id.nav_profile, R.id.nav_my_garden};
        Class<?>[] fragments = {IdentifyFragment.class, ExploreFragment.class, ProfileFragment.class, MyGardenFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            home.selectTab(tabs[i]);
            idle();
            assertEquals(fragments[i], home.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        }
    }

    @Test
    public void backAsksBeforeLeaving() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The neutral button dismisses the dialog and keeps the activity running.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        // Each back press opens a new dialog, so the latest one is fetched again before its
        // positive button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(home.isFinishing());
    }
}
