package com.google.android.gms.ads;

/**
 * Part of the ad SDK stand-in (see MobileAds): a request that carries nothing.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
