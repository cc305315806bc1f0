/*
 * Ticks once per second on the banner's timer thread. While the close countdown runs it counts
 * ticks and ends the countdown at refreshTime, so with Time 30, ShowAds works again 30 seconds
 * after a close.
 */
package com.jalretro.ads.sxtoponads;

import android.util.Log;

import java.util.TimerTask;

class BannerTimerTask extends TimerTask
{
    final Banner banner;

    BannerTimerTask(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void run()
    {
        if (banner.countingDown)
        {
            banner.elapsedTime++;
            Log.i("SXADS", String.format("banner curTime: %d", banner.elapsedTime));

            if (banner.elapsedTime >= banner.refreshTime)
            {
                banner.elapsedTime = 0;
                banner.countingDown = false;
            }
        }
    }
}
