/*
 * Removes a native ad view from its parent when the SDK reports that the ad's close button was
 * pressed. The view is not destroyed, and the stored Native is not used.
 */
package com.jalretro.ads.sxtoponads;

import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;

class NativeDislikeListener extends com.anythink.nativead.api.ATNativeDislikeListener {
    final Native nativeAd;

    NativeDislikeListener(Native nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo atAdInfo) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
