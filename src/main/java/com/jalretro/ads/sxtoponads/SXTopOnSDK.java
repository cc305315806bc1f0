/*
 * Sets up the TopOn SDK as a lazily created singleton registered with the plugin SDK.
 * ApplicationOnCreate prepares WebView for secondary processes and forces the singleton. Creating
 * the singleton registers it, reads the app ID, key, splash ID and optional channel from manifest
 * meta-data, and starts ATSDK. ActivityOnCreate reads the saved consent and starts the splash ad
 * only when it is 1, and onAgreeUserAgreement stores that consent when none was stored.
 */
package com.jalretro.ads.sxtoponads;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.anythink.core.api.ATSDK;
import com.anythink.network.toutiao.TTATInitManager;
import com.jalretro.sxpluginsdk.ISXUserAgreement;
import com.jalretro.sxpluginsdk.SXInterfaceSDK;
import com.jalretro.sxpluginsdk.SXPluginSDK;

import java.util.HashMap;
import java.util.Map;

public class SXTopOnSDK implements SXInterfaceSDK, ISXUserAgreement
{
    public static final int SDKID = 220;

    public static SXTopOnSDK m_Instance = null;
    private SplashAdManager splashAds;

    /**
     * -1 means no consent is stored and 1 means agreed; the value is read at each
     * ActivityOnCreate.
     */
    private static int consentStatus = -1;

    private SXTopOnSDK() {
    }

    public static void ActivityOnCreate() {
        Activity activity = SXPluginSDK.GetActivity();
        SharedPreferences sharedPreferences = activity.getSharedPreferences("TopOnSharedPreferences", Activity.MODE_PRIVATE);
        consentStatus = sharedPreferences.getInt("user_consent_status", -1);
        if (consentStatus == 1) {
            SXTopOnSDK.SP().startSplash();
        }
    }

    public static void ApplicationOnCreate()
    {
        // Give WebView a separate data directory in non-main processes
        Application application = SXPluginSDK.GetApplication();
        // Application.getProcessName exists from API 28, and from that level Android refuses to
        // share one WebView data directory between processes. Each secondary process therefore
        // gets its own suffix before any WebView is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            String processName = Application.getProcessName();
            String packageName = application.getPackageName();
            if (!packageName.equals(processName))
                WebView.setDataDirectorySuffix(processName);
        }

        // Called for its side effect: the first call runs initSdk.
        SP();
    }

    public static SXTopOnSDK SP()
    {
        if (m_Instance == null)
        {
            m_Instance = new SXTopOnSDK();
            m_Instance.initSdk();
        }
        return m_Instance;
    }

    private String splashId;
    private void initSdk() {
        regsiterSXInterfaceSDK();
        SXPluginSDK.RegisterISXUserAgreement(this);

        ApplicationInfo applicationInfo = SXPluginSDK.GetAppInfo();
        String appId = applicationInfo.metaData.getString("TopOnADS_App_ID");
        String appKey = applicationInfo.metaData.getString("TopOnADS_App_KEY");
        splashId = applicationInfo.metaData.getString("TopOnADS_Splash_ID");
        // A missing channel key gives null and skips the custom map.
        String channel = applicationInfo.metaData.getString("TopOnADS_Channel");

        if (channel != null && !channel.isEmpty())
        {
            Map<String, Object> customMap = new HashMap<String, Object>();
            customMap.put("channel", channel);
            // The channel map is set before ATSDK.init runs.
            ATSDK.initCustomMap(customMap);
            Log.i("SXADS", "Topon Custom Channel: " + channel);
        }

        // 禁止直接下载
        TTATInitManager.getInstance().setIsOpenDirectDownload(false);
        ATSDK.init(SXPluginSDK.GetApplication(), appId, appKey);
    }

    private void startSplash() {
        // Without a splash ID in meta-data, no splash is shown.
        if(splashId != null) {
            splashAds = new SplashAdManager();
            splashAds.showSplashAd(splashId);
        }

    }

    @Override
    public Integer GetSDKID() {
        return SDKID;
    }

    @Override
    public boolean IsPermission()
    {
        return true;
    }

    @Override
    public void regsiterSXInterfaceSDK() {
        SXPluginSDK.RegisterSXInterfaceSDK(this);
    }

    @Override
    public void removeSXInterfaceSDK() {
        SXPluginSDK.RemoveSXInterfaceSDK(SDKID);
    }

    @Override
    public void onAgreeUserAgreement() {
        // The value is written only when nothing was stored at start-up. consentStatus itself is
        // not updated, so the splash starts at a later ActivityOnCreate.
        if (consentStatus == -1) {
            Activity activity = SXPluginSDK.GetActivity();
            SharedPreferences.Editor editor = activity.getSharedPreferences("TopOnSharedPreferences", Activity.MODE_PRIVATE).edit();
            editor.putInt("user_consent_status", 1);
            // commit writes synchronously, so the value is stored before this returns.
            editor.commit();
        }
    }
}
