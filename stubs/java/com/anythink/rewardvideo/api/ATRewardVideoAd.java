// Stand-in for the ad SDK, which no registry serves: a plain ad service that lets the plug-in run.
// A load makes the ad ready; showing a ready ad plays it to the end, rewards and closes it.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.ATSDK;

public class ATRewardVideoAd
{
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId)
    {
    }

    public void setAdListener(ATRewardVideoListener adListener)
    {
        listener = adListener;
    }

    public void load()
    {
        AdError error = ATSDK.loadError();
        ready = error == null;
        if (error != null)
            listener.onRewardedVideoAdFailed(error);
        else
            listener.onRewardedVideoAdLoaded();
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
        ATAdInfo adInfo = new ATAdInfo();
        listener.onRewardedVideoAdPlayStart(adInfo);
        listener.onRewardedVideoAdPlayEnd(adInfo);
        listener.onReward(adInfo);
        listener.onRewardedVideoAdClosed(adInfo);
    }
}
