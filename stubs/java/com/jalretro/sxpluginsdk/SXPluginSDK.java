// Stand-in for the game host's plug-in SDK, which no registry serves: only what the plug-ins call.
// The host hands in its activity, frame layer, listeners and scale factor through Init, and
// forwards the user agreement and the activity's resume and pause to what the plug-ins registered.
package com.jalretro.sxpluginsdk;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SXPluginSDK
{
    private static Activity activity;
    private static FrameLayout frameLayer;
    private static SXADSListener adsListener;
    private static SXPluginListener pluginListener;
    private static float scaleFactor = 1.0f;

    public static final Map<Integer, SXInterfaceSDK> interfaceSDKs = new HashMap<Integer, SXInterfaceSDK>();
    public static final List<ISXActivity> activities = new ArrayList<ISXActivity>();
    public static final List<ISXUserAgreement> userAgreements = new ArrayList<ISXUserAgreement>();

    // Host side: called once the game's activity and its frame layer exist. Registries start empty.
    public static void Init(Activity gameActivity, FrameLayout gameFrameLayer, SXADSListener gameAdsListener,
                            SXPluginListener gamePluginListener, float gameScaleFactor)
    {
        activity = gameActivity;
        frameLayer = gameFrameLayer;
        adsListener = gameAdsListener;
        pluginListener = gamePluginListener;
        scaleFactor = gameScaleFactor;
        interfaceSDKs.clear();
        activities.clear();
        userAgreements.clear();
    }

    // Host side: the player accepted the user agreement.
    public static void AgreeUserAgreement()
    {
        for (ISXUserAgreement userAgreement : new ArrayList<ISXUserAgreement>(userAgreements))
            userAgreement.onAgreeUserAgreement();
    }

    // Host side: the game's activity was resumed.
    public static void OnActivityResume()
    {
        for (ISXActivity sxActivity : new ArrayList<ISXActivity>(activities))
            sxActivity.onActivityResume();
    }

    // Host side: the game's activity was paused.
    public static void OnActivityPause()
    {
        for (ISXActivity sxActivity : new ArrayList<ISXActivity>(activities))
            sxActivity.onActivityPause();
    }

    public static Activity GetActivity()
    {
        return activity;
    }

    public static Application GetApplication()
    {
        return activity.getApplication();
    }

    public static FrameLayout GetFrameLayer()
    {
        return frameLayer;
    }

    public static SXADSListener GetADSListener()
    {
        return adsListener;
    }

    public static SXPluginListener GetPluginListener()
    {
        return pluginListener;
    }

    public static float GetScaleFactor()
    {
        return scaleFactor;
    }

    // The application's info with the meta-data of its manifest.
    public static ApplicationInfo GetAppInfo()
    {
        Application application = GetApplication();
        try
        {
            return application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public static void RegisterSXInterfaceSDK(SXInterfaceSDK sdk)
    {
        interfaceSDKs.put(sdk.GetSDKID(), sdk);
    }

    public static void RemoveSXInterfaceSDK(int sdkId)
    {
        interfaceSDKs.remove(sdkId);
    }

    public static void RegisterISXActivity(ISXActivity sxActivity)
    {
        if (!activities.contains(sxActivity))
            activities.add(sxActivity);
    }

    public static void RemoveISXActivity(ISXActivity sxActivity)
    {
        activities.remove(sxActivity);
    }

    public static void RegisterISXUserAgreement(ISXUserAgreement userAgreement)
    {
        if (!userAgreements.contains(userAgreement))
            userAgreements.add(userAgreement);
    }
}
