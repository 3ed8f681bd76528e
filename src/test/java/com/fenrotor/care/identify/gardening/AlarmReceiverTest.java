/*
 * Checks that a fired reminder alarm posts a notification only for a plant stored under
 * "my_plants" and only while the "notification" setting is on. Each case schedules a reminder
 * through NotificationsManager.setReminder, fires the first alarm through Robolectric's alarm
 * shadow, drains the main looper and then reads every notification posted so far.
 */
package com.fenrotor.care.identify.gardening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.fenrotor.care.identify.gardening.activity.SplashActivity;
import com.fenrotor.care.identify.gardening.utils.NotificationsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    /** Schedules a reminder for plantId as the app does and fires its first alarm. */
    private static List<Notification> fire(String plantId) {
        Context context = Fixtures.context();
        // The first time is a day ahead at 10:00, repeating every 1 of unit 0, which
        // NotificationsManagerTest shows to be days.
        NotificationsManager.setReminder(context, System.currentTimeMillis() + 86_400_000L, 0, 10, 0, 1, 0, plantId);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        // Several alarms are scheduled, but only index 0 is fired, so one run should post at most
        // one notification.
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        // Drains work queued on the main thread by the fired alarm before the notification manager
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void anAlarmForAGardenPlantPostsAReminder() {
        Fixtures.setting().addPlant(Fixtures.plant("p4"), "my_plants");
        List<Notification> posted = fire("p4");
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        // The channel id is the plant id, and the title joins the plant's scientific name to the
        // reminderTitle string.
        assertEquals("p4", notification.getChannelId());
        assertEquals("Scientific p4: " + Fixtures.context().getString(R.string.reminderTitle),
                notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void noReminderWhenNotificationsAreOffOrThePlantIsGone() {
        Fixtures.setting().addPlant(Fixtures.plant("p5"), "my_plants");
        Fixtures.setting().saveBoolean("notification", false);
        // Each call to fire schedules a fresh reminder, so the second case has the setting back on
        // but an id that no stored plant has.
        assertTrue(fire("p5").isEmpty());
        Fixtures.setting().saveBoolean("notification", true);
        assertTrue(fire("not-in-garden").isEmpty());
    }
}
