/*
 * Shows a TopOn banner inside the plugin's shared frame layer and keeps every view change on the
 * UI thread by posting small task objects through the activity. Init captures the activity,
 * container and listener. SetBannerSize builds the layout params that createView applies, so
 * sizing must come before Create. Position calls only record the target and mark it dirty, and
 * ShowAds or ForceUpdatePosition apply it. An optional "Time" value starts a one-second timer that
 * blocks ShowAds for that many seconds after the user closes the banner.
 */
package com.jalretro.ads.sxtoponads;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.jalretro.sxpluginsdk.SXADSListener;
import com.jalretro.sxpluginsdk.SXInterfaceADS;
import com.jalretro.sxpluginsdk.SXPluginAdsUtils;
import com.jalretro.sxpluginsdk.SXPluginSDK;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 横幅广告
 */
public class Banner implements SXInterfaceADS
{
    private Activity activity;
    FrameLayout container;
    SXADSListener adsListener;

    String adName;
    private String placementId;
    private int width;
    private int height;
    private int posX;
    private int posY;
    private int positionCode;
    private FrameLayout.LayoutParams layoutParams;
    private boolean positionDirty;
    private JSONObject otherParams;

    boolean created;
    ATBannerView bannerView;

    /**
     * Runs on the UI thread from the create task. The view is added hidden and becomes visible
     * only through ShowAds.
     */
    final void createView()
    {
        bannerView = new ATBannerView(activity);
        bannerView.setPlacementId(placementId);
        bannerView.setBannerAdListener(new BannerAdListener(this));
        container.addView(bannerView);
        bannerView.setLayoutParams(layoutParams);
        bannerView.setVisibility(View.GONE);

        refreshTime = 0;
        if (otherParams != null && !otherParams.isNull("Time"))
            refreshTime = otherParams.optInt("Time");
        // A timer is only made when none exists, so a second create keeps the first timer and its
        // tick task.
        if (refreshTime > 0 && timer == null)
        {
            // No countdown runs at first; it starts when the listener sees the banner closed.
            countingDown = false;
            timer = new Timer();
            timerTask = new BannerTimerTask(this);
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    /**
     * The parameters shadow the fields, so width and height keep the unscaled values. With a scale
     * factor of 2, 720 by 100 becomes 1440 by 200 pixel params.
     */
    private void setLayoutSize(int width, int height)
    {
        width = (int) (width* SXPluginSDK.GetScaleFactor());
        height = (int) (height*SXPluginSDK.GetScaleFactor());
        layoutParams = new FrameLayout.LayoutParams(width, height);
    }

    private void updatePosition()
    {
        activity.runOnUiThread(new BannerPositionTask(this));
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
        // With an empty placement nothing is built and created stays false.
        if (placementId.isEmpty())
            return;

        // This is set before the queued task builds the view, so IsCreated is already true while
        // bannerView is still null.
        created = true;
        activity.runOnUiThread(new BannerCreateTask(this));
    }

    @Override
    public boolean IsCreated()
    {
        return created;
    }

    @Override
    public void Destory()
    {
        activity.runOnUiThread(new BannerDestroyTask(this));
    }

    @Override
    public void SetOtherParam(JSONObject jsonData) {
        otherParams = jsonData;
    }

    @Override
    public void SetBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
        setLayoutSize(this.width, this.height);
    }

    @Override
    public void SetBannerSize(int size) {
        // The size argument is not read; every call uses 720 by 100 before scaling.
        width = 720;
        height = 100;
        setLayoutSize(width, height);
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

    int refreshTime;
    int elapsedTime;
    boolean countingDown;
    Timer timer;
    private TimerTask timerTask;

    @Override
    public boolean AdsIsReady(){
        // Readiness is not tracked here; load results reach the plugin only through the banner
        // listener.
        return true;
    }

    @Override
    public void LoadAds()
    {
        activity.runOnUiThread(new BannerLoadTask(this));
    }

    @Override
    public void ShowAds()
    {
        // During the post-close countdown a show request is dropped, not queued.
        if (countingDown)
            return;
        activity.runOnUiThread(new BannerShowTask(this));
    }

    @Override
    public void HideAds()
    {
        activity.runOnUiThread(new BannerHideTask(this));
    }

    /**
     * 以 (x, y) 为中心放置横幅，并立即在 UI 线程应用
     */
    @Override
    public void ForceUpdatePosition(int x, int y) {
        positionCode = -1;
        posX = x;
        posY = y;
        positionDirty = true;
        updatePosition();
    }

    final void applyPosition()
    {
        // bannerView is null before the create task has run and after destroy; the change then
        // waits for the next ShowAds.
        if (!positionDirty || bannerView == null)
            return;
        positionDirty = false;

        // -1 means posX and posY are the banner's center. With 1080 by 150 params, a center of
        // (540, 75) gives margins 0 and 0 from the top left.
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
        bannerView.setLayoutParams(layoutParams);
    }
}
