/*
 * Starts loading the reward video ad when run. If no ad object exists yet, the run does nothing.
 */
package com.jalretro.ads.sxtoponads;

class RewardVideoLoadRunnable implements Runnable {
    final RewardBasedVideo rewardVideo;

    RewardVideoLoadRunnable(RewardBasedVideo rewardVideo) {
        this.rewardVideo = rewardVideo;
    }

    public void run() {
        if (rewardVideo.rewardVideoAd != null) {
            rewardVideo.rewardVideoAd.load();
        }
    }
}
