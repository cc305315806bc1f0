// Stand-in for the game host's plug-in SDK, which no registry serves: only what the plug-ins call.
package com.jalretro.sxpluginsdk;

public interface SXADSListener
{
    void onAdLoaded(String adName);

    void onAdFailedToLoad(String adName, String errorCode);

    void onAdClosed(String adName);

    void onAdRewarded(String adName, String status, float amount);
}
