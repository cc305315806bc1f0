/*
 * Checks SXTopOnSDK start-up and splash: ApplicationOnCreate registers the instance under key 220
 * and for the user agreement and sets ATSDK's app id, key and channel from manifest metadata,
 * leaving customMap untouched when the channel is empty. Consent lives in the
 * "TopOnSharedPreferences" preferences; the agreement writes 1 only when nothing was stored, and
 * ActivityOnCreate adds a splash only when the stored value is 1. A load that comes after the
 * splash was dismissed adds nothing.
 */
package com.jalretro.ads.sxtoponads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.anythink.core.api.ATSDK;
import com.anythink.network.toutiao.TTATInitManager;
import com.anythink.splashad.api.ATSplashAd;
import com.jalretro.sxpluginsdk.SXPluginSDK;

import org.cocos2d.demo.Host;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SXTopOnSDKTest
{
    private Host host;
    private SharedPreferences preferences;

    @Before
    public void setUp()
    {
        host = new Host(1f);
        // Mode 0 is MODE_PRIVATE, the same preferences the SDK reads and writes.
        preferences = host.activity.getSharedPreferences("TopOnSharedPreferences", 0);
    }

    @Test
    public void applicationStartRegistersTheSdkAndInitialisesTheAdSdkFromTheManifest()
    {
        SXTopOnSDK.ApplicationOnCreate();
        assertSame(SXTopOnSDK.m_Instance, SXPluginSDK.interfaceSDKs.get(220));
        assertTrue(SXPluginSDK.userAgreements.contains(SXTopOnSDK.m_Instance));
        // These values are read from the manifest's metadata.
        assertEquals("app-id-placeholder", ATSDK.appId);
        assertEquals("app-key-placeholder", ATSDK.appKey);
        assertEquals("channel-placeholder", ATSDK.customMap.get("channel"));
        assertFalse(TTATInitManager.getInstance().openDirectDownload);
    }

    @Test
    public void anEmptyChannelSetsNoCustomMap()
    {
        // Sets the channel metadata to an empty string through the package manager shadow, before
        // start-up reads it.
        shadowOf(host.activity.getPackageManager()).getInternalMutablePackageInfo("org.cocos2d.demo")
                .applicationInfo.metaData.putString("TopOnADS_Channel", "");
        // Cleared first, so a null afterwards proves start-up wrote no map.
        ATSDK.customMap = null;
        SXTopOnSDK.ApplicationOnCreate();
        assertNull(ATSDK.customMap);
    }

    @Test
    public void agreementStoresConsentAndTheNextActivityStartShowsTheSplashUntilDismissed()
    {
        SXTopOnSDK.ApplicationOnCreate();
        SXTopOnSDK.ActivityOnCreate();
        // No consent stored yet, so no splash.
        assertEquals(0, host.frameLayer.getChildCount());

        SXPluginSDK.AgreeUserAgreement();
        // The agreement writes 1 because nothing was stored before.
        assertEquals(1, preferences.getInt("user_consent_status", -1));
        SXTopOnSDK.ActivityOnCreate();
        ViewGroup splashContainer = host.frameLayer.findViewById(R.id.splashContainer);
        assertEquals(1, splashContainer.getChildCount());

        // SHOW_MILLIS is the stub splash's showing time; once it has passed the ad's view is
        // removed from the container.
        ShadowLooper.idleMainLooper(ATSplashAd.SHOW_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(0, splashContainer.getChildCount());
    }

    @Test
    public void consentIsStoredOnlyWhenNoneWasReadAndOnlyConsentShowsTheSplash()
    {
        preferences.edit().putInt("user_consent_status", 0).commit();
        SXTopOnSDK.ApplicationOnCreate();
        SXTopOnSDK.ActivityOnCreate();
        SXPluginSDK.AgreeUserAgreement();
        // The stored 0 is kept, and since it is not 1 no splash is added.
        assertEquals(0, preferences.getInt("user_consent_status", -1));
        assertEquals(0, host.frameLayer.getChildCount());
    }

    @Test
    public void aLoadAfterTheTimeoutIsNotShown()
    {
        SXTopOnSDK.ApplicationOnCreate();
        SplashAdManager splashAdManager = new SplashAdManager();
        splashAdManager.showSplashAd("splash");
        // A dismiss before the load stands for the timeout; the late load must add nothing to the
        // container.
        splashAdManager.onAdDismiss(null, null);
        splashAdManager.onAdLoaded(true);
        ViewGroup splashContainer = host.frameLayer.findViewById(R.id.splashContainer);
        assertEquals(0, splashContainer.getChildCount());
    }
}
