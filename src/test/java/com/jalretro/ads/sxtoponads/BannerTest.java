/*
 * Checks Banner under Robolectric with a Host at scale 2: the view's parent, visibility, scaled
 * width and gravity through create, load, show, hide and destroy; the margins set for a centre
 * point and cleared by a position code; the countdown after a close; and an empty placement and a
 * load failure. Each test builds a new Host, which clears the TopOn singleton, and starts the SDK
 * before the banner is made, so no state carries between tests.
 */
package com.jalretro.ads.sxtoponads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.AdError;
import com.jalretro.sxpluginsdk.SXPluginAdsUtils;

import org.cocos2d.demo.Host;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerTest
{
    private Host host;
    private Banner banner;

    @Before
    public void setUp()
    {
        host = new Host(2f);
        SXTopOnSDK.ApplicationOnCreate();
        banner = new Banner();
        banner.Init("banner", "placement");
        banner.SetBannerSize(300, 50);
    }

    @Test
    public void bannerIsCreatedHiddenLoadedShownAtItsPositionHiddenAndDestroyed()
    {
        banner.SetBannerPos(SXPluginAdsUtils.POSITION_TOP);
        banner.Create();
        ATBannerView view = banner.bannerView;
        assertSame(host.frameLayer, view.getParent());
        assertEquals(View.GONE, view.getVisibility());
        // 300 wide at scale 2 gives 600 pixels.
        assertEquals(600, view.getLayoutParams().width);

        banner.LoadAds();
        // The load is reported before LoadAds returns, because the ATBannerView stub calls its
        // listener at once.
        assertEquals(List.of("onAdLoaded banner"), host.events);
        banner.ShowAds();
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity);
        banner.HideAds();
        assertEquals(View.GONE, view.getVisibility());

        banner.Destory();
        assertEquals(0, host.frameLayer.getChildCount());
        assertFalse(banner.IsCreated());
        // After Destory this must not throw; the test fails only on an exception.
        banner.ForceUpdatePosition(600, 100);
    }

    @Test
    public void aCentredPositionSetsMarginsOnceAndAPositionCodeClearsThem()
    {
        banner.SetBannerPos(400, 300);
        banner.Create();
        banner.ShowAds();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.bannerView.getLayoutParams();
        // Centre point (400, 300) with a 600x100 view: 400 - 300 = 100 and 300 - 50 = 250.
        assertEquals(100, params.leftMargin);
        assertEquals(250, params.topMargin);
        assertEquals(Gravity.LEFT | Gravity.TOP, params.gravity);

        // A hand-made change survives the next ShowAds, so margins for an unchanged position are
        // set once and not recomputed on every show.
        params.leftMargin = 7;
        banner.ShowAds();
        assertEquals(7, params.leftMargin);

        banner.SetBannerPos(SXPluginAdsUtils.POSITION_BOTTOM);
        banner.ShowAds();
        assertEquals(0, params.leftMargin);
        assertEquals(0, params.topMargin);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);

        // The new centre x gives 600 - 300 = 300; Force applies it even though margins were
        // cleared by the position code.
        banner.ForceUpdatePosition(600, 100);
        assertEquals(300, params.leftMargin);
    }

    @Test
    public void aCloseHidesTheBannerAndRefusesShowAdsUntilTheCountdownEnds() throws Exception
    {
        banner.SetOtherParam(new JSONObject().put("Time", 30));
        banner.Create();
        banner.ShowAds();
        // Calls the listener directly to stand for a user closing the banner.
        new BannerAdListener(banner).onBannerClose(null);
        assertEquals(View.GONE, banner.bannerView.getVisibility());
        banner.ShowAds();
        assertEquals(View.GONE, banner.bannerView.getVisibility());

        BannerTimerTask timerTask = new BannerTimerTask(banner);
        // One run per unit of Time, so 30 runs end the countdown set by Time 30.
        for (int i = 0; i < 30; i++)
            timerTask.run();
        banner.ShowAds();
        assertEquals(View.VISIBLE, banner.bannerView.getVisibility());
    }

    @Test
    public void anEmptyPlacementCreatesNothingAndALoadFailureReachesTheHost()
    {
        Banner empty = new Banner();
        empty.Init("empty", "");
        empty.SetBannerSize(300, 50);
        empty.Create();
        assertFalse(empty.IsCreated());
        assertEquals(0, host.frameLayer.getChildCount());
        // On a banner never created this must not throw.
        empty.ForceUpdatePosition(600, 100);

        // Only the error code reaches the host, not the message "no fill".
        new BannerAdListener(banner).onBannerFailed(new AdError("3001", "no fill"));
        assertEquals(List.of("onAdFailedToLoad banner 3001"), host.events);
    }
}
