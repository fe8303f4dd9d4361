/*
 * Stand-in for the ad network SDK's AdListener (the SDK can't be had here): the callback that an
 * InterstitialAd of this stand-in calls when its blank ad is closed.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
