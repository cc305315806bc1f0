/*
 * Shows a TopOn native ad inside a child FrameLayout that the class adds to the plugin's shared
 * frame layer. Create, LoadAds, ShowAds and HideAds each post a runnable to the UI thread.
 * requestAd sends the scaled size to the loader, and renderAd takes the loaded ad, places the
 * container and attaches a freshly rendered ad view. Position calls mark a pending change that
 * applyPosition applies to the container, not the ad view. HideAds removes the view and at once
 * requests another ad for the next show.
 */
package com.jalretro.ads.sxtoponads;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.NativeAd;
import com.jalretro.sxpluginsdk.SXADSListener;
import com.jalretro.sxpluginsdk.SXInterfaceADS;
import com.jalretro.sxpluginsdk.SXPluginAdsUtils;
import com.jalretro.sxpluginsdk.SXPluginSDK;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Native implements SXInterfaceADS
{
    private Activity activity;
    FrameLayout container;
    SXADSListener adsListener;

    String adName;
    private String placementId;
    private JSONObject otherParams;
    private int width;
    private int height;
    private int posX;
    private int posY;
    private int positionCode;
    private FrameLayout.LayoutParams layoutParams;
    private boolean positionDirty;

    boolean created;
    ATNativeAdView adView;
    ATNative nativeLoader;
    NativeAd nativeAd;
    FrameLayout adContainer;

    /**
     * Until applyPosition replaces them, adContainer uses the frame layer's default layout params.
     */
    final void createLoader()
    {
        nativeLoader = new ATNative(activity, placementId, new NativeAdNetworkListener(this));
        adView = new ATNativeAdView(activity);
        adContainer =new FrameLayout(activity);
        container.addView(adContainer);
    }

    /**
     * Unlike the banner, the scaled values are stored in the fields, so requestAd sends pixel
     * sizes. A scale of 2 turns 500 by 400 into 1000 by 800.
     */
    private void setLayoutSize(int width, int height)
    {
        this.width = (int) (width*SXPluginSDK.GetScaleFactor());
        this.height = (int) (height*SXPluginSDK.GetScaleFactor());
        layoutParams = new FrameLayout.LayoutParams(this.width, this.height);
    }

    private void updatePosition()
    {
        activity.runOnUiThread(new NativePositionRunnable(this));
    }

    @Override
    public void Init(String adName, String placementId)
    {
        this.adName = adName;
        this.placementId = placementId;
        activity = SXPluginSDK.GetActivity();
        container = SXPluginSDK.GetFrameLayer();
        adsListener = SXPluginSDK.GetADSListener();
    }

    @Override
    public Integer GetSDKID() {
        return SXTopOnSDK.SDKID;
    }

    @Override
    public void Create()
    {
        if (placementId.isEmpty())
            return;

        created = true;
        activity.runOnUiThread(new NativeCreateRunnable(this));
    }

    @Override
    public boolean IsCreated()
    {
        return created;
    }

    @Override
    public void Destory()
    {
        activity.runOnUiThread(new NativeCleanupRunnable(this));
    }

    @Override
    public void SetOtherParam(JSONObject jsonData)
    {
        otherParams = jsonData;
    }

    @Override
    public void SetBannerSize(int size) {
        // The size argument is not read, and these fields are overwritten with scaled values
        // straight away.
        width = 500;
        height = 400;
        setLayoutSize(width, height);
    }

    @Override
    public void SetBannerSize(int nWidth, int nHeight)
    {
        setLayoutSize(nWidth, nHeight);
    }

    @Override
    public void SetBannerPos(int posCode)
    {
        positionCode = posCode;
        positionDirty = true;
    }

    @Override
    public void SetBannerPos(int x, int y) {
        positionCode = -1;
        posX = x;
        posY = y;
        positionDirty = true;
    }

    /**
     * Always true; whether an ad has loaded is checked only when rendering.
     */
    @Override
    public boolean AdsIsReady() {
        return true;
    }

    @Override
    public void LoadAds()
    {
        activity.runOnUiThread(new NativeRequestRunnable(this));
    }

    @Override
    public void ShowAds()
    {
        activity.runOnUiThread(new NativeRenderRunnable(this));
    }

    /**
     * 以 (x, y) 为中心放置广告容器，并立即在 UI 线程应用
     */
    @Override
    public void ForceUpdatePosition(int x, int y) {
        positionCode = -1;
        posX = x;
        posY = y;
        positionDirty = true;
        updatePosition();
    }

    @Override
    public void HideAds()
    {
        activity.runOnUiThread(new NativeViewRemoveRunnable(this));
        // Both runnables go to the UI thread in this order, so the view is removed before the next
        // request starts.
        LoadAds();
    }

    final void requestAd() {
        if ( nativeLoader == null ) {
            return;
        }
        Map<String, Object> localParams = new HashMap<String, Object>();
        localParams.put("key_width", width);
        localParams.put("key_height", height);
        localParams.put("tt_image_height", 0);
        localParams.put("gdtad_height", ViewGroup.LayoutParams.WRAP_CONTENT);

        nativeLoader.setLocalExtra(localParams);
        nativeLoader.makeAdRequest();
    }

    final void renderAd()
    {
        if (nativeLoader == null)
            return;

        NativeAd nativeAd = nativeLoader.getNativeAd();
        // If no ad is loaded yet, the current view, if any, stays as it is.
        if (nativeAd == null)
            return;
        // The position is applied before the view is attached, so the new ad appears in place.
        applyPosition();

        // The ad being replaced is destroyed before the reference moves to the new one.
        if ( this.nativeAd != null) {
            this.nativeAd.destory();
        }

        this.nativeAd = nativeAd;
        // One ad view is reused, so it is detached from the container first and can be added again
        // below.
        if (adView == null )
            adView = new ATNativeAdView(activity);
        else if (adView.getParent() != null)
        {
            adContainer.removeView(adView);
        }

        nativeAd.setNativeEventListener(new NativeEventListener(this));

        nativeAd.setDislikeCallbackListener(new NativeDislikeListener(this));

        NativeAdRenderer renderer = new NativeAdRenderer(activity);
        // A render error is only logged; prepare and addView still run.
        try {
            nativeAd.renderAdView(adView, renderer);
        }catch (Exception e){
            Log.e("SXADS", "NativeAd RenderAdView Error");
        }
        nativeAd.prepare(adView, renderer.getClickViews(), null);
        adContainer.addView(adView);
    }
    
    final void applyPosition()
    {
        // adContainer is null until the create task has built it; the change then waits for the
        // next render.
        if (!positionDirty || adContainer == null)
            return;
        positionDirty = false;

        // Centered placement: with 1000 by 800 params, center (540, 960) gives leftMargin 40 and
        // topMargin 560.
        if (positionCode == -1)
        {
            layoutParams.leftMargin = posX - Math.round(layoutParams.width*0.5f);
            layoutParams.topMargin = posY - Math.round(layoutParams.height*0.5f);
            layoutParams.gravity = Gravity.LEFT|Gravity.TOP;
        }
        else
        {
            layoutParams.leftMargin = 0;
            layoutParams.topMargin = 0;
            layoutParams.gravity = SXPluginAdsUtils.getLayoutGravityForPositionCode(positionCode);
        }
        adContainer.setLayoutParams(layoutParams);
    }

}
