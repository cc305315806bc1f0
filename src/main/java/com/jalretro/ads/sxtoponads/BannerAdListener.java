/*
 * Turns TopOn banner callbacks into plugin events. Load success and failure reach the shared
 * listener under the banner's adName, and a failure also carries the SDK error code. Click, show
 * and refresh events are only logged.
 */
package com.jalretro.ads.sxtoponads;

import android.util.Log;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

class BannerAdListener implements ATBannerListener
{
    final Banner banner;

    BannerAdListener(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void onBannerClicked(ATAdInfo atAdInfo) {
        Log.i("SXADS", "Banner Clicked");
    }

    @Override
    public void onBannerShow(ATAdInfo atAdInfo) {
        Log.i("SXADS", "Banner Show");
    }

    @Override
    public void onBannerClose(ATAdInfo atAdInfo) {
        Log.i("SXADS", "Banner Close");
        // Hiding is posted to the UI thread, but countingDown is set at once, so a ShowAds
        // arriving in between is already refused.
        banner.HideAds();

        if (banner.refreshTime > 0)
            banner.countingDown = true;// not hidding if refreshTime is zero
    }

    @Override
    public void onBannerLoaded() {
        Log.i("SXADS", "Banner Loaded");
        // The listener may be null, in which case the load result is only logged.
        if (banner.adsListener != null)
            banner.adsListener.onAdLoaded(banner.adName);
    }

    @Override
    public void onBannerFailed(AdError adError) {
        Log.i("SXADS", "Banner Load Failed: "+ adError.getFullErrorInfo());

        if (banner.adsListener != null)
            banner.adsListener.onAdFailedToLoad(banner.adName, adError.getCode());
    }

    @Override
    public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
        Log.i("SXADS", "Banner AutoRefreshed");
    }

    @Override
    public void onBannerAutoRefreshFail(AdError adError) {
        Log.i("SXADS", "Banner AutoRefreshFail: "+ adError.getFullErrorInfo());
    }
}
