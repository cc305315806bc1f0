// Stand-in for the TapTap SDK, which no registry serves: a plain sign-in service that lets the plug-in run.
// Every player may play: startup answers 500, logout 1000. The callback is kept where a test can
// answer with the service's other codes.
package com.tapsdk.antiaddictionui;

import android.app.Activity;

import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;

import java.util.HashMap;
import java.util.Map;

public class AntiAddictionUIKit
{
    public static final int CODE_LOGIN_SUCCESS = 500;
    public static final int CODE_LOGOUT = 1000;

    public static AntiAddictionUICallback callback;

    public static void init(Activity activity, String clientId, AntiAddictionFunctionConfig config, AntiAddictionUICallback uiCallback)
    {
        callback = uiCallback;
    }

    public static void startup(Activity activity, boolean isTapUser, String userId)
    {
        Map<String, Object> extras = new HashMap<String, Object>();
        extras.put("userId", userId);
        callback.onCallback(CODE_LOGIN_SUCCESS, extras);
    }

    public static void logout()
    {
        callback.onCallback(CODE_LOGOUT, null);
    }
}
