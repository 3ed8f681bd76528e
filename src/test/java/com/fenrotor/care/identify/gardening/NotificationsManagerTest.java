/*
 * Tests NotificationsManager's scheduling: what SplashActivity's launch refresh keeps and adds to
 * a stored reminder's times, isBeforeToday's midnight boundary, and setReminder's four alarms in
 * days, weeks or months. @Before lines the framework clock up with System.currentTimeMillis and
 * works out local midnight, and Fixtures.days rounds gaps so that a clock change inside a range
 * does not shift the count.
 */
package com.fenrotor.care.identify.gardening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import com.fenrotor.care.identify.gardening.activity.SplashActivity;
import com.fenrotor.care.identify.gardening.model.PlantNotification;
import com.fenrotor.care.identify.gardening.utils.NotificationsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationsManagerTest {
    private static final long DAY = 86_400_000L;
    private long now;
    private long startOfToday;

    /**
     * startOfToday is local midnight, the boundary isBeforeToday is checked against.
     */
    @Before
    public void clock() {
        Fixtures.syncClock();
        now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        startOfToday = calendar.getTimeInMillis();
    }

    private static int scheduledAlarms() {
        AlarmManager alarms = (AlarmManager) Fixtures.context().getSystemService(Context.ALARM_SERVICE);
        return shadowOf(alarms).getScheduledAlarms().size();
    }

    /**
     * Stores one reminder for p6 with the given times, 1 of unit 1 at 10:00, launches the splash
     * to trigger the refresh, and returns the times stored afterwards.
     */
    private static List<Long> refreshAtLaunch(Long... times) {
        ArrayList<PlantNotification> reminders = new ArrayList<>();
        reminders.add(new PlantNotification("p6", true, 0, new ArrayList<>(List.of(times)), 1, 1, 10, 0));
        Fixtures.setting().saveNotifications(reminders, "reminders");
        Robolectric.setupActivity(SplashActivity.class);
        return Fixtures.setting().getNotification("p6", 0, "reminders").getMilisList();
    }

    @Test
    public void launchDropsPastDaysButKeepsEarlierToday() {
        // The time two days back is dropped while midnight today and tomorrow stay; with these two
        // still current no alarm is scheduled.
        assertEquals(List.of(startOfToday, now + DAY), refreshAtLaunch(now - 2 * DAY, startOfToday, now + DAY));
        assertEquals(0, scheduledAlarms());
    }

    @Test
    public void launchSchedulesFourMoreFromTheLastTimeLeft() {
        long tomorrow = now + DAY;
        // Only tomorrow survives here, and four more times are added after it: 1 + 4 = 5 stored
        // and 4 alarms.
        List<Long> times = refreshAtLaunch(now - 3 * DAY, tomorrow);
        assertEquals(5, times.size());
        assertEquals(tomorrow, (long) times.get(0));
        assertEquals(4, scheduledAlarms());
        // Consecutive added times are one day apart.
        assertEquals(1, Fixtures.days(times.get(2), times.get(3)));
    }

    @Test
    public void aTimeIsStaleOnlyWhenBeforeToday() {
        assertTrue(NotificationsManager.isBeforeToday(now - 2 * DAY));
        // Midnight today counts as today, not before it.
        assertFalse(NotificationsManager.isBeforeToday(startOfToday));
        assertFalse(NotificationsManager.isBeforeToday(now + DAY));
    }

    @Test
    public void setReminderSchedulesFourAlarmsOneUnitApart() {
        Context context = Fixtures.context();
        // Unit 0 with interval 2 spaces alarms 2 days apart, and unit 1 spaces them 14 days, two
        // weeks, apart.
        int[] days = {2, 14};
        for (int unit = 0; unit < 2; unit++) {
            List<Long> times = NotificationsManager.setReminder(context, now + DAY, 0, 10, 30, 2, unit, "p7");
            assertEquals(4, times.size());
            for (int i = 1; i < 4; i++) {
                assertEquals(days[unit], Fixtures.days(times.get(i - 1), times.get(i)));
            }
        }
        List<Long> months = NotificationsManager.setReminder(context, now + DAY, 0, 10, 30, 2, 2, "p7");
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(months.get(0));
        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(months.get(3));
        // Counts months across any year boundary: for example December one year to June the next
        // is 12 + 5 - 11 = 6.
        int monthsApart = (last.get(Calendar.YEAR) - first.get(Calendar.YEAR)) * 12
                + last.get(Calendar.MONTH) - first.get(Calendar.MONTH);
        // Three gaps of 2 months each make 6, and the last alarm keeps 10:30.
        assertEquals(6, monthsApart);
        assertEquals(10, last.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, last.get(Calendar.MINUTE));
    }

    @Test
    public void setReminderPushesAPastTimeADayAhead() {
        Calendar past = Calendar.getInstance();
        // A time two hours ago, so today's hour and minute have already passed.
        past.setTimeInMillis(now - 2 * 3_600_000L);
        List<Long> times = NotificationsManager.setReminder(Fixtures.context(), past.getTimeInMillis(), 0,
                past.get(Calendar.HOUR_OF_DAY), past.get(Calendar.MINUTE), 1, 1, "p8");
        // Clears the seconds, since the reminder is built from the hour and minute only; days()
        // rounds off what is left.
        past.set(Calendar.SECOND, 0);
        // The first alarm lands 1 day after the requested time and the second 7 days after it,
        // with all four alarms still scheduled.
        assertEquals(1, Fixtures.days(past.getTimeInMillis(), times.get(0)));
        assertEquals(7, Fixtures.days(past.getTimeInMillis(), times.get(1)));
        assertEquals(4, scheduledAlarms());
    }
}
