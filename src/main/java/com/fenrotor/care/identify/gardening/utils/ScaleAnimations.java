package com.fenrotor.care.identify.gardening.utils;

import android.animation.ObjectAnimator;
import android.view.View;

public abstract class ScaleAnimations
{
    /**
     * Returns to full size in 150 ms and undoes shrinkScale. With one target value, each animator
     * starts from the view's current scale.
     */
    public static void restoreScale(View view)
    {

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f);

        // Set the duration of the animation
        scaleX.setDuration(150);
        scaleY.setDuration(150);

        // Start the animations
        scaleX.start();
        scaleY.start();
    }
    /**
     * Shrinks to 95% in 150 ms, starting from the current scale, so an interrupted restore
     * continues smoothly.
     */
    public static void shrinkScale(View view)
    {
        // Scale down animation (shrink)
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.95f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.95f);

        // Set the duration of the animation
        scaleX.setDuration(150);
        scaleY.setDuration(150);

        // Start the animations
        scaleX.start();
        scaleY.start();
    }
}
