/*
 * Shows the reward video on the wrapper's activity only if an ad object exists and the SDK reports
 * it ready. Otherwise the run does nothing.
 */
package com.jalretro.ads.sxtoponads;

class RewardVideoShowRunnable implements Runnable {
    final RewardBasedVideo rewardVideo;

    RewardVideoShowRunnable(RewardBasedVideo rewardVideo) {
        this.rewardVideo = rewardVideo;
    }

    public void run() {
        if (rewardVideo.rewardVideoAd != null && rewardVideo.rewardVideoAd.isAdReady()) {
            rewardVideo.rewardVideoAd.show(rewardVideo.activity);
        }
    }
}
