/*
 * Walks the launch chain screen by screen. follow() takes the intent the current activity
 * recorded, builds whatever activity class it names, makes it visible and saves it. count numbers
 * the pictures in capture order. Fixed screen qualifiers and native graphics make the drawn pixels
 * real and of one size on every run.
 */
package com.fenrotor.care.identify.gardening;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.care.identify.gardening.activity.HomeActivity;
import com.fenrotor.care.identify.gardening.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android would, under Robolectric: the splash, the screen its countdown opens,
 * and the screens a user reaches from there. Saves a PNG of each under target/screens and prints
 * its path. Run by the README's start command, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Incremented before formatting, so the first picture is 01_splash; two digits keep names
     * sorted up to 99.
     */
    private int count;

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        save(splash, "splash");
        // Advances the main looper three seconds so the splash countdown can fire and start its
        // next screen.
        idle(3);
        Activity screen = follow(splash, "get_started");
        screen.findViewById(R.id.action_button).performClick();
        screen = follow(screen, "onboarding_1");
        // Steps 2 and 3 change pages in place and save the same activity; the click at step 4
        // leaves onboarding, so the started activity is followed as home_my_garden.
        for (int step = 2; step <= 4; step++) {
            screen.findViewById(R.id.tab_button).performClick();
            screen = step < 4 ? screen : follow(screen, "home_my_garden");
            if (step < 4) {
                save(screen, "onboarding_" + step);
            }
        }
        // The cast holds only if the last followed screen is HomeActivity; anything else throws
        // ClassCastException.
        HomeActivity home = (HomeActivity) screen;
        String[] tabs = {"identify", "explore", "profile"};
        int[] ids = {R.id.nav_identify, R.id.nav_explore, R.id.nav_profile};
        for (int i = 0; i < tabs.length; i++) {
            home.selectTab(ids[i]);
            save(home, "home_" + tabs[i]);
            RecyclerView articles = home.findViewById(R.id.secondaryRecyclerView);
            // Only a tab whose secondaryRecyclerView exists and has bound rows opens an article;
            // home stays the current screen for the next tab.
            if (articles != null && articles.getChildCount() > 0) {
                articles.getChildAt(0).performClick();
                follow(home, "article");
            }
        }
    }

    private Activity follow(Activity from, String name) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The class comes from the intent's component, so follow works for any activity started;
        // asSubclass throws if it is not an Activity.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window so the decor view is laid out; a zero width or height
        // would make createBitmap throw.
        Activity activity = Robolectric.buildActivity(type, next).setup().visible().get();
        save(activity, name);
        return activity;
    }

    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private void save(Activity activity, String name) throws Exception {
        // Glide decodes on its own threads: give its pictures a moment to arrive.
        for (int i = 0; i < 10; i++) {
            idle(1);
            // Ten rounds advance looper time ten seconds while the real sleeps, about half a
            // second in total, let other threads progress.
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", String.format("%02d_%s.png", ++count, name));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }
}
