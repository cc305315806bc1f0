/*
 * Calls createAd on the wrapped RewardBasedVideo when run, so ad creation can be posted as a task.
 */
package com.jalretro.ads.sxtoponads;

class RewardVideoInitRunnable implements Runnable {
    final RewardBasedVideo rewardVideo;

    RewardVideoInitRunnable(RewardBasedVideo rewardVideo) {
        this.rewardVideo = rewardVideo;
    }

    public void run() {
        rewardVideo.createAd();
    }
}
