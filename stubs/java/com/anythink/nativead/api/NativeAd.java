// Stand-in for the ad SDK, which no registry serves: a plain ad service that lets the plug-in run.
// Rendering asks the renderer for its view, lets it fill the view and puts it into the ad view.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

public class NativeAd
{
    private final Context context;
    private final CustomNativeAd customAd;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    public NativeAd(Context context, CustomNativeAd customAd)
    {
        this.context = context;
        this.customAd = customAd;
    }

    public void setNativeEventListener(ATNativeEventListener listener)
    {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener)
    {
        dislikeListener = listener;
    }

    public void renderAdView(ATNativeAdView adView, ATNativeAdRenderer<CustomNativeAd> renderer)
    {
        View view = renderer.createView(context, 0);
        renderer.renderAdView(view, customAd);
        adView.removeAllViews();
        adView.addView(view);
    }

    public void prepare(final ATNativeAdView adView, List<View> clickViews, FrameLayout.LayoutParams choiceLayoutParams)
    {
        for (View clickView : clickViews)
        {
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (eventListener != null)
                        eventListener.onAdClicked(adView, new ATAdInfo());
                }
            });
        }
    }

    public void destory()
    {
        eventListener = null;
        dislikeListener = null;
    }
}
