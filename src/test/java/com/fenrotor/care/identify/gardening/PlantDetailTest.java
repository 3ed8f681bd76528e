/*
 * Drives PlantDetailActivity under Robolectric and checks both what it shows and what it writes to
 * the store behind Fixtures.setting(). Each test opens the screen with a plant and a my-plant
 * flag, clicks a button, then reads the stored plants and reminders back. The store outlives a
 * destroyed activity, so a screen opened later sees earlier saves. Reminders are read as repeat
 * count (repeatDay), unit (repeatDate, where 2 is a week) and hour and minute.
 */
package com.fenrotor.care.identify.gardening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenrotor.care.identify.gardening.activity.PlantDetailActivity;
import com.fenrotor.care.identify.gardening.model.Plant;
import com.fenrotor.care.identify.gardening.model.PlantNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlantDetailTest {
    /**
     * setup() runs create, start and resume, so the binding is filled before the controller is
     * returned; the caller must destroy it.
     */
    private static ActivityController<PlantDetailActivity> open(Plant plant, boolean myPlant) {
        Intent intent = new Intent(Fixtures.context(), PlantDetailActivity.class)
                .putExtra("plant", plant).putExtra("my_plant", myPlant);
        return Robolectric.buildActivity(PlantDetailActivity.class, intent).setup();
    }

    @Test
    public void addStoresThePlantWithAWeeklyReminder() {
        ActivityController<PlantDetailActivity> controller = open(Fixtures.plant("p1"), false);
        PlantDetailActivity detail = controller.get();
        assertEquals("Scientific p1", detail.binding.headerScientificName.getText().toString());
        assertEquals("Family p1", detail.binding.familyText.getText().toString());
        assertEquals("Water p1", detail.binding.waterNeedText.getText().toString());
        assertEquals("Propagation p1", detail.binding.propagationText.getText().toString());

        detail.binding.addButton.performClick();
        assertEquals("p1", Fixtures.setting().getPlants("my_plants").get(0).getId());
        PlantNotification reminder = Fixtures.setting().getNotification("p1", 0, "reminders");
        // A weekly reminder is a count of 1 with unit 2; ReminderActivityTest shows unit 1 reads
        // as days and 3 as months.
        assertEquals(1, reminder.getRepeatDay());
        assertEquals(2, reminder.getRepeatDate());
        List<Long> times = reminder.getMilisList();
        assertEquals(4, times.size());
        // The first alarm is today at 19:00, or tomorrow once that has passed.
        assertTrue(Fixtures.days(times.get(0), times.get(1)) >= 6);
        // After the first, each gap is exactly seven days: times 1 to 2 and 2 to 3.
        for (int i = 2; i < 4; i++) {
            assertEquals(7, Fixtures.days(times.get(i - 1), times.get(i)));
        }
        AlarmManager alarms = (AlarmManager) detail.getSystemService(Context.ALARM_SERVICE);
        // One alarm is scheduled per stored time, so four times give four alarms.
        assertEquals(4, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals(detail.getString(R.string.added_to_my_garden), detail.binding.addText.getText().toString());
        assertFalse(detail.binding.addButton.isEnabled());
        controller.destroy();

        // A fresh activity still opened with my_plant false shows in_my_garden and a disabled
        // button, so the state comes from the store and not from the destroyed screen.
        controller = open(Fixtures.plant("p1"), false);
        assertEquals(detail.getString(R.string.in_my_garden), controller.get().binding.addText.getText().toString());
        assertFalse(controller.get().binding.addButton.isEnabled());
        controller.destroy();
    }

    @Test
    public void markDoneDropsTheEarliestTimeDueToday() {
        Fixtures.syncClock();
        long now = System.currentTimeMillis();
        long nextWeek = now + 7 * 86_400_000L;
        ArrayList<PlantNotification> reminders = new ArrayList<>();
        // The list holds next week first and now second; after mark done only next week remains,
        // so the code removes the time due today rather than the first entry. The trailing 1, 2,
        // 19, 0 mean every 1 week at 19:00.
        reminders.add(new PlantNotification("p2", true, 0, new ArrayList<>(Arrays.asList(nextWeek, now)), 1, 2, 19, 0));
        Fixtures.setting().saveNotifications(reminders, "reminders");
        // The plant is stored and the screen opened with my_plant true, which shows the reminder
        // layout with mark done in place of the reminder text.
        Fixtures.setting().addPlant(Fixtures.plant("p2"), "my_plants");

        ActivityController<PlantDetailActivity> controller = open(Fixtures.plant("p2"), true);
        PlantDetailActivity detail = controller.get();
        assertEquals(View.VISIBLE, detail.binding.reminderLayout.getVisibility());
        assertEquals(View.VISIBLE, detail.binding.markDoneButton.getVisibility());
        assertEquals(View.INVISIBLE, detail.binding.reminderText.getVisibility());

        detail.binding.markDoneButton.performClick();
        assertEquals(List.of(nextWeek), Fixtures.setting().getNotification("p2", 0, "reminders").getMilisList());
        assertEquals(View.INVISIBLE, detail.binding.markDoneButton.getVisibility());
        // Once done, the button and the reminder text swap visibility.
        assertEquals(View.VISIBLE, detail.binding.reminderText.getVisibility());
        controller.destroy();
    }
}
