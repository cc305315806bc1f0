/*
 * Undoes Banner.createView on the UI thread: it detaches and destroys the view, stops the timer
 * and clears created so Create can start over.
 */
package com.jalretro.ads.sxtoponads;

class BannerDestroyTask implements Runnable {
    final Banner banner;

    BannerDestroyTask(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        if (banner.bannerView != null) {
            if (banner.bannerView.getParent() != null)
                banner.container.removeView(banner.bannerView);

            banner.bannerView.destroy();
            banner.bannerView = null;
        }
        // The countdown timer stops with the banner.
        if (banner.timer != null) {
            banner.timer.cancel();
            // A null timer lets the next createView build a new one.
            banner.timer = null;
            banner.elapsedTime = 0;
        }
        banner.created = false;
    }
}
