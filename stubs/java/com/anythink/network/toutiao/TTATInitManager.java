// Stand-in for the ad SDK, which no registry serves: a plain ad service that lets the plug-in run.
package com.anythink.network.toutiao;

public class TTATInitManager
{
    private static final TTATInitManager instance = new TTATInitManager();

    public boolean openDirectDownload = true;

    public static TTATInitManager getInstance()
    {
        return instance;
    }

    public void setIsOpenDirectDownload(boolean open)
    {
        openDirectDownload = open;
    }
}
