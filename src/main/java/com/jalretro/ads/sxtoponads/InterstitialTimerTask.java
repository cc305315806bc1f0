package com.jalretro.ads.sxtoponads;

import android.util.Log;

import java.util.TimerTask;

class InterstitialTimerTask extends TimerTask {
    final Interstitial interstitial;

    InterstitialTimerTask(Interstitial interstitial) { this.interstitial = interstitial; }

    // Counts ticks while counting down; once the refresh time is reached, marks the timer as expired
    public void run() {
        // Ticks count only while countingDown is true. After expiry nothing accrues until the
        // close callback turns counting back on.
        if (interstitial.countingDown) {
            interstitial.elapsedTime++;
            Log.i("SXADS", String.format("curTime: %d", interstitial.elapsedTime));
            // With refreshTime 30, the thirtieth counted tick resets elapsedTime to 0 and stops
            // counting.
            if (interstitial.elapsedTime >= interstitial.refreshTime) {
                interstitial.elapsedTime = 0;
                interstitial.countingDown = false;
                interstitial.timerExpired = true;
            }
        }
    }

}
