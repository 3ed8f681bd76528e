/*
 * Shows one plant passed in the intent, lets the user add it to the saved garden with a default
 * reminder, and shows that reminder with a mark-done action. loadPlant fills the fields and sets
 * the add button from the stored plant list. updateReminderView reads this plant's stored type-0
 * reminder. State lives in MyGardenSetting under the keys "my_plants" and "reminders" and is read
 * fresh each time. Reminder changes are posted as a "reminderPlant" EventBus message; while
 * registered, this activity receives it and refreshes the reminder row. Back shows a loaded
 * interstitial first.
 */
package com.fenrotor.care.identify.gardening.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.PlantDetailBinding;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.fenrotor.care.identify.gardening.R;
import com.fenrotor.care.identify.gardening.model.MessageEvent;
import com.fenrotor.care.identify.gardening.model.Plant;
import com.fenrotor.care.identify.gardening.model.PlantNotification;
import com.fenrotor.care.identify.gardening.utils.HapticUtils;
import com.fenrotor.care.identify.gardening.utils.MyGardenSetting;
import com.fenrotor.care.identify.gardening.utils.NotificationsManager;
import com.fenrotor.care.identify.gardening.utils.ScaleAnimations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The Plants detail screen of the app.
 */
public class PlantDetailActivity extends AppCompatActivity {
    public PlantDetailBinding binding;
    public InterstitialAd interstitialAd;
    public AdView adView;
    public RelativeLayout adContainer;
    /**
     * The plant from the intent; it is null when no "plant" extra was passed, and then the add
     * handler, loadPlant and updateReminderView skip their plant work.
     */
    public Plant plant;
    /**
     * True when the "my_plant" extra says the plant is already in the garden; it switches the
     * screen between the reminder view and the add view.
     */
    public boolean myPlant;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PlantDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fb_Ad();
        loadPlant();
        setListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and EventBus rejects registering the
        // same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because it unregisters only in onDestroy, the subscription stays alive while the screen
        // is stopped, so reminder changes posted meanwhile still refresh the row.
        EventBus.getDefault().unregister(this);
        adView.destroy();
        interstitialAd.destroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event != null) {
            // Only "reminderPlant" is acted on, and any other message is ignored; MAIN delivery
            // lets the handler touch views.
            switch (event.message) {
                case "reminderPlant":
                    updateReminderView();
                    break;
            }
        }
    }
    /* -------------------------------- Init -------------------------------- */

    /**
     * Sets the listeners for this activity.
     */
    public final void setListeners() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HapticUtils.performHapticWithType(PlantDetailActivity.this, 2);
                // With no plant in the intent, a tap only gives haptic feedback.
                if (plant != null) {
                    long time = System.currentTimeMillis();
                    // The value from NotificationsManager.setReminder, called with the current
                    // time and this plant's id, goes into the new entry, which has type 0, the
                    // type updateReminderView and the mark-done handler read.
                    PlantNotification plantNotification = new PlantNotification(plant.getId(), true, 0, NotificationsManager.setReminder(PlantDetailActivity.this, time, 0, 19, 0, 1, 2 - 1, PlantDetailActivity.this.plant.getId()), 1, 2, 19, 0);
                    boolean exist = false;
                    ArrayList<PlantNotification> plantNotifications = new MyGardenSetting(PlantDetailActivity.this).getNotifications("reminders");
                    if (!plantNotifications.isEmpty()) {
                        Iterator<PlantNotification> it = plantNotifications.iterator();
                        // Scans for an existing type-0 reminder of this plant; a match is replaced
                        // in storage and stops the scan, so adding again updates that entry
                        // instead of adding a second one.
                        while (true) {
                            if (it.hasNext()) {
                                PlantNotification storedNotification = it.next();
                                if (storedNotification.getType() == 0 && storedNotification.getPlantId().equals(PlantDetailActivity.this.plant.getId())) {
                                    exist = true;
                                    MyGardenSetting myGardenSetting = new MyGardenSetting(PlantDetailActivity.this);
                                    myGardenSetting.updateNotification(PlantDetailActivity.this.plant.getId(), 0, plantNotification, "reminders");
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        // No match here, or an empty list in the branch below, means the new entry
                        // is appended and the whole list is saved back.
                        if (!exist) {
                            plantNotifications.add(plantNotification);
                            new MyGardenSetting(PlantDetailActivity.this).saveNotifications(plantNotifications, "reminders");
                        }
                    } else {
                        plantNotifications.add(plantNotification);
                        new MyGardenSetting(PlantDetailActivity.this).saveNotifications(plantNotifications, "reminders");
                    }

                    // The plant is saved with no duplicate check here; the button is disabled
                    // right after, and loadPlant disables it when the plant is already stored.
                    new MyGardenSetting(PlantDetailActivity.this).addPlant(plant, "my_plants");
                    binding.addText.setText(getString(R.string.added_to_my_garden));
                    binding.addIcon.setImageResource(R.drawable.ic_added);
                    binding.addButton.setEnabled(false);
                }
            }
        });
        binding.addButton.setOnTouchListener(PlantDetailActivity::onButtonTouch);
        binding.reminderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HapticUtils.performHapticWithType(PlantDetailActivity.this, 1);
                Intent intent = new Intent(PlantDetailActivity.this, ReminderActivity.class);
                intent.putExtra("plant", plant);
                // Type 0 matches the reminder type created by the add button.
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        binding.markDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HapticUtils.performHapticWithType(PlantDetailActivity.this, 1);
                // Swaps the button back to the reminder text and icon at once, before storage is
                // updated.
                binding.markDoneButton.setVisibility(View.INVISIBLE);
                binding.reminderText.setVisibility(View.VISIBLE);
                binding.reminderIcon.setVisibility(View.VISIBLE);
                MyGardenSetting myGardenSetting = new MyGardenSetting(PlantDetailActivity.this);
                PlantNotification plantNotification = myGardenSetting.getNotification(plant.getId(), 0, "reminders");
                List<Long> milisList = plantNotification.getMilisList();
                // Marks the due occurrence done by dropping the earliest stored time; for example,
                // times [day1, day8, day15] become [day8, day15].
                milisList.remove(Collections.min(milisList));
                plantNotification.setMilisList(milisList);
                myGardenSetting.updateNotification(plantNotification.getPlantId(), 0, plantNotification, "reminders");
                // This activity is itself subscribed, so the post calls updateReminderView, which
                // works out from the new earliest time whether the button or the text shows.
                EventBus.getDefault().post(new MessageEvent("reminderPlant"));
            }
        });
    }

    /**
     * Returning false for every action leaves the event unconsumed, so the click listener still
     * fires after the shrink and restore animations.
     */
    public static boolean onButtonTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ScaleAnimations.shrinkScale(v);
                return false;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                ScaleAnimations.restoreScale(v);
                return false;
            default:
                return false;
        }
    }

    public void fb_Ad() {
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial_id));
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Dismissing the interstitial finishes the screen, completing the back
                        // action that showed it.
                        finish();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                }).build());

        // banner_container must exist in the layout set in onCreate; the banner is added to it and
        // loaded at once.
        adContainer = findViewById(R.id.banner_container); // Display the banner
        adView = new AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adView);
        adView.loadAd();
    }


    @Override
    public void onBackPressed() {
        // A null interstitial, or one not yet loaded, falls back to normal back, so the ad never
        // blocks leaving.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Loads the Plant object and inflates the UI with its data.
     */
    private void loadPlant() {
        Intent intent = getIntent();
        plant = (Plant) intent.getSerializableExtra("plant");
        myPlant = intent.getBooleanExtra("my_plant", false);
        if (plant != null) {
            int i = 0;
            // Linear scan of the saved plants by id; a match changes the add label to the
            // in-garden text and disables the button, and that label text is read again further
            // down.
            ArrayList<Plant> plants = new MyGardenSetting(this).getPlants("my_plants");
            while (true) {
                if (i >= plants.size()) {
                    break;
                } else if (plants.get(i).getId().equals(plant.getId())) {
                    binding.addText.setText(getString(R.string.in_my_garden));
                    binding.addIcon.setImageResource(R.drawable.ic_added);
                    binding.addButton.setEnabled(false);
                    break;
                } else {
                    i++;
                }
            }
            // Runs before the visibility switch below, so the reminder row holds current text even
            // while it is hidden.
            updateReminderView();
            if (myPlant) {
                binding.reminderLayout.setVisibility(View.VISIBLE);
                binding.reminderButton.setVisibility(View.VISIBLE);
                binding.addText.setVisibility(View.GONE);
                binding.myPlantLabel.setVisibility(View.VISIBLE);
                binding.addIcon.setImageResource(R.drawable.ic_added);
            } else {
                binding.reminderLayout.setVisibility(View.GONE);
                binding.reminderButton.setVisibility(View.GONE);
                binding.addText.setVisibility(View.VISIBLE);
                binding.myPlantLabel.setVisibility(View.GONE);
                // The label text set by the scan above is the only record here of whether the
                // plant was found; the icon follows it.
                if (!binding.addText.getText().toString().equals(getString(R.string.in_my_garden))) {
                    binding.addIcon.setImageResource(R.drawable.ic_add);
                } else {
                    binding.addIcon.setImageResource(R.drawable.ic_added);
                }
            }
            binding.headerScientificName.setText(plant.getScientificName());
            binding.commonNamesText.setText(plant.getCommonNames());
            // An empty path skips loading and leaves the layout's default image.
            if (!plant.getImageFilePath().isEmpty()) {
                Glide.with(this)
                        .load(plant.getImageFilePath())
                        .centerCrop()
                        .into(binding.plantImage);
            }
            binding.scientificNameText.setText(plant.getScientificName());
            binding.familyText.setText(plant.getFamily());
            binding.genusText.setText(plant.getGenus());
            binding.descriptionText.setText(plant.getDescription());
            binding.careDifficultyText.setText(plant.getHowEasyToTakeCare());
            binding.poisonousText.setText(plant.getIsPoisonousForHuman());
            binding.petSafeText.setText(plant.getIsPetSafe());
            binding.waterNeedText.setText(plant.getWaterNeed());
            binding.lightNeedText.setText(plant.getLightNeed());
            binding.soilTypeText.setText(plant.getSoilType());
            binding.soilMixText.setText(plant.getSoilMixIngredients());
            binding.drainageText.setText(plant.getDrainage());
            binding.repottingText.setText(plant.getRepotting());
            binding.temperatureText.setText(plant.getTemperature());
            binding.humidityText.setText(plant.getHumidity());
            binding.pestsText.setText(plant.getPests());
            binding.diseasesText.setText(plant.getDiseases());
            binding.fertilizingText.setText(plant.getFertilizing());
            binding.propagationText.setText(plant.getPropagation());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    public final void updateReminderView() {
        if (plant != null) {
            MyGardenSetting myGardenSetting = new MyGardenSetting(this);
            PlantNotification plantNotification = myGardenSetting.getNotification(plant.getId(), 0, "reminders");
            if (plantNotification != null) {
                // Units are indexed by repeat date minus one, so 1 is day, 2 is week and 3 is
                // month. For example, repeat day 3 with repeat date 2 reads as the reminder-every
                // text, then "3", then the week unit.
                final int[] days = {R.string.repeat_unit_day, R.string.repeat_unit_week, R.string.repeat_unit_month};
                binding.reminderText.setText(getString(R.string.reminder_every) + " " + plantNotification.getRepeatDay() + " " + getString(days[plantNotification.getRepeatDate() - 1]));
                List<Long> setMilisList = plantNotification.getMilisList();
                // With no stored times the text is set, but the button and text visibility stay as
                // they were.
                if (setMilisList.isEmpty()) {
                    return;
                }
                // The earliest stored time decides the row: if it falls on today, the mark-done
                // button replaces the reminder text and icon.
                Long time = Collections.min(setMilisList);
                if (DateUtils.isToday(time)) {
                    binding.markDoneButton.setVisibility(View.VISIBLE);
                    binding.reminderText.setVisibility(View.INVISIBLE);
                    binding.reminderIcon.setVisibility(View.INVISIBLE);
                    return;
                }
                // Otherwise the text and icon show and the button hides, undoing an earlier today
                // state.
                binding.markDoneButton.setVisibility(View.INVISIBLE);
                binding.reminderText.setVisibility(View.VISIBLE);
                binding.reminderIcon.setVisibility(View.VISIBLE);
            }
        }
    }
}
