// The game host's part, shared by the example and the tests: an activity whose content is the frame
// layer, SXPluginSDK set up with it, and listeners that record every call they receive.
package org.cocos2d.demo;

import android.app.Activity;
import android.widget.FrameLayout;

import com.jalretro.ads.sxtoponads.SXTopOnSDK;
import com.jalretro.sxpluginsdk.SXADSListener;
import com.jalretro.sxpluginsdk.SXPluginListener;
import com.jalretro.sxpluginsdk.SXPluginSDK;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both host listener interfaces, so SXPluginSDK.Init receives this one object in both
 * roles, and every callback of either kind ends in record.
 */
public class Host implements SXADSListener, SXPluginListener
{
    /**
     * Callbacks in arrival order, each as the method name followed by its arguments joined by
     * single spaces, e.g. "onAdRewarded reward complete 0.0"; tests compare whole lists with
     * List.of, so the exact wording and spacing matter.
     */
    public final List<String> events = new ArrayList<String>();
    public final Activity activity;
    public final FrameLayout frameLayer;

    public Host(float scaleFactor)
    {
        // setup() takes the activity through create, start and resume, so a content view can be
        // set on it straight away.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        frameLayer = new FrameLayout(activity);
        activity.setContentView(frameLayer);
        // Each host is a new game process, so the ad plug-in's singleton starts anew.
        SXTopOnSDK.m_Instance = null;
        // Init comes last, after the content view is set and the singleton is cleared; the tests
        // pass 1, 1.5 or 2 as scaleFactor and check sizes scaled by it.
        SXPluginSDK.Init(activity, frameLayer, this, this, scaleFactor);
    }

    /**
     * Protected so a subclass can also echo each event, as HostExample does; an override must call
     * super or events stays empty.
     */
    protected void record(String event)
    {
        events.add(event);
    }

    @Override
    public void onAdLoaded(String adName)
    {
        record("onAdLoaded " + adName);
    }

    @Override
    public void onAdFailedToLoad(String adName, String errorCode)
    {
        record("onAdFailedToLoad " + adName + " " + errorCode);
    }

    @Override
    public void onAdClosed(String adName)
    {
        record("onAdClosed " + adName);
    }

    @Override
    public void onAdRewarded(String adName, String status, float amount)
    {
        record("onAdRewarded " + adName + " " + status + " " + amount);
    }

    @Override
    public void onCallFunc(String funcName)
    {
        record("onCallFunc " + funcName);
    }
}
