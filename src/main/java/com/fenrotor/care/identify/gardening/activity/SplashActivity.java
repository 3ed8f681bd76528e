/*
 * Startup screen that does setup work, waits two seconds, then opens HomeActivity if the
 * "isOnboardingDone" flag is set and GetStartedActivity if not. It then finishes itself.
 */
package com.fenrotor.care.identify.gardening.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrotor.care.identify.gardening.R;

import com.fenrotor.care.identify.gardening.utils.ExploreData;
import com.fenrotor.care.identify.gardening.utils.MyGardenSetting;
import com.fenrotor.care.identify.gardening.utils.NotificationsManager;

public class SplashActivity extends AppCompatActivity {
    public long countdown;
    private CountDownTimer timer;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        // The layout extends under a transparent status bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_splash);
        initialize();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving before the countdown ends opens nothing.
        timer.cancel();
    }
    private void initialize() {
        // ExploreData is only constructed with this context; the instance is not kept.
        new ExploreData(this);
        new MyGardenSetting(this).saveOpenCount("openCount");
        NotificationsManager.refreshNotifications(this);
        startCountdown(2L);
    }
    public void startMainActivity() {
        Class<?> nextScreen = new MyGardenSetting(this).getBoolean("isOnboardingDone") ? HomeActivity.class : GetStartedActivity.class;
        startActivity(new Intent(this, nextScreen));
        overridePendingTransition(R.anim.transition_enter, R.anim.transition_exit);
        // finish removes the splash from the back stack, so back from the next screen does not
        // return here.
        finish();
    }
    public final void startCountdown(final long seconds) {
        timer = new CountDownTimer(seconds * 1000, 1000L) {
            @Override
            public void onFinish() {
                SplashActivity.this.countdown = 0L;
                startMainActivity();
            }

            @Override
            public void onTick(long millis) {
                // countdown holds the whole seconds left, rounded up: with 1500 ms left it is 1500
                // / 1000 + 1 = 2.
                SplashActivity.this.countdown = (millis / 1000) + 1;
            }
        }.start();
    }
}
