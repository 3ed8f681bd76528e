/*
 * Persists the app's lists and settings in SharedPreferences, where each key names both its own
 * preferences file and the single entry inside it. Plant and reminder lists are stored as Gson
 * JSON arrays. They are changed by reading the whole list, editing it in memory and writing it
 * back, so two overlapping edits on one key can lose one of them. Plants are matched by id, and
 * reminders by plant id plus type. List writes use apply, which returns before the disk write
 * finishes, while single values use commit.
 */
package com.fenrotor.care.identify.gardening.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenrotor.care.identify.gardening.model.Plant;
import com.fenrotor.care.identify.gardening.model.PlantNotification;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

public class MyGardenSetting {

    /**
     * Used for every preferences call; each method opens the preferences file again rather than
     * caching it.
     */
    Context mContext;
    public static final String MY_PLANTS_KEY = "my_plants";
    public static final String IDENTIFIED_PLANTS_KEY = "identified_plants";
    public static final String DIAGNOSED_PLANTS_KEY = "diagnosed_plants";
    public static final String REMINDERS = "reminders";

    public MyGardenSetting(Context context) {
        mContext = context;
    }

    /**
     * Appends without checking for an existing id, so adding the same plant twice stores two
     * entries.
     */
    public void addPlant(Plant plant, String key) {

        ArrayList<Plant> plants = getPlants(key);

        if (plants == null) {
            plants = new ArrayList<>();
        }

        plants.add(plant);

        savePlants(plants, key);
    }

