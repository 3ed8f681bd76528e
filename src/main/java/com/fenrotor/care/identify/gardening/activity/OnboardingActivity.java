package com.fenrotor.care.identify.gardening.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.databinding.PagerBinding;

import com.fenrotor.care.identify.gardening.R;
import com.fenrotor.care.identify.gardening.fragment.OnboardingStepFragment;
import com.fenrotor.care.identify.gardening.utils.HapticUtils;
import com.fenrotor.care.identify.gardening.utils.MyGardenSetting;

public class OnboardingActivity extends AppCompatActivity {

    public PagerBinding binding;

    /* -------------------------------- Init -------------------------------- */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PagerBinding.inflate(getLayoutInflater());
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
        window.setStatusBarColor(Color.TRANSPARENT);
        setContentView(binding.getRoot());

        setupPager();
        setListeners();
    }

    private void setupPager() {
        binding.pager.setAdapter(new OnboardingPagerAdapter(getSupportFragmentManager()));
        // With paging turned off, openAct moves the pager one page per tap.
        binding.pager.setPagingEnabled(false);

    }

    /* ------------------------------- Actions ------------------------------- */

    private void onButtonClicked(View view) {
        openAct(view);
    }

    /**
     * Moves to the next page, or on the last page marks onboarding as done and opens the home screen.
     *
     * @param view the tappable button view
     */
    public void openAct(View view) {
        HapticUtils.performHaptic(this);
        // Index 2 is the last page, matching the count of 3 returned by getCount(). Change both together.
        if (binding.pager.getCurrentItem() == 2) {
            // The flag is written only from the last page. Leaving onboarding earlier leaves it
            // unset.
            new MyGardenSetting(this).saveBoolean("isOnboardingDone", true);
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            // Finishing keeps back in HomeActivity from returning to onboarding.
            finish();
            return;
        }
        binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1);
    }

    /**
     * Sets the listeners for this activity.
     */
    public final void setListeners() {
        binding.tabButton.setOnClickListener(this::onButtonClicked);
    }
    /* ----------------------------- Pager Adapter ----------------------------- */

    /**
     * The onboarding pager adapter used for sliding onboarding screens.
     */
    public class OnboardingPagerAdapter extends FragmentPagerAdapter {

        /**
         * The constructor method for this adapter.
         *
         * @param fm the fragment manager
         */
        public OnboardingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Provides the fragments for the pager.
         *
         * @param position the current slide position
         * @return the fragment for the current position
         */
        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 2 map to the step with the same index. Any other position returns
            // null.
            if (position == 0) {
                return OnboardingStepFragment.newInstance(0);
            } else if (position == 1) {
                return OnboardingStepFragment.newInstance(1);
            } else if (position != 2) return null;
            return OnboardingStepFragment.newInstance(2);
        }

        /**
         * Provides the amount of pages for the pager.
         *
         * @return the page count
         */
        @Override
        public int getCount() {
            // Must stay in step with the positions handled in getItem and the last-page check in
            // openAct.
            return 3;
        }

        /**
         * Does nothing, so pages are not destroyed.
         *
         * @param container the pager container
         * @param position  the current position
         * @param object    the fragment object
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}
