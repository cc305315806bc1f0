// Stand-in for the ad SDK, which no registry serves: a plain ad service that lets the plug-in run.
// The ad it serves is not express, has no icon or media view of its own, and takes its title from
// its placement id.
package com.anythink.nativead.unitgroup.api;

import android.view.View;

public class CustomNativeAd
{
    private final String placementId;

    public CustomNativeAd(String placementId)
    {
        this.placementId = placementId;
    }

    public boolean isNativeExpress()
    {
        return false;
    }

    public View getAdMediaView(Object... params)
    {
        return null;
    }

    public View getAdIconView()
    {
        return null;
    }

    public String getTitle()
    {
        return placementId;
    }

    public String getDescriptionText()
    {
        return "Ad for placement " + placementId;
    }

    public String getCallToActionText()
    {
        return "Open";
    }

    public String getAdFrom()
    {
        return "";
    }

    public String getIconImageUrl()
    {
        return "ad://" + placementId + "/icon";
    }

    public String getMainImageUrl()
    {
        return "ad://" + placementId + "/image";
    }

    public String getAdChoiceIconUrl()
    {
        return "ad://" + placementId + "/choice";
    }
}
