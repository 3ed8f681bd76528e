/*
 * Schedules plant-care reminder alarms and keeps the reminder list stored under the "reminders"
 * key up to date. setReminder works out four times from a start time, a repeat unit and a step. It
 * sets each time as a wake-up broadcast to AlarmReceiver that carries the plant id, reminder type
 * and request code, and returns the times. refreshNotifications walks every stored
 * PlantNotification, clears its plant's notifications and drops times from earlier days. When
 * exactly one time is left, it schedules four more from that time and saves the result through
 * MyGardenSetting. getPlantMilisList turns the earliest stored time into display text through
 * DateFormatter.
 */
package com.fenrotor.care.identify.gardening.utils;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.format.DateUtils;

import com.fenrotor.care.identify.gardening.model.PlantNotification;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class NotificationsManager
{
    public static final int NOTIFICATION_ID = 1;

    public static boolean isBeforeToday(Long milis)
    {
        // Times earlier today count as not before today, so a reminder that fired this morning is
        // kept.
        if(milis < System.currentTimeMillis() && !DateUtils.isToday(milis))
        {
            return true;
        }
        else
        {
            return false;
        }

    }

    public static void refreshNotifications(Context context)
    {
        ArrayList<PlantNotification> notificationsList = new MyGardenSetting(context).getNotifications("reminders");

        if(!notificationsList.isEmpty())
        {
            for(PlantNotification pn:notificationsList)
            {
                // The plant id serves as the channel id; below API 26 this cancels every
                // notification the app has posted, not only this plant's.
                NotificationsManager.clearNotificationsByChannelId(context,pn.getPlantId());
                List<Long> milis= pn.getMilisList();

                // Drops every time that is in the past and not on today's date, using
                // isBeforeToday as the test.
                milis.removeIf(NotificationsManager::isBeforeToday);

                // Only a single remaining time starts a new batch. An empty list or two or more
                // times are stored without the dropped ones.
                if(!milis.isEmpty() && milis.size()<2)
                {
                    // The stored repeatDate minus one becomes the repeat type, so 1, 2 and 3 mean
                    // day, week and month. Any other value makes calculateNextReminderDate throw
                    // IllegalArgumentException. The four new times are appended after the kept
                    // one, giving five entries.
                    milis.addAll(NotificationsManager.setReminder(context,milis.get(0), pn.getType(),pn.getReminderHour(),pn.getReminderMinute(), pn.getRepeatDay(),pn.getRepeatDate()-1, pn.getPlantId()));
                    // Reinitialize after removing previous item from notifications
                    PlantNotification pnUpdate=new PlantNotification(pn.getPlantId(),true,pn.getType(),milis,pn.getRepeatDay(),pn.getRepeatDate(),pn.getReminderHour(),pn.getReminderMinute());
                    // The saved entry replaces the plant's stored reminder of the same type with
                    // the extended list.
                    new MyGardenSetting(context).updateNotification(pnUpdate.getPlantId(),pn.getType(),pnUpdate,"reminders");
                }
                else
                {
                    new MyGardenSetting(context).updateNotification(pn.getPlantId(),pn.getType(),pn,"reminders");
                }
            }
        }
    }

    // Function to calculate the next reminder date
    private static long calculateNextReminderDate(long milis,int i,int repeatDay,int repeatType) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milis);
        // Calculate the next reminder date

        int field = -1;
        // Only 0, 1 and 2 are valid repeat types; anything else throws before the calendar is
        // changed.
        if(repeatType == 0){
            field = Calendar.DAY_OF_MONTH;
        }
        else if(repeatType == 1){
            field = Calendar.WEEK_OF_MONTH;
        }
        else if(repeatType == 2){
            field = Calendar.MONTH;
        }
        else{
            throw new IllegalArgumentException("Invalid repeatType");
        }

        // The offset is the step number times the interval. For example, type 1 with repeatDay 2
        // and i 3 adds six weeks, and i 0 returns the input time unchanged.
        calendar.add(field, i * repeatDay);

        return calendar.getTimeInMillis();
    }

    public static void clearNotificationsByChannelId(Context mContext,String plantId)
    {
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
// Only clear notifications for the specified channel
            notificationManager.deleteNotificationChannel(plantId);
// This will clear notifications for the specified channel only
        } else {
// Clear all notifications for older versions
            notificationManager.cancelAll();
// This will clear all notifications
        }
    }
    /**
     * Returns text such as "05 Mar · Tuesday" for the plant's earliest reminder, or null when no
     * entry exists or its list is empty.
     */
    public static String getPlantMilisList(Context context,String plantId, int type) throws ParseException {
        MyGardenSetting myGardenSetting = new MyGardenSetting(context);
        PlantNotification plantNotification =myGardenSetting.getNotification(plantId, type, "reminders");
        if(plantNotification!=null) {
            List<Long> plantNotificationMilis = plantNotification.getMilisList();
            if (!(plantNotificationMilis.isEmpty())) {
                SimpleDateFormat formater = new SimpleDateFormat("dd-MM-yyyy");
                // The smallest stored time is picked, whether or not it has already passed.
                Long milisToFormat = Collections.min(plantNotificationMilis);
                // The date is written in the "dd-MM-yyyy" pattern that formatReminderDate parses,
                // so the two methods stay in step.
                String date = formater.format(new Date(milisToFormat));

                return DateFormatter.formatReminderDate(date);
            }
            else {
                return null;
            }
        }
        return null;
    }


    // Method to check if the given date is yesterday
    public static boolean isYesterday(Date today) {
        long millisecondsInDay = 24 * 60 * 60 * 1000; // Number of milliseconds in a day
        // Shifting the date forward one day and testing for today answers whether the given date
        // was yesterday; a date from 10 pm yesterday becomes 10 pm today.
        Date tomoDate = new Date(today.getTime() + millisecondsInDay);
        return DateUtils.isToday(tomoDate.getTime());
    }


    public static List<Long> setReminder(Context context, Long milis,int type,int reminderHour,int reminderMinute, int repeatDay,int repeatDate,String plantId){

        List<Long> milisList = new ArrayList<>();
        // Get the AlarmManager service
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Exactly four alarms are set for each call, and the first one falls on the start time's
        // own date.
        for (int i = 0; i < 4; i++) {

            // Calculate the next reminder date

            long nextReminderDate = calculateNextReminderDate(milis,i,repeatDay,repeatDate);

            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(nextReminderDate);
            cal.set(Calendar.HOUR_OF_DAY, reminderHour);
            cal.set(Calendar.MINUTE, reminderMinute);
            cal.set(Calendar.SECOND, 0);

            // A time that has already passed moves one day later; with a start of today, an 08:00
            // reminder and a current time of 10:00, the alarm fires tomorrow at 08:00.
            if(cal.getTimeInMillis() <= System.currentTimeMillis())
            {
                cal.add(Calendar.DAY_OF_MONTH, 1);
            }
            DebugLog.log("notfMilis>"+cal.getTimeInMillis());
            // The cast keeps only the low 32 bits of the time, and this value is both the
            // PendingIntent request code and an extra in the broadcast.
            int requestCode = (int) cal.getTimeInMillis(); // Unique ID for this notification

            milisList.add(cal.getTimeInMillis());
            Intent intent = new Intent(context, AlarmReceiver.class);
            intent.putExtra("requestCode", requestCode);
            intent.putExtra("plant",plantId);
            intent.putExtra("reminderType", type);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
            // set() delivers inexactly from API 19 on, so the alarm can fire somewhat after the
            // stored time.
            am.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            DebugLog.log("notf>"+cal.getTime().toString());
        }


        // The returned times are in the same order the alarms were set, which refreshNotifications
        // then stores.
        return milisList;

    }
}
