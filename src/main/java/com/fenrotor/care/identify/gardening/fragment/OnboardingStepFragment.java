/*
 * Shows one page of a three-page onboarding flow. newInstance stores the step number in the
 * argument bundle, onCreate reads it back, and onCreateView inflates the layout and sets the
 * title, subtitle and image for that step. Because arguments survive fragment recreation, the step
 * comes back without any extra saved state.
 */
package com.fenrotor.care.identify.gardening.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.databinding.ActionBarBinding;

import com.fenrotor.care.identify.gardening.R;

public class OnboardingStepFragment extends Fragment {
    private static final String ARG_STEP = "step";
    ActionBarBinding binding;
    /**
     * Zero-based page index. It stays 0 when no arguments were set, so such a fragment shows the
     * first page.
     */
    private int step;

    private void init() {
        if (step == 0) {
            binding.subtitleText.setText(getResources().getString(R.string.subtitleOne));
            binding.titleText.setText(getResources().getString(R.string.titleOne));
            binding.imageView.setImageResource(R.drawable.stepOneImage);
        } else if (step == 1) {
            binding.subtitleText.setText(getResources().getString(R.string.subtitleTwo));
            binding.titleText.setText(getResources().getString(R.string.titleTwo));
            binding.imageView.setImageResource(R.drawable.stepTwoImage);
        } else {
            // Any step other than 0 or 1, including negative numbers or values above 2, falls
            // through to the third page.
            binding.subtitleText.setText(getResources().getString(R.string.subtitleThree));
            binding.titleText.setText(getResources().getString(R.string.titleThree));
            binding.imageView.setImageResource(R.drawable.stepThreeImage);
        }
    }

    public static OnboardingStepFragment newInstance(int step) {
        OnboardingStepFragment onboardingStepFragment = new OnboardingStepFragment();
        Bundle arguments = new Bundle();
        // The key must match the one read in onCreate.
        arguments.putInt(ARG_STEP, step);
        onboardingStepFragment.setArguments(arguments);
        return onboardingStepFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            // getInt returns 0 when the key is missing, which also selects the first page.
            step = getArguments().getInt(ARG_STEP);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = ActionBarBinding.inflate(getLayoutInflater());
        RelativeLayout root = binding.getRoot();
        init();
        return root;
    }
}
