// Stand-in for the ad SDK, which no registry serves: a plain ad service that lets the plug-in run.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

public interface ATNativeAdRenderer<T>
{
    View createView(Context context, int networkType);

    void renderAdView(View view, T ad);
}
