// Stand-in for the ad SDK, which no registry serves: a plain ad service that lets the plug-in run.
// A loaded ad stays ready. Showing puts a plain full-screen view into the container; the ad is
// dismissed a few seconds later through the main looper.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.ATSDK;

public class ATSplashAd
{
    public static final long SHOW_MILLIS = 3000;

    private final ATSplashAdListener listener;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener)
    {
        this.listener = listener;
    }

    public boolean isAdReady()
    {
        return ready;
    }

    public void loadAd()
    {
        AdError error = ATSDK.loadError();
        ready = error == null;
        if (error != null)
            listener.onNoAdError(error);
        else
            listener.onAdLoaded(false);
    }

    public void show(Activity activity, ViewGroup container)
    {
        if (!ready)
            return;
        View adView = new View(activity);
        adView.setBackgroundColor(Color.DKGRAY);
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow(new ATAdInfo());
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAdDismiss(new ATAdInfo(), new ATSplashAdExtraInfo());
            }
        }, SHOW_MILLIS);
    }
}
