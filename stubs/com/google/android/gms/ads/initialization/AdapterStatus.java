package com.google.android.gms.ads.initialization;

/**
 * Part of the ad SDK stand-in (see com.google.android.gms.ads.MobileAds): the stand-in has no
 * adapters, so none exists.
 */
public interface AdapterStatus {
}
