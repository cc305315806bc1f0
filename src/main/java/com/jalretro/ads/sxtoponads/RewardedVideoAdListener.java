/*
 * Maps reward video SDK callbacks onto the owning RewardBasedVideo's adsListener, tagging each
 * with its adName and logging every event. Load success, load failure and close are forwarded
 * directly. Reward delivery and playback failure both go through onAdRewarded and are told apart
 * only by the "complete" or "error" status string. Play start, play end and clicks are only
 * logged. Every forward is skipped while adsListener is null.
 */
package com.jalretro.ads.sxtoponads;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

class RewardedVideoAdListener implements ATRewardVideoListener {
    final RewardBasedVideo rewardVideo;

    RewardedVideoAdListener(RewardBasedVideo rewardVideo) {
        this.rewardVideo = rewardVideo;
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
        Log.i("SXADS", "RewardedVideoAd PlayStart");
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
        Log.i("SXADS", "RewardedVideo PlayEnd");
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
        Log.i("SXADS", "RewardedVideoAd PlayFailed:" + adError.getFullErrorInfo());
        if(rewardVideo.adsListener != null) {
            // A playback failure arrives as a reward call with status "error" and amount 0, so a
            // listener must check the status before granting anything.
            rewardVideo.adsListener.onAdRewarded(rewardVideo.adName, "error", 0.0f);
        }
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        Log.i("SXADS", "RewardedVideoAd Closed");
        if(rewardVideo.adsListener != null) {
            rewardVideo.adsListener.onAdClosed(rewardVideo.adName);
        }
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
        Log.i("SXADS", "RewardedVideoAd Clicked");
    }

    @Override
    public void onReward(ATAdInfo atAdInfo) {
        Log.i("SXADS", "RewardedVideoAd Reward");
        if(rewardVideo.adsListener != null) {
            // The amount passed is 0.0; a completed reward is signalled by the "complete" status
            // alone.
            rewardVideo.adsListener.onAdRewarded(rewardVideo.adName, "complete", 0.0f);
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.i("SXADS", "RewardedVideoAd Loaded");
        if(rewardVideo.adsListener != null) {
            rewardVideo.adsListener.onAdLoaded(rewardVideo.adName);
        }
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        Log.i("SXADS", "RewardedVideoAd Failed:" + adError.getFullErrorInfo());
        if(rewardVideo.adsListener != null) {
            rewardVideo.adsListener.onAdFailedToLoad(rewardVideo.adName, adError.getCode());
        }
    }
}
