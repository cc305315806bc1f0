// Stand-in for the ad SDK, which no registry serves: a plain ad service that lets the plug-in run.
// It keeps what it is given; an ad loaded before init fails with an AdError.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

public class ATSDK
{
    public static Context context;
    public static String appId;
    public static String appKey;
    public static Map<String, Object> customMap;

    public static void init(Context appContext, String id, String key)
    {
        context = appContext;
        appId = id;
        appKey = key;
    }

    public static void initCustomMap(Map<String, Object> map)
    {
        customMap = map;
    }

    // The error a load gets before init, or null once the SDK is initialised.
    public static AdError loadError()
    {
        if (context == null)
            return new AdError("2002", "ATSDK.init has not been called");
        return null;
    }
}
