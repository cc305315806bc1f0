/*
 * Starts a banner ad request on the UI thread; ignored while bannerView is null.
 */
package com.jalretro.ads.sxtoponads;

class BannerLoadTask implements Runnable
{
    final Banner banner;

    BannerLoadTask(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void run()
    {
        if(banner.bannerView != null)
            banner.bannerView.loadAd();
    }
}
