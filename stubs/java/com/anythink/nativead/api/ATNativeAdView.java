// Stand-in for the ad SDK, which no registry serves: a plain ad service that lets the plug-in run.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout
{
    public ATNativeAdView(Context context)
    {
        super(context);
    }

    public void destory()
    {
        removeAllViews();
    }
}
