/*
 * Wraps a TopOn rewarded video whose ad object is built on the UI thread by a posted init task,
 * and which also receives the host activity's lifecycle callbacks through the plugin SDK. Load and
 * show are likewise posted to the UI thread, while readiness asks the ad directly. Size, position
 * and hide calls are empty. A small close state reports onAdClosed to the plugin listener on
 * resume after a pause.
 */
package com.jalretro.ads.sxtoponads;

import android.app.Activity;
import android.content.Intent;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.jalretro.sxpluginsdk.ISXActivity;
import com.jalretro.sxpluginsdk.SXADSListener;
import com.jalretro.sxpluginsdk.SXInterfaceADS;
import com.jalretro.sxpluginsdk.SXPluginSDK;

import org.json.JSONObject;

public class RewardBasedVideo implements SXInterfaceADS, ISXActivity
{
    Activity activity;
    SXADSListener adsListener;

    String adName;
    private String placementId;
    private JSONObject otherParams;
    ATRewardVideoAd rewardVideoAd;

    boolean created;

    /**
     * Builds the ad, attaches its listener and registers this object for activity callbacks, in
     * that order.
     */
    final void createAd()
    {
        rewardVideoAd = new ATRewardVideoAd(activity, placementId);
        rewardVideoAd.setAdListener(new RewardedVideoAdListener(this));
        registerSXPluginActivity();
    }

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
        // With an empty placement there is no ad, and created stays false.
        if (placementId.isEmpty())
            return;

        // This is set before the ad exists, so right after Create, AdsIsReady can still be false
        // while IsCreated is true.
        created = true;
        activity.runOnUiThread(new RewardVideoInitRunnable(this));
    }

    @Override
    public boolean IsCreated()
    {
        return created;
    }

    @Override
    public void Destory()
    {
        // Reset is posted to the UI thread, like creation.
        activity.runOnUiThread(new RewardVideoResetRunnable(this));
    }

    @Override
    public void SetOtherParam(JSONObject jsonData)
    {
        otherParams = jsonData;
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
        // False before the init task has run and whenever the SDK has nothing loaded.
        if (rewardVideoAd != null)
            return rewardVideoAd.isAdReady();
        return false;
    }

    @Override
    public void LoadAds()
    {
        activity.runOnUiThread(new RewardVideoLoadRunnable(this));
    }

    @Override
    public void ShowAds()
    {
        activity.runOnUiThread(new RewardVideoShowRunnable(this));
    }

    @Override
    public void HideAds() {

    }

    /**
     * Only 1, 2 and -1 are handled: pause moves 1 to 2, and resume moves 2 back to -1 and reports
     * the close.
     */
    private int pendingCloseState = -1;

    @Override
    public void ForceUpdatePosition(int x, int y) {
    }

    @Override
    public void onActivityStart() {

    }

    @Override
    public void onActivityResume() {
        if (pendingCloseState == 2) {
            pendingCloseState = -1; // idle
            if (adsListener != null) {
                adsListener.onAdClosed(adName);
            }
        }
    }

    @Override
    public void onActivityPause() {
        if (pendingCloseState == 1) {
            pendingCloseState = 2; // pause
        }
    }

    @Override
    public void onActivityStop() {

    }

    @Override
    public void onActivityDestroy() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onActivityRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public boolean onActivityBackPressed() {
        return false;
    }

    @Override
    public void registerSXPluginActivity() {
        SXPluginSDK.RegisterISXActivity(this);
    }

    @Override
    public void removeSXPluginActivity() {
        SXPluginSDK.RemoveISXActivity(this);
    }
}
