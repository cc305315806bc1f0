// Stand-in for the game host's plug-in SDK, which no registry serves: only what the plug-ins call.
package com.jalretro.sxpluginsdk;

import org.json.JSONObject;

public interface SXInterfaceADS
{
    void Init(String adName, String placementId);

    Integer GetSDKID();

    void Create();

    boolean IsCreated();

    void Destory();

    void SetOtherParam(JSONObject jsonData);

    void SetBannerSize(int width, int height);

    void SetBannerSize(int size);

    void SetBannerPos(int posCode);

    void SetBannerPos(int x, int y);

    boolean AdsIsReady();

    void LoadAds();

    void ShowAds();

    void HideAds();

    void ForceUpdatePosition(int x, int y);
}
