// Stand-in for the ad SDK, which no registry serves: a plain ad service that lets the plug-in run.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo
{
}
