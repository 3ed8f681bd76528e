/*
 * Edits and saves the repeating reminder of one plant. onCreate loads the ads, reads the plant
 * passed in the intent, shows it, and fills hour, minute, repeatDay and repeatDate from any stored
 * type 0 reminder. The time picker and the two number pickers change those fields and the summary
 * text. The details button then schedules the reminder, stores it under "reminders", posts an
 * EventBus message and leaves through onBackPressed, which may first show an interstitial.
 */
package com.fenrotor.care.identify.gardening.activity;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.PlantDetailsBinding;
import com.fenrotor.care.identify.gardening.R;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.fenrotor.care.identify.gardening.model.MessageEvent;
import com.fenrotor.care.identify.gardening.model.Plant;
import com.fenrotor.care.identify.gardening.model.PlantNotification;
import com.fenrotor.care.identify.gardening.utils.DebugLog;
import com.fenrotor.care.identify.gardening.utils.MyGardenSetting;
import com.fenrotor.care.identify.gardening.utils.NotificationsManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class ReminderActivity extends AppCompatActivity {
    public PlantDetailsBinding binding;
    public Plant plant;
    /**
     * Whether badgeLayout with the repeat pickers is shown; flipped by toggleExpanded.
     */
    public boolean expanded = false;
    /**
     * repeatDay is the repeat count and repeatDate the unit: 1 for day, 2 for week, 3 for month, a
     * 1-based index into the day/week/month strings. The defaults mean every 1 week at 11:00 until
     * a stored reminder replaces them.
     */
    public int repeatDay = 1;
    public int repeatDate = 2;
    public int hour = 11;
    public int minute = 0;
    /**
     * Both ad objects are created in fb_Ad and destroyed in onDestroy, so fb_Ad must have run
     * first.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;
    public RelativeLayout adContainer;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = PlantDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // fb_Ad must follow setContentView, because it looks up ad_container in the inflated
        // layout.
        fb_Ad();
        loadPlant();
        setupListeners();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDestroy() {
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
    public final void setupListeners() {
        binding.iconImage.setOnClickListener(this::onBackButtonClick);
        binding.actionLayout.setOnClickListener(this::onSetTimeClicked);
        binding.footerLayout.setOnClickListener(this::toggleExpanded);
        binding.detailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (plant != null) {
                    // Notifications already posted on the channel whose id is this plant's id are
                    // cleared before the new schedule is set.
                    NotificationsManager.clearNotificationsByChannelId(ReminderActivity.this, plant.getId());
                    // setReminder gets the unit as repeatDate - 1, a 0-based index, while the
                    // stored notification keeps the 1-based repeatDate next to type 0. Example:
                    // every 2 weeks at 08:30 passes hour 8, minute 30, repeatDay 2 and unit index
                    // 1.
                    PlantNotification plantNotification = new PlantNotification(ReminderActivity.this.plant.getId(), true, 0, NotificationsManager.setReminder(ReminderActivity.this, System.currentTimeMillis(), 0, ReminderActivity.this.hour, ReminderActivity.this.minute, ReminderActivity.this.repeatDay, ReminderActivity.this.repeatDate - 1, ReminderActivity.this.plant.getId()),
                            ReminderActivity.this.repeatDay, ReminderActivity.this.repeatDate, ReminderActivity.this.hour, ReminderActivity.this.minute);
                    // The stored list can hold reminders of other plants, so the loop below
                    // matches on type 0 and plant id.
                    ArrayList<PlantNotification> notifications = new MyGardenSetting(ReminderActivity.this).getNotifications("reminders");
                    if (!notifications.isEmpty()) {
                        boolean updated = false;
                        Iterator<PlantNotification> it = notifications.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            PlantNotification next = it.next();
                            // Only a type 0 entry for this plant counts as the existing reminder;
                            // the first match is replaced in storage and the loop stops.
                            if (next.getType() == 0 && next.getPlantId().equals(ReminderActivity.this.plant.getId())) {
                                new MyGardenSetting(ReminderActivity.this).updateNotification(ReminderActivity.this.plant.getId(), 0, plantNotification, "reminders");
                                updated = true;
                                break;
                            }
                        }
                        // This plant had no stored reminder yet.
                        if (!updated) {
                            notifications.add(plantNotification);
                            new MyGardenSetting(ReminderActivity.this).saveNotifications(notifications, "reminders");
                        }
                    } else {
                        // An empty stored list takes the same path as no match: append, then save
                        // the whole list.
                        notifications.add(plantNotification);
                        new MyGardenSetting(ReminderActivity.this).saveNotifications(notifications, "reminders");
                    }
                    // Logs the first time of the reminder just built, which always holds four
                    // times; a stored reminder's list may be empty.
                    DebugLog.log("reminderMilis0>" + plantNotification.getMilisList().get(0).toString());
                    DebugLog.log("reminderSize>" + notifications.size());
                    // Tells EventBus subscribers that a plant reminder was saved.
                    EventBus.getDefault().post(new MessageEvent("reminderPlant"));
                }
                // Leaving runs even when no plant was passed, and may show the interstitial first.
                ReminderActivity.this.onBackPressed();
            }
        });
    }
    private void loadPlant() {
        // The plant arrives as the Serializable intent extra "plant"; when it is absent the layout
        // and the field defaults stay unchanged.
        this.plant = (Plant) getIntent().getSerializableExtra("plant");
        if (this.plant != null) {
            binding.infoTextFour.setText(plant.getScientificName());
            binding.infoTextThree.setText(plant.getGenus());
            // getImageFilePath must not be null here; an empty path leaves roundedPhoto as laid
            // out.
            if (!plant.getImageFilePath().isEmpty()) {
                Glide.with(this).load(plant.getImageFilePath()).centerCrop().into(binding.roundedPhoto);
            }
            loadReminder(this.plant.getId(), 0);
        }
    }
    /**
     * Copies the stored reminder's time and repeat settings into the fields used by the pickers
     * and by save; with none stored the defaults stay. Example: hour 7, minute 5, repeatDay 3,
     * repeatDate 1 shows "07:05" and the prefix, 3 and the day string.
     */
    public final void loadReminder(String plantId, int reminderType) {
        String[] typeName = new String[]{getResources().getString(R.string.day), getResources().getString(R.string.week), getResources().getString(R.string.month)};
        PlantNotification notification = new MyGardenSetting(this).getNotification(plantId, reminderType, "reminders");
        if (notification != null) {
            binding.infoTextOne.setText(String.format("%02d:%02d", notification.getReminderHour(), notification.getReminderMinute()));
            this.hour = notification.getReminderHour();
            this.minute = notification.getReminderMinute();
            this.repeatDay = notification.getRepeatDay();
            this.repeatDate = notification.getRepeatDate();
            // repeatDate must be 1 to 3, or the typeName lookup throws
            // ArrayIndexOutOfBoundsException.
            binding.infoTextTwo.setText(getString(R.string.repeat_prefix) + " " + this.repeatDay + " " + typeName[this.repeatDate - 1]);
        }
    }
    private void onBackButtonClick(View v) { onBackPressed(); }
    // Shows the interstitial, if one is ready, before leaving.
    @Override
    public void onBackPressed() {
        if (this.interstitialAd != null && this.interstitialAd.isAdLoaded()) {
            this.interstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }
    private void onSetTimeClicked(View view) { showTimePicker(); }
    /**
     * The dialog starts at the current time, not the saved one, in 12-hour mode. The result is
     * shown as 24-hour text, e.g. 9:05 PM becomes "21:05". Nothing is stored until the details
     * button is pressed.
     */
    public void showTimePicker() {
        final Calendar instance = Calendar.getInstance();
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                String format = String.format("%02d:%02d", hourOfDay, minute);
                ReminderActivity.this.hour = hourOfDay;
                ReminderActivity.this.minute = minute;
                ReminderActivity.this.binding.infoTextOne.setText(format);
            }
        }, instance.get(Calendar.HOUR_OF_DAY), instance.get(Calendar.MINUTE), false).show();
    }
    /**
     * Each opening sets the pickers up again from the current repeatDay and repeatDate and turns
     * tertiaryImage 90 degrees; closing hides badgeLayout and turns the image back.
     */
    private void toggleExpanded(View view) {
        if (!this.expanded) {
            binding.badgeLayout.setVisibility(View.VISIBLE);
            this.expanded = true;
            setupPickers();
            binding.tertiaryImage.setRotation(90.0f);
            return;
        }
        binding.badgeLayout.setVisibility(View.GONE);
        this.expanded = false;
        binding.tertiaryImage.setRotation(0.0f);
    }
    /**
     * quantityPicker picks the unit, 1 to 3, shown as the day, week and month strings; countPicker
     * picks the count, 1 to 60 to start.
     */
    public void setupPickers() {
        final String[] typeName = new String[]{getResources().getString(R.string.day), getResources().getString(R.string.week), getResources().getString(R.string.month)};
        binding.quantityPicker.setMinValue(1);
        binding.quantityPicker.setMaxValue(3);
        binding.quantityPicker.setValue(this.repeatDate);
        binding.quantityPicker.setDisplayedValues(typeName);
        binding.countPicker.setMinValue(1);
        binding.countPicker.setMaxValue(60);
        binding.countPicker.setValue(this.repeatDay);
        this.binding.quantityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                // A new unit resets the count to 1 and caps it per unit at 60 days, 52 weeks or 12
                // months. Example: choosing 3 sets the maximum to 12 and shows the prefix, 1 and
                // the month string.
                if (newVal == 1) {
                    ReminderActivity.this.binding.countPicker.setMaxValue(60);
                    ReminderActivity.this.binding.countPicker.setValue(1);
                    ReminderActivity.this.repeatDay = 1;
                } else if (newVal == 2) {
                    ReminderActivity.this.binding.countPicker.setMaxValue(52);
                    ReminderActivity.this.binding.countPicker.setValue(1);
                    ReminderActivity.this.repeatDay = 1;
                } else if (newVal == 3) {
                    ReminderActivity.this.binding.countPicker.setMaxValue(12);
                    ReminderActivity.this.binding.countPicker.setValue(1);
                    ReminderActivity.this.repeatDay = 1;
                }
                DebugLog.log("repeatVal>" + newVal);
                // This logs the unit before the change, since repeatDate is only updated on the
                // next line.
                DebugLog.log("repeatDate>" + ReminderActivity.this.repeatDate);
                ReminderActivity.this.repeatDate = newVal;
                ReminderActivity.this.binding.infoTextTwo.setText(ReminderActivity.this.getString(R.string.repeat_prefix) + " " + ReminderActivity.this.repeatDay + " " + typeName[ReminderActivity.this.repeatDate - 1]);
            }
        });
        this.binding.countPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                DebugLog.log("newVal>" + newVal);
                ReminderActivity.this.repeatDay = newVal;
                ReminderActivity.this.binding.infoTextTwo.setText(ReminderActivity.this.getString(R.string.repeat_prefix) + " " + ReminderActivity.this.repeatDay + " " + typeName[ReminderActivity.this.repeatDate - 1]);
            }
        });
    }
    /**
     * Starts loading an interstitial whose dismissal finishes this screen, then adds a
     * BANNER_HEIGHT_50 banner to ad_container and loads it. Load errors are ignored, so
     * onBackPressed simply leaves when no interstitial has loaded.
     */
    public void fb_Ad() {
        this.interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial_id));
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                ReminderActivity.this.finish();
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
        };
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
        this.adContainer = findViewById(R.id.ad_container);
        this.adView = new AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        this.adContainer.addView(this.adView);
        this.adView.loadAd();
    }
}
