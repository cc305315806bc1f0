package com.jalretro.ads.sxtoponads;

class NativeRefreshRunnable implements Runnable {
    final Native nativeAd;

    NativeRefreshRunnable(Native nativeAd) {
        this.nativeAd = nativeAd;
    }

    /**
     * Wraps applyPosition as a Runnable and adds no checks of its own.
     */
    public void run() { nativeAd.applyPosition(); }
}
