/*
 * Stand-in for the Audience Network ad SDK, which is not rebuilt here: no ad ever loads.
 * Only the members the app calls.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner slot that stays empty. */
public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void loadAd() {
    }

    /** Nothing to release: no ad was loaded. */
    public void destroy() {
    }
}
