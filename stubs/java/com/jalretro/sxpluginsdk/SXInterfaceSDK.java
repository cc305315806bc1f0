// Stand-in for the game host's plug-in SDK, which no registry serves: only what the plug-ins call.
package com.jalretro.sxpluginsdk;

public interface SXInterfaceSDK
{
    Integer GetSDKID();

    boolean IsPermission();

    void regsiterSXInterfaceSDK();

    void removeSXInterfaceSDK();
}
