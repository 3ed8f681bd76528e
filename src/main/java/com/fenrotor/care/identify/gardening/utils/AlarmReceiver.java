/*
 * Turns an alarm broadcast into a plant-care notification. It reads the plant id, request code and
 * reminder type from the intent extras, and stops if the app-wide reminder setting is off. It then
 * loads the plant from the saved my-plants list and posts a notification on a channel named after
 * that plant. Tapping the notification opens SplashActivity.
 */
package com.fenrotor.care.identify.gardening.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.fenrotor.care.identify.gardening.activity.SplashActivity;
import com.fenrotor.care.identify.gardening.model.Plant;

import com.fenrotor.care.identify.gardening.R;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        //making sure the notification is enabled from the app side
        String plantId = intent.getStringExtra("plant");
        // Defaults to 0 when the extra is absent. It becomes the PendingIntent request code, so
        // alarms with different codes get distinct pending intents.
        int requestCode = intent.getIntExtra("requestCode", 0);
        // Only type 0 gets a title and text below; any other value leaves both blank, so the title
        // is just the plant name and a colon.
        int reminderType = intent.getIntExtra("reminderType", 0);

        MyGardenSetting myGardenSetting = new MyGardenSetting(context);
        // The "notification" setting defaults to true, so reminders show unless false has been
        // saved.
        if (!myGardenSetting.getReminder("notification")) {
            return;
        }
        if (plantId != null) {
            Plant plant = new MyGardenSetting(context).getPlant(plantId, MyGardenSetting.MY_PLANTS_KEY);
            // If the plant was removed from my-plants after the alarm was set, it is not found and
            // nothing is posted.
            if (plant != null) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                // Creates one channel per plant, using the plant id as both channel id and visible
                // name. Creating a channel whose id already exists does not add a second one.
                manager.createNotificationChannel(new NotificationChannel(plantId, plantId, NotificationManager.IMPORTANCE_HIGH));

                String title = "";
                String content = "";

                if (reminderType == 0) {
                    title = context.getString(R.string.reminderTitle);
                    content = context.getString(R.string.reminderText);
                }

                DebugLog.log("notf>it is activated");
                DebugLog.log("notf>" + plant.getId());
                DebugLog.log("notf>" + plant.getScientificName());

                Intent splashIntent = new Intent(context, SplashActivity.class);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, splashIntent, PendingIntent.FLAG_IMMUTABLE);
                NotificationCompat.Builder notification = new NotificationCompat.Builder(context, plantId)
                        .setSmallIcon(R.drawable.notification)
                        .setContentTitle(plant.getScientificName() + ": " + title)
                        .setContentText(content)
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setAutoCancel(true);

                // The id is fixed, so each reminder replaces the previous one, even when it is for
                // a different plant.
                manager.notify(NotificationsManager.NOTIFICATION_ID, notification.build());
            }

        } else {
            DebugLog.log("notf>null");
        }
    }
}
