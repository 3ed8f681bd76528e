/*
 * Gives a short predefined tick vibration, but only when the stored "haptic" setting is on. Each
 * call reads that setting afresh through a new MyGardenSetting, so a change to the setting takes
 * effect on the next call. Both methods run the same steps, and the int argument of the second one
 * is not read.
 */
package com.fenrotor.care.identify.gardening.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public abstract class HapticUtils
{
    public static void performHaptic(Context context)
    {
        MyGardenSetting myGardenSetting = new MyGardenSetting(context);

        // Reading the setting first means no vibrator service is looked up when haptics are off.
        boolean haptic = myGardenSetting.getHaptic("haptic");

        if(haptic)
        {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            // Predefined effects exist only from API 29, so on older devices neither method
            // vibrates, even with the setting on.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            {
                vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK));
            }
        }
    }

    public static void performHapticWithType(Context context, int type)
    {
        MyGardenSetting myGardenSetting = new MyGardenSetting(context);

        boolean haptic = myGardenSetting.getHaptic("haptic");

        if(haptic)
        {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            {
                vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK));
            }
        }
    }
}
