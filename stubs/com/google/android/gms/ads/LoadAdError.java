package com.google.android.gms.ads;

/**
 * Part of the ad SDK stand-in (see MobileAds): the error every interstitial load ends with.
 */
public class LoadAdError {

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
