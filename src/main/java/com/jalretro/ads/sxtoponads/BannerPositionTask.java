/*
 * Applies a pending banner position on the UI thread for ForceUpdatePosition.
 */
package com.jalretro.ads.sxtoponads;

class BannerPositionTask implements Runnable
{
    final Banner banner;

    BannerPositionTask(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void run()
    {
        banner.applyPosition();
    }
}
