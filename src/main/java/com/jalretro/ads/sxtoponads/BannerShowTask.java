/*
 * Shows the banner on the UI thread, first applying any pending position so it appears in place;
 * does nothing without a view.
 */
package com.jalretro.ads.sxtoponads;

import android.view.View;

class BannerShowTask implements Runnable {
    final Banner banner;

    BannerShowTask(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        if (banner.bannerView != null) {
            banner.applyPosition();
            banner.bannerView.setVisibility(View.VISIBLE);
        }
    }
}
