/*
 * Hosts the four main tabs: a bottom navigation bar swaps the fragment shown in
 * fragment_container, and a banner ad is loaded into banner_container. On create it shows either
 * an offline container or the content container depending on connectivity, loads My Garden first,
 * and wires the tab and retry listeners. The retry button re-runs the same connectivity check.
 * Back never leaves directly; it always opens a confirmation dialog, and only Yes finishes the
 * activity.
 */
package com.fenrotor.care.identify.gardening.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.databinding.MainNavBinding;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fenrotor.care.identify.gardening.R;
import com.fenrotor.care.identify.gardening.fragment.ExploreFragment;
import com.fenrotor.care.identify.gardening.fragment.IdentifyFragment;
import com.fenrotor.care.identify.gardening.fragment.MyGardenFragment;
import com.fenrotor.care.identify.gardening.fragment.ProfileFragment;
import com.fenrotor.care.identify.gardening.utils.NetworkUtils;

public class HomeActivity extends AppCompatActivity {
    public MainNavBinding binding;
    public AdView adView;
    public RelativeLayout adContainer;

    /* -------------------------------- Init -------------------------------- */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainNavBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Ad setup runs after setContentView because it looks up banner_container in the inflated
        // layout; it also creates the adView that onDestroy destroys.
        fb_Ad();
        initViews();
        setListeners();

    }

    @Override
    public void onDestroy() {
        // adView is non-null here because onCreate always calls fb_Ad first.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Setting the selected id makes the bottom navigation call navigationListener, so callers can
     * switch tabs with the same fragment swap a tap would do.
     */
    public void selectTab(int tabId) {
        binding.bottomNavigation.setSelectedItemId(tabId);
    }

    /**
     * Initializes the dashboard UI.
     */
    private void initViews() {
        // linearContainer is shown when there is no connection and relativeContainer when there
        // is; exactly one of the two is visible.
        if (!NetworkUtils.isNetworkConnected(this)) {
            binding.linearContainer.setVisibility(View.VISIBLE);
            binding.relativeContainer.setVisibility(View.GONE);
        } else {
            binding.linearContainer.setVisibility(View.GONE);
            binding.relativeContainer.setVisibility(View.VISIBLE);
        }
        // The first fragment is placed directly rather than through the navigation listener, so no
        // tab selection happens here.
        loadFragment(new MyGardenFragment());
        binding.bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);
        // Because a reselect listener is set, tapping the current tab does not reach
        // navigationListener. onTabReselected does nothing, so the shown fragment is kept.
        binding.bottomNavigation.setOnNavigationItemReselectedListener(menuItem -> onTabReselected(menuItem));
    }

    public void exitdialog() {

        // Only the two buttons set below are handled; closing the dialog any other way just closes
        // it and keeps the activity.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    dialog.dismiss();
                    finish();
                    break;
                case DialogInterface.BUTTON_NEUTRAL:
                    dialog.dismiss();
                    break;
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to exit?").setPositiveButton("Yes", dialogClickListener)
                .setTitle("").setNeutralButton("No", dialogClickListener).show();
    }

    @Override
    public void onBackPressed() {
        // The system back key always asks first; leaving needs Yes in the dialog.
        exitdialog();
    }

    public static void onTabReselected(MenuItem item) {
    }


    /* -------------------------------- Actions -------------------------------- */
    public void fb_Ad() {
        adContainer = findViewById(R.id.banner_container); // Display the banner
        adView = new AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adView);
        adView.loadAd();
    }

    /**
     * Sets the listeners for this activity.
     */
    public final void setListeners() {
        binding.actionButton.setOnClickListener(this::onRetryClicked);
    }


    /**
     * Checks the connection again and shows the matching container.
     *
     * @param view the "retry" button
     */
    private void onRetryClicked(View view) {
        // Same check and visibility switch as initViews, plus a short toast when still offline;
        // the fragment already shown is not reloaded.
        if (!NetworkUtils.isNetworkConnected(this)) {
            binding.linearContainer.setVisibility(View.VISIBLE);
            binding.relativeContainer.setVisibility(View.GONE);
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        } else {
            binding.linearContainer.setVisibility(View.GONE);
            binding.relativeContainer.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The navigation listener triggers on tab selection.
     */
    public final BottomNavigationView.OnNavigationItemSelectedListener navigationListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {

                /**
                 * Callback method for tab selection actions.
                 *
                 * @param item the selected tab
                 * @return true to display the item as the selected item and false if the item should not
                 * be selected
                 */
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {

                    return changeFrag(item);
                }
            };

    /**
     * Changes the visible fragment based on the supplied tab selection.
     *
     * @param item the selected tab
     */
    public boolean changeFrag(MenuItem item) {
        // Each selection builds a new fragment instance and replaces the container's content, so a
        // tab's state is not kept across switches; tapping Explore and then My Garden creates a
        // fresh MyGardenFragment.
        final FragmentManager manager = getSupportFragmentManager();
        if (item.getItemId() == R.id.nav_my_garden) {
            manager.beginTransaction().replace(
                    R.id.fragment_container,
                    new MyGardenFragment(),
                    null
            ).commit();
            return true;
        }
        if (item.getItemId() == R.id.nav_identify) {
            manager.beginTransaction().replace(
                    R.id.fragment_container,
                    new IdentifyFragment(),
                    null
            ).commit();
            return true;
        }
        if (item.getItemId() == R.id.nav_explore) {
            manager.beginTransaction().replace(
                    R.id.fragment_container,
                    new ExploreFragment(),
                    null
            ).commit();
            return true;
        }
        if (item.getItemId() == R.id.nav_profile) {
            manager.beginTransaction().replace(
                    R.id.fragment_container,
                    new ProfileFragment(),
                    null
            ).commit();
            return true;
        }

        // An id outside the four tabs returns false, which tells the navigation view not to mark
        // that item as selected.
        return false;
    }


    /**
     * A null fragment is ignored; otherwise the container's content is replaced without adding to
     * the back stack.
     */
    public void loadFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, null).commit(); // displaying selected fragment
        }
    }


}
