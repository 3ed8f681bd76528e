/*
 * Stand-in for the Audience Network ad SDK, which is not rebuilt here: no ad ever loads.
 * Only the members the app calls.
 */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /** Nothing to set up: there is no ad service. */
    public static void initialize(Context context) {
    }
}
