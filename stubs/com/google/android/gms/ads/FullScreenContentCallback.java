package com.google.android.gms.ads;

/**
 * Part of the ad SDK stand-in (see MobileAds): never called, since no ad is ever shown.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
