// The start: does the game host's part under Robolectric and prints what the plug-ins do.
// Run it with: mvn -q test -Dtest=HostExample [-DNeedLogin=false] [-DIsTest=true]
package org.cocos2d.demo;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATSDK;
import com.jalretro.ads.sxtoponads.Banner;
import com.jalretro.ads.sxtoponads.Interstitial;
import com.jalretro.ads.sxtoponads.Native;
import com.jalretro.ads.sxtoponads.RewardBasedVideo;
import com.jalretro.ads.sxtoponads.SXTopOnSDK;
import com.jalretro.channel.sxtap.TapSDK;
import com.jalretro.sxpluginsdk.SXInterfaceADS;
import com.jalretro.sxpluginsdk.SXPluginAdsUtils;
import com.jalretro.sxpluginsdk.SXPluginSDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The qualifiers fix the screen at 360x640 dp at xxhdpi, that is 1080x1920 pixels, the space in
 * which pixel positions below such as (540, 1700) lie.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HostExample
{
    @Test
    public void run() throws Exception
    {
        // Sends android.util.Log output to standard output, so plug-in log lines appear between
        // the HOST lines.
        ShadowLog.stream = System.out;
        // Scale 1.5, and each event is printed the moment it is recorded, so the output shows
        // callbacks in order with the steps.
        Host host = new Host(1.5f) {
            @Override
            protected void record(String event) {
                super.record(event);
                System.out.println("HOST <- " + event);
            }
        };

        step("an interstitial loaded before the ad SDK starts");
        // Built before ApplicationOnCreate while the TopOn singleton is still null, so the output
        // shows how a placement behaves before the ad SDK starts.
        Interstitial early = new Interstitial();
        early.Init("interstitial_early", "interstitial-placement");
        early.Create();
        early.LoadAds();

        step("application start");
        SXTopOnSDK.ApplicationOnCreate();
        // SXTopOnSDKTest shows the TopOn instance registered under key 220 and ATSDK's app id and
        // channel read from manifest metadata.
        System.out.println("registered SDKs: " + SXPluginSDK.interfaceSDKs.keySet()
                + ", ATSDK app id " + ATSDK.appId + ", custom map " + ATSDK.customMap);

        step("TapTap channel start");
        // Read from -D properties; with neither given, login is on and the closed-test check is
        // off.
        boolean needLogin = Boolean.parseBoolean(System.getProperty("NeedLogin", "true"));
        boolean isTest = Boolean.parseBoolean(System.getProperty("IsTest", "false"));
        TapSDK tapSDK = new TapSDK();
        tapSDK.Init(new JSONObject().put("SDKName", "TapTap").put("ClientID", "demo-client-id")
                .put("NeedLogin", needLogin).put("IsTest", isTest));
        System.out.println("channel SDK: " + tapSDK.GetSDKName());

        step("the player agrees to the user agreement");
        SXPluginSDK.AgreeUserAgreement();
        // Work that the agreement posts to the main thread, such as the TapTap login, runs only
        // when the looper is idled.
        ShadowLooper.idleMainLooper();
        // Without login the real-name check waits for the game's own UUID, so one is passed here.
        if (!needLogin)
            tapSDK.CheckRealNameInfoByUUID(new String[] {"game-uuid-0001"});
        // TapSDKTest shows this alert when IsTest is true and login is off; the check only reports
        // it.
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing())
            System.out.println("alert shown: closed-test qualification refused");

        step("activity create: the splash");
        // Must follow the agreement: the splash is added only once consent has been stored.
        SXTopOnSDK.ActivityOnCreate();
        printFrameLayer(host.frameLayer);

        step("banners");
        Banner bannerTop = new Banner();
        bannerTop.Init("banner_top", "banner-placement-1");
        // Time 30 starts a countdown after a close; BannerTest shows ShowAds refused until the
        // timer task has run 30 times.
        bannerTop.SetOtherParam(new JSONObject().put("Time", 30));
        bannerTop.SetBannerSize(320, 50);
        bannerTop.SetBannerPos(SXPluginAdsUtils.POSITION_TOP);
        drive(bannerTop);
        Banner bannerBottom = new Banner();
        bannerBottom.Init("banner_bottom", "banner-placement-2");
        bannerBottom.SetBannerSize(320, 50);
        // A centre point in pixels: with width 320 at scale 1.5 = 480, the left margin is 540 -
        // 240 = 300.
        bannerBottom.SetBannerPos(540, 1700);
        drive(bannerBottom);

        step("interstitial");
        Interstitial interstitial = new Interstitial();
        interstitial.Init("interstitial", "interstitial-placement");
        // No Time here, so the show happens as soon as the interstitial is ready.
        drive(interstitial);

        step("rewarded video");
        RewardBasedVideo rewardBasedVideo = new RewardBasedVideo();
        rewardBasedVideo.Init("reward", "reward-placement");
        drive(rewardBasedVideo);

        // The count is read before the pause, from the plug-ins that registered for activity
        // events, e.g. RewardBasedVideo on Create and TapSDK on Init.
        step("activity pause and resume, forwarded to " + SXPluginSDK.activities.size() + " plug-ins");
        SXPluginSDK.OnActivityPause();
        SXPluginSDK.OnActivityResume();
        // Resume may post a new login while not logged in, so the looper is idled again.
        ShadowLooper.idleMainLooper();

        step("native");
        Native nativeAd = new Native();
        nativeAd.Init("native", "native-placement");
        nativeAd.SetBannerSize(300, 200);
        nativeAd.SetBannerPos(SXPluginAdsUtils.POSITION_CENTER);
        // At scale 1.5 the 300x200 native ad is requested at 450x300 pixels.
        drive(nativeAd);

        step("after the splash's time");
        // Moves the main looper's clock on by 5 seconds so delayed work, such as the splash's
        // removal, runs before the second printout.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        printFrameLayer(host.frameLayer);

        step("native destroyed");
        nativeAd.Destory();
        printFrameLayer(host.frameLayer);
    }

    /**
     * The same create, load, show order for every ad type; readiness is printed between load and
     * show to show whether the show can succeed.
     */
    private static void drive(SXInterfaceADS ad)
    {
        ad.Create();
        ad.LoadAds();
        System.out.println("ready: " + ad.AdsIsReady());
        ad.ShowAds();
    }

    private static void step(String name)
    {
        System.out.println();
        System.out.println("== " + name);
    }

    private static void printFrameLayer(FrameLayout frameLayer)
    {
        // Runs posted runnables first, so views added or moved through the main thread appear in
        // the printout.
        ShadowLooper.idleMainLooper();
        System.out.println("frame layer holds:");
        printView(frameLayer, "  ");
    }

    private static void printView(View view, String indent)
    {
        // Three-way, since INVISIBLE is the only state left after VISIBLE and GONE.
        String visibility = view.getVisibility() == View.VISIBLE ? "visible" : view.getVisibility() == View.GONE ? "gone" : "invisible";
        String text = view instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text + " " + visibility + " at (" + view.getLeft() + ", " + view.getTop()
                + ") size " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup)
        {
            ViewGroup group = (ViewGroup) view;
            // Depth first, adding two spaces of indent per level.
            for (int i = 0; i < group.getChildCount(); i++)
                printView(group.getChildAt(i), indent + "  ");
        }
    }
}
