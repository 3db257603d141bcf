package com.google.android.gms.ads.initialization;

import java.util.Map;

/**
 * Part of the ad SDK stand-in (see com.google.android.gms.ads.MobileAds): what initialization
 * reports, keyed by adapter class name.
 */
public interface InitializationStatus {

    Map<String, AdapterStatus> getAdapterStatusMap();
}
