/*
 * Receives native ad impression, click, video start, video end and progress events from the SDK
 * and ignores every one. Each body is empty, so nothing is logged or forwarded to the owning
 * Native.
 */
package com.jalretro.ads.sxtoponads;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;

class NativeEventListener implements com.anythink.nativead.api.ATNativeEventListener {
    final Native nativeAd;

    NativeEventListener(Native nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
    }

    @Override
    public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
    }

    @Override
    public void onAdVideoStart(ATNativeAdView atNativeAdView) {
    }

    @Override
    public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
    }

    @Override
    public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
    }
}
