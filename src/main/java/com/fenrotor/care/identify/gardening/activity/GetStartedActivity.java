/*
 * Shows the entry screen edge to edge with a transparent status bar. Its one button gives haptic
 * feedback, opens onboarding with a fade and then finishes this screen.
 */
package com.fenrotor.care.identify.gardening.activity;

import app.databinding.ButtonPanelBinding;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrotor.care.identify.gardening.R;
import com.fenrotor.care.identify.gardening.utils.HapticUtils;

/**
 * The first screen the users sees. It contains a button which
 * starts the onboarding screens.
 */
public class GetStartedActivity extends AppCompatActivity {

    public ButtonPanelBinding binding;

    /* -------------------------------- Init -------------------------------- */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ButtonPanelBinding.inflate(getLayoutInflater());
        Window w = getWindow();
        // Lets the layout draw behind the status bar; the transparent color set next lets the
        // content show through it.
        w.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        w.setStatusBarColor(Color.TRANSPARENT);
        setContentView(binding.getRoot());
        setListeners();
    }
    /* -------------------------------- Actions -------------------------------- */

    public void getStart(View view) {
        HapticUtils.performHaptic(this);
        startActivity(new Intent(this, OnboardingActivity.class));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Finishing removes this screen from the back stack, so back from onboarding does not
        // return here.
        finish();
    }

    /**
     * Sets the listeners for this activity.
     */
    public final void setListeners() {
        // getStart receives the button itself but does not use the view.
        binding.actionButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getStart(view);
                    }
                }
        );
    }


}
