/*
 * Hides the banner on the UI thread with GONE, so it takes no layout space; does nothing while no
 * view exists.
 */
package com.jalretro.ads.sxtoponads;

import android.view.View;

class BannerHideTask implements Runnable
{
    final Banner banner;

    BannerHideTask(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void run()
    {
        if(banner.bannerView != null)
            banner.bannerView.setVisibility(View.GONE);
    }
}
