/*
 * Stand-in for the Audience Network ad SDK, which is not rebuilt here: no ad ever loads.
 * Only the members the app calls.
 */
package com.facebook.ads;

public interface Ad {
}
