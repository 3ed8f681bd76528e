/*
 * Tests the My Garden fragment on the home screen: its two tabs, resultTextFour for "my_plants"
 * and resultTextThree for "identified_plants", the empty panel topLayout with its message in
 * resultTextTwo, opening a plant, and reloading on an EventBus "reminderPlant" event. Each test
 * builds a visible HomeActivity through the controller field so that @After can destroy it.
 */
package com.fenrotor.care.identify.gardening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.care.identify.gardening.activity.HomeActivity;
import com.fenrotor.care.identify.gardening.activity.PlantDetailActivity;
import com.fenrotor.care.identify.gardening.model.MessageEvent;
import com.fenrotor.care.identify.gardening.model.Plant;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyGardenTest {
    private ActivityController<HomeActivity> controller;

    @After
    public void close() {
        // Destroys the activity built by home(), so it does not outlive its test.
        controller.destroy();
    }

    private HomeActivity home() {
        // visible() makes the lists lay out rows, which getChildAt needs; the idle commits the
        // starting fragment.
        controller = Robolectric.buildActivity(HomeActivity.class).setup().visible();
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String firstName(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.resultRecyclerView);
        // Reads the first laid-out row, that is, the top of the list.
        return ((TextView) list.getChildAt(0).findViewById(R.id.nameText)).getText().toString();
    }

    private static Intent tapFirst(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.resultRecyclerView);
        list.getChildAt(0).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private static boolean selected(HomeActivity home, int tab) {
        // A tab shows it is selected only through its text color.
        return ((TextView) home.findViewById(tab)).getCurrentTextColor() == home.getColor(R.color.selectedTextColor);
    }

    @Test
    public void eachTabListsItsPlantsAndMarksItselfSelected() {
        Fixtures.setting().addPlant(Fixtures.plant("old"), "my_plants");
        Fixtures.setting().addPlant(Fixtures.plant("new"), "my_plants");
        HomeActivity home = home();
        // "new" was added after "old", yet it shows in the top row.
        assertEquals("Name new", firstName(home));
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.resultRecyclerView)).getAdapter().getItemCount());
        View empty = home.findViewById(R.id.topLayout);
        assertEquals(View.GONE, empty.getVisibility());

        // Switches to the identified tab, which has no plants, so the empty panel shows the
        // noIdentifiedPlantsText message.
        home.findViewById(R.id.resultTextThree).performClick();
        idle();
        assertTrue(selected(home, R.id.resultTextThree));
        assertFalse(selected(home, R.id.resultTextFour));
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(home.getString(R.string.noIdentifiedPlantsText),
                ((TextView) home.findViewById(R.id.resultTextTwo)).getText().toString());

        home.findViewById(R.id.resultTextFour).performClick();
        idle();
        assertTrue(selected(home, R.id.resultTextFour));
        assertFalse(selected(home, R.id.resultTextThree));
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void aTapOpensThePlantTellingWhetherItIsInMyGarden() {
        Fixtures.setting().addPlant(Fixtures.plant("mine"), "my_plants");
        Fixtures.setting().addPlant(Fixtures.plant("seen"), "identified_plants");
        HomeActivity home = home();
        Intent intent = tapFirst(home);
        assertEquals(PlantDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("mine", ((Plant) intent.getSerializableExtra("plant")).getId());
        // Opened from My Garden, my_plant is true; the false default would catch a missing extra.
        assertTrue(intent.getBooleanExtra("my_plant", false));

        home.findViewById(R.id.resultTextThree).performClick();
        idle();
        intent = tapFirst(home);
        assertEquals("seen", ((Plant) intent.getSerializableExtra("plant")).getId());
        assertFalse(intent.getBooleanExtra("my_plant", true));
    }

    @Test
    public void aReminderEventReloadsMyPlantsWhileTheirTabIsSelected() {
        HomeActivity home = home();
        // With no stored plants the My Garden tab shows noMyPlantsText.
        assertEquals(home.getString(R.string.noMyPlantsText),
                ((TextView) home.findViewById(R.id.resultTextTwo)).getText().toString());
        // The plant is written straight to storage, so only the event can make the list show it.
        Fixtures.setting().addPlant(Fixtures.plant("added"), "my_plants");
        // Uses the default bus, the same one the fragment is posted to in the app.
        EventBus.getDefault().post(new MessageEvent("reminderPlant"));
        idle();
        assertEquals(View.GONE, home.findViewById(R.id.topLayout).getVisibility());
        assertEquals("Name added", firstName(home));

        home.findViewById(R.id.resultTextThree).performClick();
        idle();
        // With the identified tab selected the event leaves that tab in place, so the empty
        // identified message stays although "my_plants" now has a plant.
        EventBus.getDefault().post(new MessageEvent("reminderPlant"));
        idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.topLayout).getVisibility());
        assertEquals(home.getString(R.string.noIdentifiedPlantsText),
                ((TextView) home.findViewById(R.id.resultTextTwo)).getText().toString());
    }
}
