/*
 * Holds one Native and calls its createLoader when run, so that step can be posted as a task.
 */
package com.jalretro.ads.sxtoponads;

class NativeCreateRunnable implements Runnable {
    final Native nativeAd;

    NativeCreateRunnable(Native nativeAd) {
        this.nativeAd = nativeAd;
    }

    /**
     * Wraps createLoader as a Runnable and adds no checks of its own.
     */
    public void run() { nativeAd.createLoader(); }
}
