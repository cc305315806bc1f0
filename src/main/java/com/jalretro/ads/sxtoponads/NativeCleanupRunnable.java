package com.jalretro.ads.sxtoponads;

class NativeCleanupRunnable implements Runnable {
    final Native nativeAd;

    NativeCleanupRunnable(Native nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void run() {
        // The view is detached from adContainer before destory(). Each reference is nulled, so a
        // second run finds nothing left to destroy.
        if (nativeAd.adView!= null) {
            if (nativeAd.adView.getParent() != null) {
                nativeAd.adContainer.removeView(nativeAd.adView);
            }
            nativeAd.adView.destory();
            nativeAd.adView = null;
        }
        if (nativeAd.nativeAd != null) {
            nativeAd.nativeAd.destory();
            nativeAd.nativeAd = null;
        }
        nativeAd.nativeLoader = null;
        // Marks the Native as not created once its loader and ad objects are gone.
        nativeAd.created = false;
    }
}