    /**
     * Removes every entry whose id matches, not just the first. If nothing is stored yet, the list
     * is null and savePlants writes the JSON text null, which later reads back as an empty list.
     */
    public void deletePlant(String id, String key) {

        SharedPreferences preferences = mContext.getSharedPreferences(key, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = preferences.getString(key, null);
        Type type = new TypeToken<ArrayList<Plant>>() {
        }.getType();
        ArrayList<Plant> plants = gson.fromJson(json, type);

        if (plants != null) {
            DebugLog.log("size>" + plants.size());
            plants.removeIf(plant -> Objects.equals(plant.getId(), id));
        }
        savePlants(plants, key);
    }

    public boolean getBoolean(String key) {
        SharedPreferences preferences = mContext.getSharedPreferences(key, Context.MODE_PRIVATE);
        return preferences.getBoolean(key, false);
    }

    /**
     * Same lookup as getBoolean, except that an unset key reads as true.
     */
    public boolean getHaptic(String key) {
        SharedPreferences preferences = mContext.getSharedPreferences(key, Context.MODE_PRIVATE);
        return preferences.getBoolean(key, true);
    }

    public int getInteger(String key) {
        SharedPreferences preferences = mContext.getSharedPreferences(key, Context.MODE_PRIVATE);
        return preferences.getInt(key, 0);
    }

    /**
     * Returns null, not an empty list, when nothing is stored under the key.
     */
    public ArrayList<Integer> getIntegerList(String key) {
        Gson gson = new Gson();
        SharedPreferences preferences = mContext.getSharedPreferences(key, Context.MODE_PRIVATE);
        String json = preferences.getString(key, null);
        Type type = new TypeToken<ArrayList<Integer>>() {
        }.getType();
        ArrayList<Integer> list = gson.fromJson(json, type);
        return list;
    }

    /**
     * Returns the first reminder whose plant id and type both match, or null if none does.
     * Objects.equals lets a null plantId match a stored null.
     */
    public PlantNotification getNotification(String plantId, int type, String key) {
        ArrayList<PlantNotification> notifications = getNotifications(key);

        if (notifications == null) {
            return null;
        }
        for (PlantNotification notification : notifications) {
            DebugLog.log("notificationPlantID" + notification.getPlantId());
            DebugLog.log("notificationType" + notification.getType());
            if (Objects.equals(notification.getPlantId(), plantId) && notification.getType() == type) {
                return notification;
            }
        }
        return null;
    }

    public ArrayList<PlantNotification> getNotifications(String key) {
        SharedPreferences preferences = mContext.getSharedPreferences(key, Context.MODE_PRIVATE);
        Gson gson = new Gson();

        String json = preferences.getString(key, null);
        Type type = new TypeToken<ArrayList<PlantNotification>>() {
        }.getType();
        ArrayList<PlantNotification> notifications = gson.fromJson(json, type);

        // Never returns null, so callers can iterate over the result without a check.
        if (notifications == null)
            return new ArrayList<>();
        else
            return notifications;

    }

    /**
     * Returns the first plant with an equal id, or null when the key is unset or no id matches.
     */
    public Plant getPlant(String id, String key) {
        SharedPreferences preferences = mContext.getSharedPreferences(key, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = preferences.getString(key, null);
        Type type = new TypeToken<ArrayList<Plant>>() {
        }.getType();
        ArrayList<Plant> plants = gson.fromJson(json, type);

        if (plants != null) {
            for (Plant plant : plants) {
                if (Objects.equals(plant.getId(), id))
                    return plant;
            }
        }
        return null;
    }

    public ArrayList<Plant> getPlants(String key) {
        SharedPreferences preferences = mContext.getSharedPreferences(key, Context.MODE_PRIVATE);
        Gson gson = new Gson();

        String json = preferences.getString(key, null);
        Type type = new TypeToken<ArrayList<Plant>>() {
        }.getType();
        ArrayList<Plant> plants = gson.fromJson(json, type);

        if (plants == null)
            return new ArrayList<>();
        else
            return plants;

    }

    /**
     * An unset key reads as true, so AlarmReceiver shows reminders until false is saved.
     */
    public boolean getReminder(String key) {
        SharedPreferences settings = mContext.getSharedPreferences(key, Context.MODE_PRIVATE);
        return settings.getBoolean(key, true);
    }

    /**
     * Returns the index the plant held before removal, or -1 if no stored plant has its id.
     * Returning straight after remove ends the loop, so the changed list is never iterated again.
     * Only the first match is removed.
     */
    public int removePlant(Plant plant, String key) {
        ArrayList<Plant> plants = getPlants(key);
        int position = 0;
        for (Plant storedPlant : plants) {
            if (Objects.equals(storedPlant.getId(), plant.getId())) {
                plants.remove(position);
                savePlants(plants, key);
                return position;
            }
            position++;
        }
        return -1;
    }

    public void saveBoolean(String key, Boolean bol) {
        SharedPreferences preferences = mContext.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = preferences.edit();
        myEdit.putBoolean(key, bol);
        myEdit.commit();
    }

    /**
     * Stores one more than the given value under the fixed key "index"; for example, passing 4
     * saves 5.
     */
    public void saveConversationIndex(int before) {
        String key = "index";
        SharedPreferences preferences = mContext.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = preferences.edit();
        myEdit.putInt(key, before + 1);
        myEdit.commit();
    }

    public void saveInteger(String key, int position) {
        SharedPreferences preferences = mContext.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = preferences.edit();
        myEdit.putInt(key, position);
        myEdit.commit();
    }

    public void saveIntegerList(String key, ArrayList<Integer> imagePositions) {
        SharedPreferences preferences = mContext.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(imagePositions);

        editor.putString(key, json);
        editor.apply();
    }

    public void saveNotifications(ArrayList<PlantNotification> notifications, String key) {
        SharedPreferences preferences = mContext.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();

        String json = gson.toJson(notifications);

        editor.putString(key, json);
        editor.apply();
    }

    /**
     * Increments the stored count, starting from 0 when unset, so the first call saves 1.
     */
    public void saveOpenCount(String key) {
        SharedPreferences preferences = mContext.getSharedPreferences(key, Context.MODE_PRIVATE);
        int count = preferences.getInt(key, 0);
        SharedPreferences.Editor myEdit = preferences.edit();
        myEdit.putInt(key, count + 1);
        myEdit.commit();
    }

    /**
     * Overwrites the whole stored list. apply returns at once and writes to disk in the
     * background.
     */
    public void savePlants(ArrayList<Plant> plants, String key) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();

        String json = gson.toJson(plants);

        editor.putString(key, json);
        editor.apply();
    }

    /**
     * Replaces the first reminder matching both plant id and type. If none matches, nothing is
     * added and the list is saved unchanged. Stored entries must have a non-null plant id, because
     * equals is called on it.
     */
    public void updateNotification(String plantId, int type, PlantNotification notification, String key) {

        ArrayList<PlantNotification> notifications = getNotifications(key);

        if (notifications != null) {
            for (PlantNotification plantNotification : notifications) {
                if (plantNotification.getPlantId().equals(plantId) && plantNotification.getType() == type) {
                    // indexOf finds the element just matched, since the loop variable is that same
                    // list object.
                    int indexOfPlant = notifications.indexOf(plantNotification);
                    notifications.set(indexOfPlant, notification);
                    break;
                }
            }
        }
        saveNotifications(notifications, key);
    }

    /**
     * Works like updateNotification but matches on plant id with Objects.equals. An unknown id
     * leaves the stored list as it was.
     */
    public void updatePlant(String id, Plant plant, String key) {

        ArrayList<Plant> plants = getPlants(key);

        if (plants != null) {
            for (Plant storedPlant : plants) {
                if (Objects.equals(storedPlant.getId(), id)) {
                    int indexOfPlant = plants.indexOf(storedPlant);
                    plants.set(indexOfPlant, plant);
                    break;
                }
            }
        }
        savePlants(plants, key);
    }
}
