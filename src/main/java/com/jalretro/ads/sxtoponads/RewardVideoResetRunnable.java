/*
 * Drops the reward video ad reference and clears the created flag, then calls
 * removeSXPluginActivity. This returns the wrapper to its not-created state.
 */
package com.jalretro.ads.sxtoponads;

class RewardVideoResetRunnable implements Runnable {
    final RewardBasedVideo rewardVideo;

    RewardVideoResetRunnable(RewardBasedVideo rewardVideo) {
        this.rewardVideo = rewardVideo;
    }

    public void run() {
        rewardVideo.rewardVideoAd = null;
        rewardVideo.created = false;
        rewardVideo.removeSXPluginActivity();
    }
}
