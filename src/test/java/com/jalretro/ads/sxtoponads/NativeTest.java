/*
 * Checks Native and NativeAdRenderer: Native at scale 2 requests its ad at the scaled size, places
 * adView inside adContainer in the frame layer with margins taken from a centre point, and
 * detaches adView on HideAds or a dislike, where HideAds also loads again. The renderer tests show
 * that one view can be reused: an express ad shows only the media area, a standard ad falls back
 * to image addresses unless it supplies its own views, and each render undoes the last.
 */
package com.jalretro.ads.sxtoponads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import org.cocos2d.demo.Host;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeTest
{
    private Host host;
    private Native nativeAd;

    @Before
    public void setUp()
    {
        host = new Host(2f);
        SXTopOnSDK.ApplicationOnCreate();
        nativeAd = new Native();
        nativeAd.Init("native", "placement");
        nativeAd.SetBannerSize(250, 200);
        nativeAd.SetBannerPos(400, 300);
        nativeAd.Create();
    }

    @Test
    public void aNativeAdIsRequestedAtTheScaledSizeRenderedPlacedAndDestroyed()
    {
        nativeAd.LoadAds();
        // The requested size is scaled: 250 x 2 = 500 and 200 x 2 = 400.
        assertEquals(500, nativeAd.nativeLoader.localExtra.get("key_width"));
        assertEquals(400, nativeAd.nativeLoader.localExtra.get("key_height"));
        assertEquals(List.of("onAdLoaded native"), host.events);

        nativeAd.ShowAds();
        assertSame(host.frameLayer, nativeAd.adContainer.getParent());
        assertSame(nativeAd.adContainer, nativeAd.adView.getParent());
        TextView title = nativeAd.adView.findViewById(R.id.native_ad_title);
        // The title carries "placement", tying the rendered view to this placement's ad.
        assertEquals("placement", title.getText().toString());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) nativeAd.adContainer.getLayoutParams();
        // Centre (400, 300) with a 500x400 container: 400 - 250 = 150 and 300 - 200 = 100.
        assertEquals(150, params.leftMargin);
        assertEquals(100, params.topMargin);

        nativeAd.Destory();
        // Destory empties the container and leaves it in place, rather than removing it from the
        // frame layer.
        assertEquals(0, nativeAd.adContainer.getChildCount());
        assertFalse(nativeAd.IsCreated());

        Native empty = new Native();
        empty.Init("empty", "");
        empty.SetBannerSize(250, 200);
        empty.Create();
        // With an empty placement nothing is set up, and Create and ForceUpdatePosition must still
        // not throw.
        empty.ForceUpdatePosition(400, 300);
    }

    @Test
    public void hideAdsRemovesTheViewAndRequestsAgainAndADislikeRemovesIt()
    {
        nativeAd.LoadAds();
        nativeAd.ShowAds();
        nativeAd.HideAds();
        assertNull(nativeAd.adView.getParent());
        // HideAds detaches adView and starts another load, hence a second onAdLoaded.
        assertEquals(List.of("onAdLoaded native", "onAdLoaded native"), host.events);

        nativeAd.ShowAds();
        // Calls the dislike listener as the ad's close button would.
        new NativeDislikeListener(nativeAd).onAdCloseButtonClick(nativeAd.adView, null);
        assertNull(nativeAd.adView.getParent());
    }

    @Test
    public void anExpressAdUsesTheMediaAreaAloneAndTheNextStandardAdShowsItsViewsAgain()
    {
        NativeAdRenderer renderer = new NativeAdRenderer(host.activity);
        View view = renderer.createView(host.activity, 0);
        final View media = new View(host.activity);
        // Express ad: only isNativeExpress and the media view differ from a plain CustomNativeAd.
        renderer.renderAdView(view, new CustomNativeAd("express") {
            @Override
            public boolean isNativeExpress() { return true; }

            @Override
            public View getAdMediaView(Object... params) { return media; }
        });
        assertEquals(View.GONE, view.findViewById(R.id.native_ad_title).getVisibility());
        assertSame(view.findViewById(R.id.native_ad_content_image_area), media.getParent());
        // An express ad registers no click views; the media view handles itself.
        assertEquals(0, renderer.getClickViews().size());

        // Rendering a standard ad into the same view must show the title again and take out the
        // previous express media view.
        renderer.renderAdView(view, new CustomNativeAd("standard"));
        assertEquals(View.VISIBLE, view.findViewById(R.id.native_ad_title).getVisibility());
        assertNull(media.getParent());
    }

    @Test
    public void aStandardAdFallsBackToImageAddressesAndShowsASourceLabelOnlyWhenGiven()
    {
        NativeAdRenderer renderer = new NativeAdRenderer(host.activity);
        View view = renderer.createView(host.activity, 0);
        FrameLayout iconArea = view.findViewById(R.id.native_ad_image);
        FrameLayout mediaArea = view.findViewById(R.id.native_ad_content_image_area);
        TextView from = view.findViewById(R.id.native_ad_from);

        renderer.renderAdView(view, new CustomNativeAd("standard"));
        // With no icon or media view of its own, the renderer puts a child in each area that
        // carries the ad's image address as its content description.
        assertEquals("ad://standard/icon", iconArea.getChildAt(0).getContentDescription());
        assertEquals("ad://standard/image", mediaArea.getChildAt(0).getContentDescription());
        // The source label stays hidden when the ad names no source.
        assertEquals(View.GONE, from.getVisibility());
        // Five click views with fallback images, three once the ad supplies its own icon and media
        // views.
        assertEquals(5, renderer.getClickViews().size());

        final View icon = new View(host.activity);
        final View media = new View(host.activity);
        renderer.renderAdView(view, new CustomNativeAd("own") {
            @Override
            public View getAdIconView() { return icon; }

            @Override
            public View getAdMediaView(Object... params) { return media; }

            @Override
            public String getAdFrom() { return "network"; }
        });
        assertSame(iconArea, icon.getParent());
        // One child: the fallback image from the previous render was removed before the ad's own
        // media view was added.
        assertEquals(1, mediaArea.getChildCount());
        assertSame(mediaArea, media.getParent());
        assertEquals(View.VISIBLE, from.getVisibility());
        assertEquals("network", from.getText().toString());
        assertEquals(3, renderer.getClickViews().size());
    }
}
