/*
 * Checks RewardBasedVideo: Create registers it for activity events and Destory unregisters it and
 * clears readiness; a show before the load reports nothing; a show after it reports the reward and
 * then the close; and a play failure reaches the host as a reward with status "error" and amount
 * 0.
 */
package com.jalretro.ads.sxtoponads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.anythink.core.api.AdError;
import com.jalretro.sxpluginsdk.SXPluginSDK;

import org.cocos2d.demo.Host;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardBasedVideoTest
{
    private Host host;
    private RewardBasedVideo video;

    @Before
    public void setUp()
    {
        host = new Host(1f);
        SXTopOnSDK.ApplicationOnCreate();
        video = new RewardBasedVideo();
        video.Init("reward", "placement");
        video.Create();
    }

    @Test
    public void aReadyVideoRewardsAndClosesAndDestoryUnregistersIt()
    {
        assertTrue(SXPluginSDK.activities.contains(video));
        video.ShowAds();
        assertTrue(host.events.isEmpty());
        video.LoadAds();
        video.ShowAds();
        // The reward comes before the close; the amount 0 is a float, so it prints as "0.0".
        assertEquals(List.of("onAdLoaded reward", "onAdRewarded reward complete 0.0", "onAdClosed reward"), host.events);

        video.Destory();
        assertFalse(SXPluginSDK.activities.contains(video));
        assertFalse(video.AdsIsReady());
    }

    @Test
    public void aPlayFailureIsReportedAsAnErrorReward()
    {
        // A play failure gives no close event, only a reward with status "error".
        new RewardedVideoAdListener(video).onRewardedVideoAdPlayFailed(new AdError("4001", "play failed"), null);
        assertEquals(List.of("onAdRewarded reward error 0.0"), host.events);
    }
}
