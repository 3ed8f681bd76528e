/*
 * Edits a stored reminder in ReminderActivity and checks the displayed summary, the picker limits,
 * what is saved, the alarms and the event posted on save. Unit changes are applied through pick,
 * which fires the picker's listener. The second test first runs SplashActivity, which leaves the
 * stored times of a reminder whose times have all passed empty; saving then has to build a fresh
 * set of future times.
 */
package com.fenrotor.care.identify.gardening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import com.fenrotor.care.identify.gardening.activity.ReminderActivity;
import com.fenrotor.care.identify.gardening.activity.SplashActivity;
import com.fenrotor.care.identify.gardening.model.MessageEvent;
import com.fenrotor.care.identify.gardening.model.PlantNotification;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderActivityTest {
    /**
     * Filled by onMessageEvent only while this test object is registered on the default EventBus.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * With the default posting thread mode, EventBus calls this during post, so events fill in
     * during the click itself.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        events.add(event.message);
    }

    /**
     * setValue does not notify the listener, so the helper calls the registered listener with the
     * old and new values as a user scroll would.
     */
    private static void pick(NumberPicker picker, int value) {
        int old = picker.getValue();
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    @Test
    public void editsAndSavesTheReminder() {
        ArrayList<PlantNotification> reminders = new ArrayList<>();
        // Every 3 days (count 3, unit 1) at 09:05, with one stored time.
        reminders.add(new PlantNotification("p3", true, 0, new ArrayList<>(List.of(1L)), 3, 1, 9, 5));
        Fixtures.setting().saveNotifications(reminders, "reminders");
        Intent intent = new Intent(Fixtures.context(), ReminderActivity.class).putExtra("plant", Fixtures.plant("p3"));
        ReminderActivity editor = Robolectric.buildActivity(ReminderActivity.class, intent).setup().get();
        assertEquals("09:05", editor.binding.infoTextOne.getText().toString());
        assertEquals("Repeat every 3 day", editor.binding.infoTextTwo.getText().toString());

        // The footer opens the pickers. The count maximum follows the unit: 60 for days, 52 for
        // weeks, 12 for months.
        editor.binding.footerLayout.performClick();
        assertEquals(View.VISIBLE, editor.binding.badgeLayout.getVisibility());
        assertEquals(60, editor.binding.countPicker.getMaxValue());
        pick(editor.binding.quantityPicker, 2);
        assertEquals(52, editor.binding.countPicker.getMaxValue());
        // After the unit changes to weeks the summary reads 1 week, not the stored 3.
        assertEquals("Repeat every 1 week", editor.binding.infoTextTwo.getText().toString());
        pick(editor.binding.quantityPicker, 3);
        assertEquals(12, editor.binding.countPicker.getMaxValue());
        // A count of 2 with months is saved as repeatDay 2 and repeatDate 3.
        pick(editor.binding.countPicker, 2);
        assertEquals("Repeat every 2 month", editor.binding.infoTextTwo.getText().toString());

        // Registration wraps only the save click, and unregistering in finally keeps a failed
        // click from leaving this object on the process-wide bus.
        EventBus.getDefault().register(this);
        try {
            editor.binding.detailsButton.performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        PlantNotification saved = Fixtures.setting().getNotification("p3", 0, "reminders");
        assertEquals(2, saved.getRepeatDay());
        assertEquals(3, saved.getRepeatDate());
        assertEquals(9, saved.getReminderHour());
        assertEquals(4, saved.getMilisList().size());
        // Two consecutive months run from 59 days (February and March outside a leap year, 28 +
        // 31) to 62 days (July and August, 31 + 31).
        long gap = Fixtures.days(saved.getMilisList().get(1), saved.getMilisList().get(2));
        assertTrue("two months apart: " + gap, gap >= 59 && gap <= 62);
        AlarmManager alarms = (AlarmManager) editor.getSystemService(Context.ALARM_SERVICE);
        assertEquals(4, shadowOf(alarms).getScheduledAlarms().size());
        // Exactly one message, reminderPlant, is posted on save.
        assertEquals(List.of("reminderPlant"), events);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void savesAfterTheLaunchRefreshEmptiedTheStoredTimes() {
        Fixtures.syncClock();
        long now = System.currentTimeMillis();
        ArrayList<PlantNotification> reminders = new ArrayList<>();
        // Both times lie in the past, three and two days ago, for a reminder every 1 day at 19:00.
        reminders.add(new PlantNotification("p9", true, 0, new ArrayList<>(List.of(now - 3 * 86_400_000L, now - 2 * 86_400_000L)), 1, 1, 19, 0));
        Fixtures.setting().saveNotifications(reminders, "reminders");
        Robolectric.setupActivity(SplashActivity.class);
        // The reminder itself is still stored; only its list of times is empty.
        assertTrue(Fixtures.setting().getNotification("p9", 0, "reminders").getMilisList().isEmpty());

        Intent intent = new Intent(Fixtures.context(), ReminderActivity.class).putExtra("plant", Fixtures.plant("p9"));
        ReminderActivity editor = Robolectric.buildActivity(ReminderActivity.class, intent).setup().get();
        // Saving with an empty list still yields four times, each later than now.
        editor.binding.detailsButton.performClick();
        List<Long> times = Fixtures.setting().getNotification("p9", 0, "reminders").getMilisList();
        assertEquals(4, times.size());
        for (long time : times) {
            assertTrue(time > now);
        }
        assertTrue(editor.isFinishing());
    }
}
