/*
 * Holds one Native and calls its requestAd when run, so the ad request can be posted as a task.
 */
package com.jalretro.ads.sxtoponads;

class NativeRequestRunnable implements Runnable {
    final Native nativeAd;

    NativeRequestRunnable(Native nativeAd) {
        this.nativeAd = nativeAd;
    }

    /**
     * Wraps requestAd as a Runnable and adds no checks of its own.
     */
    public void run() { nativeAd.requestAd(); }
}
