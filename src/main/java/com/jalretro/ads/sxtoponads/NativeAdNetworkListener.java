/*
 * Relays native ad load results from the SDK to the owning Native's adsListener under its adName
 * and logs each result. The relay is skipped when no adsListener is set.
 */
package com.jalretro.ads.sxtoponads;

import android.util.Log;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;

class NativeAdNetworkListener implements ATNativeNetworkListener {
    final Native nativeAd;

    NativeAdNetworkListener(Native nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void onNativeAdLoaded() {
        Log.i("SXADS", "NativeAd Loaded");
        if(nativeAd.adsListener != null) {
            nativeAd.adsListener.onAdLoaded(nativeAd.adName);
        }
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        Log.i("SXADS", "NativeAd Load Fail: " + adError.getFullErrorInfo());
        if(nativeAd.adsListener != null) {
            // Only the error code is forwarded; the full error info is written only to the log.
            nativeAd.adsListener.onAdFailedToLoad(nativeAd.adName, adError.getCode());
        }
    }
}
