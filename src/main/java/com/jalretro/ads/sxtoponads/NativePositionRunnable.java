/*
 * Holds one Native and calls its applyPosition when run, so repositioning can be posted as a task.
 */
package com.jalretro.ads.sxtoponads;

class NativePositionRunnable implements Runnable {
    final Native nativeAd;

    NativePositionRunnable(Native nativeAd) {
        this.nativeAd = nativeAd;
    }

    /**
     * Wraps applyPosition as a Runnable and adds no checks of its own.
     */
    public void run() { nativeAd.applyPosition(); }
}
