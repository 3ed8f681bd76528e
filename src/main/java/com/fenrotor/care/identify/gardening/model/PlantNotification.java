/*
 * Describes one reminder schedule for a plant: whether it is on, its type, repeat settings, a list
 * of millisecond values, and the hour and minute to fire. MyGardenSetting stores lists of these as
 * JSON and finds one by plant id plus type. getRepeatStringDate maps a repeat number to a string
 * resource id.
 */
package com.fenrotor.care.identify.gardening.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.fenrotor.care.identify.gardening.R;

public class PlantNotification implements Serializable {

    String plantId;
    boolean isNotificationOn;

    int repeatDay;

    int repeatDate;
    int type;
    List<Long> milisList;

    int reminderHour;
    int reminderMinute;

    /**
     * The defaults describe a reminder that is off, with repeat day 1, repeat date 2, time 19:00,
     * an empty millis list, type 0 and no plant id.
     */
    public PlantNotification() {
        isNotificationOn = false;
        milisList = new ArrayList<>();
        repeatDay = 1;
        repeatDate = 2;
        reminderHour = 19;
        reminderMinute = 0;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes made through the caller's
     * reference show up here.
     */
    public PlantNotification(
            String plantId,
            boolean isNotificationOn,
            int type,
            List<Long> milisList,
            int repeatDay,
            int repeatDate,
            int reminderHour,
            int reminderMinute) {

        this.plantId = plantId;
        this.isNotificationOn = isNotificationOn;
        this.type = type;
        this.milisList = milisList;
        this.repeatDay = repeatDay;
        this.repeatDate = repeatDate;
        this.reminderHour = reminderHour;
        this.reminderMinute = reminderMinute;
    }

    public List<Long> getMilisList() {
        return milisList;
    }

    public String getPlantId() {
        return plantId;
    }

    public int getReminderHour() {
        return reminderHour;
    }

    public int getReminderMinute() {
        return reminderMinute;
    }

    public int getRepeatDate() {
        return repeatDate;
    }

    public int getRepeatDay() {
        return repeatDay;
    }

    /**
     * Reads only its argument, not the repeatDay field. Values 1, 2 and 3 map to the first, second
     * and third resource, and any other value falls back to the second, so getRepeatStringDate(5)
     * gives repeatDateSecond.
     */
    public int getRepeatStringDate(int repeatDay) {
        if (repeatDay == 1)
            return R.string.repeatDateFirst;
        else if (repeatDay == 2)
            return R.string.repeatDateSecond;
        else if (repeatDay == 3)
            return R.string.repeatDateThird;
        else
            return R.string.repeatDateSecond;
    }

    public int getType() {
        return type;
    }

    public boolean isNotificationOn() {
        return isNotificationOn;
    }

    public void setMilisList(List<Long> milisList) {
        this.milisList = milisList;
    }

    public void setNotificationOn(boolean notificationOn) {
        isNotificationOn = notificationOn;
    }

    public void setPlantId(String plantId) {
        this.plantId = plantId;
    }

    public void setReminderHour(int reminderHour) {
        this.reminderHour = reminderHour;
    }

    public void setReminderMinute(int reminderMinute) {
        this.reminderMinute = reminderMinute;
    }

    public void setRepeatDate(int repeatDate) {
        this.repeatDate = repeatDate;
    }

    public void setRepeatDay(int repeatDay) {
        this.repeatDay = repeatDay;
    }

    public void setType(int type) {
        this.type = type;
    }
}
