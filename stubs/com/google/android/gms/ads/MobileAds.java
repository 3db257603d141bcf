package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which this build cannot
 * use. No ad service is contacted and no ad is ever shown: initialization completes at once with
 * no adapters, every interstitial load fails, and a banner stays empty. The other classes of
 * this package and its initialization and interstitial packages belong to the same stand-in.
 */
public class MobileAds {

    private MobileAds() {
    }

    /**
     * Calls the listener at once, on the calling thread, with an empty adapter status map.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus() {
            @Override
            public Map<String, AdapterStatus> getAdapterStatusMap() {
                return Collections.emptyMap();
            }
        });
    }
}
