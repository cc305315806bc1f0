// Stand-in for the ad SDK, which no registry serves: a plain ad service that lets the plug-in run.
// A request makes one ad ready, which getNativeAd hands out once.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.core.api.ATSDK;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.Map;

public class ATNative
{
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd readyAd;

    public Map<String, Object> localExtra;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener)
    {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra)
    {
        localExtra = extra;
    }

    public void makeAdRequest()
    {
        AdError error = ATSDK.loadError();
        if (error != null)
        {
            listener.onNativeAdLoadFail(error);
            return;
        }
        readyAd = new NativeAd(context, new CustomNativeAd(placementId));
        listener.onNativeAdLoaded();
    }

    public NativeAd getNativeAd()
    {
        NativeAd ad = readyAd;
        readyAd = null;
        return ad;
    }
}
