/*
 * Forwards interstitial SDK callbacks to the owning Interstitial's adsListener, tagging each with
 * its adName, and logs every event under "SXADS". Only load success, load failure and close reach
 * adsListener; click, show and the video events are only logged. A close also restarts the refresh
 * countdown that InterstitialTimerTask drives through the shared timerExpired and countingDown
 * flags.
 */
package com.jalretro.ads.sxtoponads;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

class InterstitialAdListener implements com.anythink.interstitial.api.ATInterstitialListener {
    final Interstitial interstitial;

    InterstitialAdListener(Interstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
        Log.i("SXADS", "InterstitialAd Clicked");
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
        Log.i("SXADS", "InterstitialAd Show");
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
        Log.i("SXADS", "InterstitialAd Close");
        // adsListener may be unset, so each forward here is skipped while it is null.
        if(interstitial.adsListener != null) {
            interstitial.adsListener.onAdClosed(interstitial.adName);
        }

        // The countdown restarts only after the timer has expired. A close before expiry leaves
        // the running count alone. After expiry, elapsedTime was already reset to 0 by the timer
        // task, so counting begins again from zero.
        if (interstitial.timerExpired) {
            interstitial.timerExpired = false;
            interstitial.countingDown = true;
        }
    }

    @Override
    public void onInterstitialAdLoaded() {
        Log.i("SXADS", "InterstitialAd Loaded");
        if(interstitial.adsListener != null) {
            interstitial.adsListener.onAdLoaded(interstitial.adName);
        }
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        Log.i("SXADS", "InterstitialAd LoadFail: " + adError.getFullErrorInfo());
        if(interstitial.adsListener != null) {
            // Only the numeric code is passed on; the full error text goes to the log alone.
            interstitial.adsListener.onAdFailedToLoad(interstitial.adName, adError.getCode());
        }
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
        Log.i("SXADS", "InterstitialAd VideoStart");
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
        Log.i("SXADS", "InterstitialAd VideoEnd");
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
        Log.i("SXADS", "InterstitialAd VideoError: " + adError.getFullErrorInfo());
    }
}
