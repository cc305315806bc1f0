// Stand-in for the game host's plug-in SDK, which no registry serves: only what the plug-ins call.
package com.jalretro.sxpluginsdk;

import org.json.JSONObject;

public interface SXInterfaceOtherSDK
{
    String GetSDKName();

    void Init(JSONObject params);
}
