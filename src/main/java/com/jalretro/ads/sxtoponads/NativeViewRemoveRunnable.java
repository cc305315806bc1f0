/*
 * Detaches the Native's ad view from adContainer only if it is attached. It neither destroys the
 * view nor clears any reference.
 */
package com.jalretro.ads.sxtoponads;

class NativeViewRemoveRunnable implements Runnable {
    final Native nativeAd;

    NativeViewRemoveRunnable(Native nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void run() {
        if (nativeAd.adView != null && nativeAd.adView.getParent() != null) {
            nativeAd.adContainer.removeView(nativeAd.adView);
        }
    }
}
