/*
 * Checks TapSDK: Init names the channel and registers it for activity events and the user
 * agreement; the agreement starts a login, or, with NeedLogin off, waits for the game's UUID, and
 * every path that succeeds reports "onCallFunc RealNameSuccess" to the host. It covers a cancelled
 * or failed login, anti-addiction callback codes, logging in again on resume only while not logged
 * in, and the closed test, which shows an alert instead of reporting success.
 */
package com.jalretro.channel.sxtap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.jalretro.sxpluginsdk.SXPluginSDK;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.taptap.sdk.AccountGlobalError;
import com.taptap.sdk.TapLoginHelper;

import org.cocos2d.demo.Host;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TapSDKTest
{
    private static final String REAL_NAME_SUCCESS = "onCallFunc RealNameSuccess";

    private Host host;
    private TapSDK tapSDK;

    @Before
    public void setUp()
    {
        host = new Host(1f);
        tapSDK = new TapSDK();
    }

    /**
     * Init reads SDKName, ClientID, NeedLogin and IsTest from the JSON.
     */
    private void init(boolean needLogin, boolean isTest) throws Exception
    {
        tapSDK.Init(new JSONObject().put("SDKName", "TapTap").put("ClientID", "client")
                .put("NeedLogin", needLogin).put("IsTest", isTest));
    }

    private void agree()
    {
        SXPluginSDK.AgreeUserAgreement();
        // The login is posted to the main thread, so it runs only when the looper is idled.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void initNamesTheChannelAndRegistersItForActivityEventsAndTheUserAgreement() throws Exception
    {
        init(true, false);
        assertEquals("TapTap", tapSDK.GetSDKName());
        assertTrue(SXPluginSDK.activities.contains(tapSDK));
        assertTrue(SXPluginSDK.userAgreements.contains(tapSDK));
    }

    @Test
    public void theUserAgreementLogsInAndRealNameSucceeds() throws Exception
    {
        init(true, false);
        agree();
        assertEquals(List.of(REAL_NAME_SUCCESS), host.events);
    }

    @Test
    public void withoutLoginRealNameWaitsForTheGamesUuidAndASwitchAsksForANewOne() throws Exception
    {
        init(false, false);
        agree();
        // Without login, the agreement alone reports nothing until a UUID is given.
        assertTrue(host.events.isEmpty());
        tapSDK.CheckRealNameInfoByUUID(new String[] {"uuid"});
        assertEquals(List.of(REAL_NAME_SUCCESS), host.events);

        // With login off, code 1001 asks the game for a new UUID instead of logging in again.
        AntiAddictionUIKit.callback.onCallback(1001, null);
        assertEquals(List.of(REAL_NAME_SUCCESS, "onCallFunc ChangeUserUUID"), host.events);
    }

    @Test
    public void aCancelledLoginLogsInAgainAndALoginErrorGoesToRealName() throws Exception
    {
        init(true, false);
        agree();
        // A cancel starts a new login that is posted, so the looper is idled before counting a
        // second success.
        TapLoginHelper.loginCallback.onLoginCancel();
        ShadowLooper.idleMainLooper();
        assertEquals(2, Collections.frequency(host.events, REAL_NAME_SUCCESS));

        // A login error still goes on to the real-name check, which gives a third success without
        // idling.
        TapLoginHelper.loginCallback.onLoginError(new AccountGlobalError("network"));
        assertEquals(3, Collections.frequency(host.events, REAL_NAME_SUCCESS));
    }

    @Test
    public void antiAddictionCodesLeadBackToRealNameSuccess() throws Exception
    {
        init(true, false);
        agree();
        host.events.clear();
        // With login on, 1001 logs in again and succeeds once the looper is idled.
        AntiAddictionUIKit.callback.onCallback(1001, null);
        ShadowLooper.idleMainLooper();
        AntiAddictionUIKit.callback.onCallback(9002, null);
        AntiAddictionUIKit.callback.onCallback(1095, null);
        // Each of these codes reports success directly, with no posted work.
        AntiAddictionUIKit.callback.onCallback(1030, null);
        assertEquals(List.of(REAL_NAME_SUCCESS, REAL_NAME_SUCCESS, REAL_NAME_SUCCESS), host.events);
    }

    @Test
    public void resumeLogsInAgainOnlyWhileNotLoggedIn() throws Exception
    {
        init(true, false);
        // No idle here, so both the agreement's login and the resume's login run in the one idle
        // below, giving two events.
        SXPluginSDK.AgreeUserAgreement();
        SXPluginSDK.OnActivityResume();
        ShadowLooper.idleMainLooper();
        assertEquals(2, host.events.size());

        SXPluginSDK.OnActivityResume();
        ShadowLooper.idleMainLooper();
        // Now logged in, so the resume starts nothing and the count stays at 2.
        assertEquals(2, host.events.size());
    }

    @Test
    public void theClosedTestRefusesWithTheAlertEvenAfterALoginError() throws Exception
    {
        init(false, true);
        agree();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        // Compared against this exact message text, so any change to it fails the test.
        assertEquals("当前账号不具备篝火测试资格", shadowOf(alert).getMessage().toString());

        alert.dismiss();
        TapLoginHelper.loginCallback.onLoginError(new AccountGlobalError("network"));
        ShadowLooper.idleMainLooper();
        // The login error shows the dismissed alert again and still reports nothing to the host.
        assertTrue(alert.isShowing());
        assertTrue(host.events.isEmpty());
    }
}
