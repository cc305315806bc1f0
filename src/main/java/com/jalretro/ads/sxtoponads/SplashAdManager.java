/*
 * Shows a full-screen splash ad in a new container added to the plugin's frame layer. showSplashAd
 * creates the container and the ad, shows it at once if the SDK already has one ready, and
 * otherwise starts a load. The SDK then calls back into this object, and onAdLoaded shows the ad
 * in the same container unless the load timed out. On dismiss the container is emptied but stays
 * in the frame layer. Timeouts and load errors are only logged.
 */
package com.jalretro.ads.sxtoponads;

import android.util.Log;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.jalretro.sxpluginsdk.SXPluginSDK;

public class SplashAdManager implements ATSplashAdListener {

    private ATSplashAd splashAd;
    private FrameLayout splashContainer;

    public void showSplashAd(String placementID) {


        // Each call makes a new container and replaces both fields, so later callbacks use the
        // container and ad from the latest call.
        splashContainer = new FrameLayout(SXPluginSDK.GetActivity());
        splashContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        splashContainer.setId(R.id.splashContainer);

        SXPluginSDK.GetFrameLayer().addView(splashContainer);
        splashAd = new ATSplashAd(SXPluginSDK.GetActivity(), placementID,this);
        if(splashAd.isAdReady()) {
            splashAd.show(SXPluginSDK.GetActivity(), splashContainer);
        } else {
            splashAd.loadAd();
        }
    }

    @Override
    public void onAdClick(ATAdInfo atAdInfo) {
        Log.i("SXADS", "SplashAd Click");
    }

    @Override
    public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
        Log.i("SXADS", "SplashAd Dismiss");
        splashContainer.removeAllViews();
    }

    @Override
    public void onAdLoadTimeout() {
        Log.i("SXADS", "SplashAd onAdLoad Timeout");
    }

    @Override
    public void onAdLoaded(boolean isTimeout) {
        // A load reported after the timeout is logged but not shown.
        if(!isTimeout) {
            Log.i("SXADS", "SplashAd Loaded");
            splashAd.show(SXPluginSDK.GetActivity(), splashContainer);
        } else {
            Log.i("SXADS", "SplashAd onAdLoaded isTimeout");
        }
    }

    @Override
    public void onAdShow(ATAdInfo atAdInfo) {
        Log.i("SXADS", "SplashAd Show");
    }

    @Override
    public void onNoAdError(AdError adError) {
        Log.i("SXADS", "SplashAd Load Fail: " + adError.getFullErrorInfo());
    }
}
