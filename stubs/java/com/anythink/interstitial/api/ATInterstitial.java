// Stand-in for the ad SDK, which no registry serves: a plain ad service that lets the plug-in run.
// A load makes the ad ready; showing a ready ad shows it and closes it at once.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.ATSDK;

public class ATInterstitial
{
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId)
    {
    }

    public void setAdListener(ATInterstitialListener adListener)
    {
        listener = adListener;
    }

    public void load()
    {
        AdError error = ATSDK.loadError();
        ready = error == null;
        if (error != null)
            listener.onInterstitialAdLoadFail(error);
        else
            listener.onInterstitialAdLoaded();
    }

    public boolean isAdReady()
    {
        return ready;
    }

    public void show(Activity activity)
    {
        if (!ready)
            return;
        ready = false;
        listener.onInterstitialAdShow(new ATAdInfo());
        listener.onInterstitialAdClose(new ATAdInfo());
    }
}
