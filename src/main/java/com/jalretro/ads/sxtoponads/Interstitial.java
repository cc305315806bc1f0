/*
 * Wraps a TopOn interstitial that, unlike the banner, is built and driven directly on the calling
 * thread. Create makes the ad and, when the "Time" option is positive, starts a one-second timer
 * with its tick task. ShowAds then also needs timerExpired, a flag this class never sets itself.
 * Without a created ad, readiness is false and load and show do nothing, and the size, position
 * and hide methods are empty.
 */
package com.jalretro.ads.sxtoponads;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;
import com.jalretro.sxpluginsdk.SXADSListener;
import com.jalretro.sxpluginsdk.SXInterfaceADS;
import com.jalretro.sxpluginsdk.SXPluginSDK;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class Interstitial implements SXInterfaceADS
{
    private Activity activity;
    SXADSListener adsListener;

    String adName;
    private String placementId;
    private JSONObject otherParams;

    private boolean created;
    private ATInterstitial interstitialAd;

    int refreshTime;
    int elapsedTime;
    boolean countingDown;
    boolean timerExpired;
    private Timer timer;
    private TimerTask timerTask;

    @Override
    public void Init(String adName, String placementId)
    {
        this.adName = adName;
        this.placementId = placementId;
        activity = SXPluginSDK.GetActivity();
        adsListener = SXPluginSDK.GetADSListener();
    }

    @Override
    public Integer GetSDKID() {
        return SXTopOnSDK.SDKID;
    }

    @Override
    public void Create()
    {
        // An empty placement leaves interstitialAd null, so every later call is a no-op.
        if (placementId.isEmpty())
            return;

        created = true;
        interstitialAd = new ATInterstitial(activity, placementId);
        interstitialAd.setAdListener(new InterstitialAdListener(this));

        // This is reset on every Create, so dropping "Time" from the options removes the show
        // gate.
        refreshTime = 0;
        if (otherParams != null && !otherParams.isNull("Time"))
            refreshTime = otherParams.optInt("Time");
        if (refreshTime > 0)
        {
            countingDown = true;
            // A second Create replaces the timer, so the old one is cancelled first.
            if (timer != null)
                timer.cancel();
            timer = new Timer();
            timerTask = new InterstitialTimerTask(this);
            // The first tick comes after one second, then one per second on the timer's own
            // thread.
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    @Override
    public boolean IsCreated()
    {
        return created;
    }

    @Override
    public void Destory()
    {
        // The ad is not destroyed; only its reference is dropped. AdsIsReady then returns false,
        // and LoadAds and ShowAds do nothing. The countdown timer is cancelled.
        interstitialAd = null;
        created = false;
        if (timer != null)
        {
            timer.cancel();
            timer = null;
            elapsedTime = 0;
        }
    }

    @Override
    public void SetOtherParam(JSONObject jsonData)
    {
        otherParams = jsonData;
    }

    @Override
    public void ForceUpdatePosition(int x, int y) {

    }
    @Override
    public void SetBannerSize(int width, int height)
    {
    }

    @Override
    public void SetBannerSize(int size) {

    }

    @Override
    public void SetBannerPos(int posCode)
    {

    }

    @Override
    public void SetBannerPos(int x, int y) {
    }


    @Override
    public boolean AdsIsReady(){
        // Once an ad object exists, readiness comes from the SDK.
        if (interstitialAd != null)
            return interstitialAd.isAdReady();
        return false;
    }

    @Override
    public void LoadAds()
    {
        // Does nothing before Create or after Destory.
        if (interstitialAd != null)
            interstitialAd.load();
    }

    @Override
    public void ShowAds()
    {
        // With Time 0 the ad shows as soon as it is ready. With Time 20 and timerExpired still
        // false, the call does nothing and reports nothing.
        if (interstitialAd != null
            && interstitialAd.isAdReady()
            && (refreshTime > 0 && timerExpired ||
                refreshTime <= 0))
            interstitialAd.show(activity);
    }

    @Override
    public void HideAds() {

    }
}
