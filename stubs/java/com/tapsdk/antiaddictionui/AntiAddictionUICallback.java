// Stand-in for the TapTap SDK, which no registry serves: a plain sign-in service that lets the plug-in run.
package com.tapsdk.antiaddictionui;

import java.util.Map;

public interface AntiAddictionUICallback
{
    void onCallback(int code, Map<String, Object> extras);
}
