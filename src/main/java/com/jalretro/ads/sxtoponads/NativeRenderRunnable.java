/*
 * Holds one Native and calls its renderAd when run, so rendering can be posted as a task.
 */
package com.jalretro.ads.sxtoponads;

class NativeRenderRunnable implements Runnable {
    final Native nativeAd;

    NativeRenderRunnable(Native nativeAd) {
        this.nativeAd = nativeAd;
    }

    /**
     * Wraps renderAd as a Runnable and adds no checks of its own.
     */
    public void run() { nativeAd.renderAd(); }
}
