/*
 * Tests the identify flow on the Identify tab: tapping the camera button takes a picture and waits
 * for recognition. The answer comes from a JSON file whose path is in the
 * "plant.recognition.answer" property; with an answer, the plant is saved under
 * IDENTIFIED_PLANTS_KEY with its photo and its detail screen opens, and without one there is only
 * a toast. @Before supplies a camera and permission, and @After clears the property.
 */
package com.fenrotor.care.identify.gardening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;

import com.fenrotor.care.identify.gardening.activity.HomeActivity;
import com.fenrotor.care.identify.gardening.activity.PlantDetailActivity;
import com.fenrotor.care.identify.gardening.model.Plant;
import com.fenrotor.care.identify.gardening.utils.LoadingDialog;
import com.fenrotor.care.identify.gardening.utils.MyGardenSetting;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IdentifyTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void camera() {
        // Registers a back-facing camera as id 0 and grants CAMERA, so the flow can reach the
        // camera without a permission prompt.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        shadowOf(Fixtures.context()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void clear() {
        System.clearProperty("plant.recognition.answer");
    }

    /** Takes a picture on the Identify tab and waits, boundedly, for recognition to answer. */
    private HomeActivity takePicture() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        home.selectTab(R.id.nav_identify);
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.cameraButton).performClick();
        // Polls up to 100 times, 20 ms apart, so about two seconds, stopping once a toast shows or
        // an activity starts; the sleep lets work off the main looper finish and the idle delivers
        // its result.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null
                && shadowOf(home).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return home;
    }

    @Test
    public void aRecognizedPhotoIsFiledUnderIdentifiedAndOpened() throws Exception {
        File answer = folder.newFile("answer.json");
        // The answer gives only a scientific name and a family.
        Files.writeString(answer.toPath(), "{\"scientificName\":\"Monstera deliciosa\",\"family\":\"Araceae\"}");
        System.setProperty("plant.recognition.answer", answer.getPath());
        HomeActivity home = takePicture();

        List<Plant> identified = Fixtures.setting().getPlants(MyGardenSetting.IDENTIFIED_PLANTS_KEY);
        assertEquals(1, identified.size());
        Plant plant = identified.get(0);
        assertEquals("Monstera deliciosa", plant.getScientificName());
        assertEquals("Araceae", plant.getFamily());
        // The photo is written as a real file under MyApplication.externalFilesDir.
        assertTrue(new File(plant.getImageFilePath()).isFile());
        assertTrue(plant.getImageFilePath().startsWith(MyApplication.externalFilesDir.getPath()));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PlantDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(plant.getId(), ((Plant) intent.getSerializableExtra("plant")).getId());
        // An identified plant opens with my_plant false; the default of true would catch a missing
        // extra.
        assertFalse(intent.getBooleanExtra("my_plant", true));
        // The loading dialog was shown and has been dismissed once recognition answered.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anUnrecognizedPhotoOnlyToasts() throws Exception {
        // No answer property is set here, so recognition fails.
        HomeActivity home = takePicture();
        assertEquals(home.getString(R.string.identify_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(Fixtures.setting().getPlants(MyGardenSetting.IDENTIFIED_PLANTS_KEY).isEmpty());
        // Nothing is started, the plant list stays empty, and the identify_failed toast is the
        // only result.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }
}
