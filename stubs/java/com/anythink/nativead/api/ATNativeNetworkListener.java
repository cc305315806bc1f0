// Stand-in for the ad SDK, which no registry serves: a plain ad service that lets the plug-in run.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener
{
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
