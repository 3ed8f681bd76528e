/*
 * Opens the first back-facing camera on resume and frees it on pause, sizing the preview view to
 * the camera's aspect ratio. A tap on the action button captures a JPEG, which a worker thread
 * writes to a file and sends to PlantRecognitionService; Gson turns the returned JSON into a
 * Plant. The result is posted back to the main thread, where the plant gets an id and photo path,
 * is saved under the identified-plants key and opened in PlantDetailActivity.
 */
package com.fenrotor.care.identify.gardening.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.databinding.CameraPreviewBinding;

import com.fenrotor.care.identify.gardening.MyApplication;
import com.fenrotor.care.identify.gardening.R;
import com.fenrotor.care.identify.gardening.activity.PlantDetailActivity;
import com.fenrotor.care.identify.gardening.model.Plant;
import com.fenrotor.care.identify.gardening.recognition.PlantRecognitionService;
import com.fenrotor.care.identify.gardening.utils.LoadingDialog;
import com.fenrotor.care.identify.gardening.utils.MyGardenSetting;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Shows the back camera's preview; the camera button takes a photo, has it recognized and files
 * the plant under the identified plants before opening its detail screen.
 */
public class IdentifyFragment extends Fragment {
    CameraPreviewBinding binding;
    /**
     * Null whenever no camera is open: before the first open, after onPause releases it, or when
     * the device has no back camera.
     */
    Camera camera;
    /**
     * Registered as a field initializer because the launcher must exist before the fragment is
     * created; on grant it opens the camera at once instead of waiting for the next resume.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    openCamera();
                }
            });

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = CameraPreviewBinding.inflate(getLayoutInflater());
        RelativeLayout root = binding.getRoot();
        binding.actionButton.setOnClickListener(this::takePicture);
        // Asked once per visit to the tab, so a refusal is not asked again on every resume.
        if (!hasCameraPermission()) {
            permissionLauncher.launch(Manifest.permission.CAMERA);
        }
        return root;
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasCameraPermission()) {
            openCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (camera != null) {
            camera.stopPreview();
            // Releasing frees the camera for other apps while this screen is hidden; clearing the
            // field lets openCamera open it again.
            camera.release();
            camera = null;
        }
    }

    private void openCamera() {
        // Both the permission callback and onResume can call this, so an already open camera is
        // kept rather than opened twice.
        if (camera != null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Takes the first back-facing id; if there is none, camera stays null and the early return
        // below leaves the preview empty.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                camera = Camera.open(id);
                break;
            }
        }
        if (camera == null) {
            return;
        }
        // The preview size is given in landscape; the view is in portrait.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // For example a 1920x1080 preview gives ratioWidth 1080 and ratioHeight 1920;
        // requestLayout makes the view measure again with the new ratio.
        binding.previewTexture.ratioWidth = size.height;
        binding.previewTexture.ratioHeight = size.width;
        binding.previewTexture.requestLayout();
        // The surface may already exist on a later resume; otherwise the preview starts once the
        // listener reports it.
        if (binding.previewTexture.isAvailable()) {
            startPreview(binding.previewTexture.getSurfaceTexture());
        } else {
            binding.previewTexture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    startPreview(surface);
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    // Returning true lets the view release the SurfaceTexture itself once it is
                    // destroyed.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
        }
    }

    private void startPreview(SurfaceTexture surface) {
        // The surface callback can arrive after onPause has released the camera, so a null camera
        // is skipped.
        if (camera == null) {
            return;
        }
        try {
            camera.setDisplayOrientation(90);
            camera.setPreviewTexture(surface);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void takePicture(View view) {
        if (camera != null) {
            // Only the JPEG callback is given; the camera stops its preview after a capture, so it
            // is restarted before the photo is handled.
            camera.takePicture(null, null, (data, cam) -> {
                cam.startPreview();
                identify(data);
            });
        }
    }

    /**
     * Saves the JPEG, then has it recognized off the main thread while the loading dialog shows.
     */
    private void identify(byte[] jpeg) {
        LoadingDialog dialog = new LoadingDialog(requireContext());
        dialog.displayDialog();
        File photo = new File(MyApplication.externalFilesDir, "plant_" + System.currentTimeMillis() + ".jpg");
        Handler main = new Handler(Looper.getMainLooper());
        // Writing the file and the recognition call run off the main thread; any exception, a
        // failed parse included, leaves plant null.
        new Thread(() -> {
            Plant plant = null;
            try {
                try (OutputStream out = new FileOutputStream(photo)) {
                    out.write(jpeg);
                }
                plant = new Gson().fromJson(PlantRecognitionService.recognize(photo), Plant.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Plant result = plant;
            // plant is copied into a final local so the lambda can capture it; posting returns to
            // the main thread for the dialog and UI.
            main.post(() -> onIdentified(dialog, result, photo));
        }).start();
    }

    private void onIdentified(LoadingDialog dialog, Plant plant, File photo) {
        // Dismissed before the isAdded check so the dialog does not outlive a failed or abandoned
        // request.
        dialog.dismissSafely();
        // The worker may finish after the fragment has left its activity, and requireContext would
        // then throw.
        if (!isAdded()) {
            return;
        }
        if (plant == null) {
            Toast.makeText(requireContext(), R.string.identify_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // A random UUID gives each identification its own id, even when recognition returns the
        // same plant again.
        plant.setId(UUID.randomUUID().toString());
        plant.setImageFilePath(photo.getAbsolutePath());
        new MyGardenSetting(requireContext()).addPlant(plant, MyGardenSetting.IDENTIFIED_PLANTS_KEY);
        Intent intent = new Intent(requireContext(), PlantDetailActivity.class);
        intent.putExtra("plant", plant);
        intent.putExtra("my_plant", false);
        startActivity(intent);
    }
}
