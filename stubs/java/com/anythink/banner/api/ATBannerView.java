// Stand-in for the ad SDK, which no registry serves: a plain ad service that lets the plug-in run.
// A plain view: a load reports to the listener on the calling thread.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;
import com.anythink.core.api.ATSDK;

public class ATBannerView extends FrameLayout
{
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context)
    {
        super(context);
    }

    public void setPlacementId(String id)
    {
        placementId = id;
    }

    public void setBannerAdListener(ATBannerListener bannerListener)
    {
        listener = bannerListener;
    }

    public void loadAd()
    {
        // The outcome comes from ATSDK.loadError, with no network request as the real SDK makes;
        // the stored placementId is never read.
        AdError error = ATSDK.loadError();
        if (listener == null)
            return;
        if (error != null)
            listener.onBannerFailed(error);
        else
            listener.onBannerLoaded();
    }

    public void destroy()
    {
        listener = null;
        removeAllViews();
    }
}
