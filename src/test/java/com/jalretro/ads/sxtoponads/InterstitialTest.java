/*
 * Checks Interstitial under Robolectric: ShowAds before a load reports nothing, a show of a loaded
 * ad reports the close at once and clears readiness, and with Time set a show waits until the
 * timer task has run that many times, after which the close starts the countdown again.
 */
package com.jalretro.ads.sxtoponads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.cocos2d.demo.Host;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest
{
    private Host host;
    private Interstitial interstitial;

    @Before
    public void setUp()
    {
        host = new Host(1f);
        SXTopOnSDK.ApplicationOnCreate();
        interstitial = new Interstitial();
        interstitial.Init("interstitial", "placement");
    }

    @Test
    public void aReadyInterstitialIsShownAndClosedThenDestroyed()
    {
        interstitial.Create();
        interstitial.ShowAds();
        // Not yet loaded, so the show is dropped without any callback.
        assertTrue(host.events.isEmpty());
        interstitial.LoadAds();
        assertTrue(interstitial.AdsIsReady());
        interstitial.ShowAds();
        assertEquals(List.of("onAdLoaded interstitial", "onAdClosed interstitial"), host.events);
        // Readiness is used up by the show, so every show needs a new LoadAds.
        assertFalse(interstitial.AdsIsReady());

        interstitial.Destory();
        assertFalse(interstitial.IsCreated());
    }

    @Test
    public void withTimeShowAdsWaitsForTheCountdownAndACloseRestartsIt() throws Exception
    {
        interstitial.SetOtherParam(new JSONObject().put("Time", 30));
        interstitial.Create();
        interstitial.LoadAds();
        // Loaded but the countdown has not ended, so no close is recorded.
        interstitial.ShowAds();
        assertEquals(List.of("onAdLoaded interstitial"), host.events);

        InterstitialTimerTask timerTask = new InterstitialTimerTask(interstitial);
        for (int i = 0; i < 30; i++)
            timerTask.run();
        interstitial.ShowAds();
        assertEquals(List.of("onAdLoaded interstitial", "onAdClosed interstitial"), host.events);
        // The close restarts the countdown, so a following show waits another 30 runs.
        assertTrue(interstitial.countingDown);
        assertFalse(interstitial.timerExpired);
    }
}
