package com.jalretro.ads.sxtoponads;

class NativeDestroyRunnable implements Runnable {
    final Native nativeAd;

    NativeDestroyRunnable(Native nativeAd) {
        this.nativeAd = nativeAd;
    }

    /**
     * Runs renderAd when executed and removes or destroys nothing itself.
     */
    public void run() { nativeAd.renderAd(); }
}
