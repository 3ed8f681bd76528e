/*
 * Exercises MyGardenSetting's stored lists: empty reads, adding duplicates, updating, removing and
 * deleting plants by id, and updating a reminder where several match.
 */
package com.fenrotor.care.identify.gardening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenrotor.care.identify.gardening.model.Plant;
import com.fenrotor.care.identify.gardening.model.PlantNotification;
import com.fenrotor.care.identify.gardening.utils.MyGardenSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyGardenSettingTest {
    /**
     * Each test gets its own instance, and the stored data is reset between tests.
     */
    private final MyGardenSetting setting = Fixtures.setting();

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (Plant plant : setting.getPlants("my_plants")) {
            // Writes "id:name" so that both which plant and which version of it show in one
            // string.
            names.add(plant.getId() + ":" + plant.getName());
        }
        return names;
    }

    @Test
    public void nothingStoredReadsAsEmptyLists() {
        // Keys that were never written read as empty lists.
        assertTrue(setting.getPlants("my_plants").isEmpty());
        assertTrue(setting.getNotifications("reminders").isEmpty());
    }

    @Test
    public void plantListRules() {
        setting.addPlant(Fixtures.plant("a"), "my_plants");
        setting.addPlant(Fixtures.plant("b"), "my_plants");
        // Adding "a" again keeps both copies, so ids may repeat.
        setting.addPlant(Fixtures.plant("a"), "my_plants");
        Plant renamed = Fixtures.plant("a");
        renamed.setName("New");
        // updatePlant replaces only the first plant with id "a"; the other copy keeps "Name a".
        setting.updatePlant("a", renamed, "my_plants");
        assertEquals(List.of("a:New", "b:Name b", "a:Name a"), names());

        // Returns 1 for b, which held position 1, and -1 for an id not in the list.
        assertEquals(1, setting.removePlant(Fixtures.plant("b"), "my_plants"));
        assertEquals(-1, setting.removePlant(Fixtures.plant("z"), "my_plants"));
        assertEquals(List.of("a:New", "a:Name a"), names());

        setting.addPlant(Fixtures.plant("c"), "my_plants");
        // deletePlant drops every entry with id "a", both copies, leaving only c.
        setting.deletePlant("a", "my_plants");
        assertEquals(List.of("c:Name c"), names());
    }

    @Test
    public void updateNotificationReplacesTheFirstMatchOnly() {
        ArrayList<PlantNotification> reminders = new ArrayList<>();
        reminders.add(new PlantNotification("a", true, 0, new ArrayList<>(), 1, 1, 8, 0));
        reminders.add(new PlantNotification("a", true, 1, new ArrayList<>(), 1, 1, 8, 0));
        reminders.add(new PlantNotification("a", true, 0, new ArrayList<>(), 1, 1, 8, 0));
        setting.saveNotifications(reminders, "reminders");
        // Entries 0 and 2 both match "a" with 0, but only the first takes hour 20, giving 20, 8,
        // 8.
        setting.updateNotification("a", 0, new PlantNotification("a", true, 0, new ArrayList<>(), 1, 1, 20, 0), "reminders");
        List<Integer> hours = new ArrayList<>();
        for (PlantNotification reminder : setting.getNotifications("reminders")) {
            hours.add(reminder.getReminderHour());
        }
        assertEquals(List.of(20, 8, 8), hours);
    }
}
