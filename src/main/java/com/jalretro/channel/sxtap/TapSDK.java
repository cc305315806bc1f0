/*
 * Connects a plugin host to the TapTap login kit and the anti-addiction (real-name) kit. Init
 * reads settings from JSON and builds the dialogs on the UI thread. Nothing reaches TapTap until
 * the host reports the user agreement as accepted. That runs init once, then either opens a TapTap
 * login or goes straight to the real-name check. A successful login stores the open ID, optionally
 * checks test qualification, then calls realName. realName starts the anti-addiction kit with that
 * open ID or a host-supplied UUID, and the kit's callback codes report success back through the
 * plugin listener.
 */
package com.jalretro.channel.sxtap;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.jalretro.sxpluginsdk.ISXActivity;
import com.jalretro.sxpluginsdk.ISXUserAgreement;
import com.jalretro.sxpluginsdk.SXInterfaceOtherSDK;
import com.jalretro.sxpluginsdk.SXPluginListener;
import com.jalretro.sxpluginsdk.SXPluginSDK;
import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;
import com.tapsdk.antiaddictionui.AntiAddictionUICallback;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.taptap.sdk.AccessToken;
import com.taptap.sdk.AccountGlobalError;
import com.taptap.sdk.Profile;
import com.taptap.sdk.TapLoginHelper;
import com.taptap.sdk.net.Api;

import java.util.Map;

import org.json.JSONObject;

/**
 * Registered with the host both as the user-agreement listener and as an activity lifecycle
 * listener, so the host drives it through these callbacks.
 */
public class TapSDK implements SXInterfaceOtherSDK, ISXUserAgreement, ISXActivity {

    private String m_SDKName;
    private String m_ClientID;
    private Activity m_Activity;

    /**
     * Set once by init(); it blocks repeat setup of the kits and keeps realName and the
     * resume-time login idle until the agreement is accepted.
     */
    private boolean m_Init = false;
    /**
     * True while a real-name startup is running, so repeat realName calls are ignored; each
     * handled kit callback code resets it.
     */
    private boolean m_RealNaming = false;
    private boolean m_NeedLogin = false;
    /**
     * Test mode forces login and adds a test-qualification check after each successful login.
     */
    private boolean m_IsTest = false;
    /**
     * Set after a non-test login error so onActivityResume stops reopening the login screen;
     * cleared by the next successful login.
     */
    private boolean m_LoginFailed = false;

    private SXPluginListener m_Listener;

    /**
     * TapTap open ID from the last successful login; realName prefers it over m_UserIdentifier.
     */
    private String m_OpenID;
    /**
     * Host-supplied UUID from CheckRealNameInfoByUUID, used for the real-name check when no open
     * ID exists.
     */
    private String m_UserIdentifier;

    /**
     * Both dialogs are created once in Init on the UI thread and reused, so the show helpers
     * assume Init has already run.
     */
    private ProgressDialog waitDialog;
    private AlertDialog dialog;

    @Override
    public String GetSDKName() {
        return m_SDKName;
    }

    @Override
    public void Init(JSONObject params) {
        // Registering first means lifecycle callbacks arrive from now on, but onActivityResume
        // stays inert until m_Init is set.
        registerSXPluginActivity();

        m_SDKName = params.optString("SDKName");
        m_ClientID = params.optString("ClientID");
        m_NeedLogin = params.optBoolean("NeedLogin");
        m_IsTest = params.optBoolean("IsTest");

        // Test mode needs a TapTap account, so it overrides a false NeedLogin.
        if (m_IsTest) {
            m_NeedLogin = true;
        }

        m_Activity = SXPluginSDK.GetActivity();
        m_Listener = SXPluginSDK.GetPluginListener();
        SXPluginSDK.RegisterISXUserAgreement(this);

        // The dialogs are only configured here; showWaitDialog and showAlertDialog show them
        // later.
        m_Activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                waitDialog = new ProgressDialog(m_Activity);
                waitDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                waitDialog.setCancelable(false);
                waitDialog.setCanceledOnTouchOutside(false);

                dialog = new AlertDialog.Builder(m_Activity)
                        .setPositiveButton("退出游戏", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // The positive button closes the activity and ends the process.
                                m_Activity.finish();
                                System.exit(0);
                            }
                        }).setNegativeButton("重试", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // The negative button repeats the qualification check, which can
                                // reopen this same dialog.
                                checkTest();
                                dialog.dismiss();
                            }
                        }).create();
            }
        });
    }

    /**
     * The m_Init flag makes repeat agreement calls harmless, so the kits and the login callback
     * are set up only once.
     */
    private void init() {
        if (m_Init) {
            return;
        }
        m_Init = true;

        // The anti-addiction kit is set up before login, so realName can use it as soon as a login
        // succeeds.
        initAntiAddiction();

        if (m_NeedLogin) {
            initLogin();
        }
    }

    private void initLogin() {
        if (m_ClientID == null) {
            return;
        }

        Log.i("SXADS", "init initLogin");

        TapLoginHelper.init(m_Activity, m_ClientID);
        TapLoginHelper.registerLoginCallback(new TapLoginHelper.TapLoginResultCallback() {
            @Override
            public void onLoginSuccess(AccessToken accessToken) {
                Log.i("SXADS", "TapTap authorization succeed");

                // realName later passes this open ID to the kit with the flag set to true.
                Profile profile = TapLoginHelper.getCurrentProfile();
                m_OpenID = profile.getOpenid();
                m_LoginFailed = false;

                if (m_IsTest) {
                    checkTest();
                } else {
                    realName();
                }
            }

            @Override
            public void onLoginCancel() {
                Log.i("SXADS", "TapTap authorization cancelled");

                // Cancelling reopens the login screen at once, so the user cannot go on without
                // logging in.
                login();
            }

            @Override
            public void onLoginError(AccountGlobalError e) {
                Log.i("SXADS", "TapTap authorization failed. cause: " + e.getMessage());

                // In test mode an error reopens login. Otherwise realName is tried, and it only
                // starts if an open ID or host UUID is already known.
                if (m_IsTest) {
                    login();
                } else {
                    realName();
                    m_LoginFailed = true;
                }
            }
        });
    }

    /**
     * Shows the spinner and asks TapTap whether the logged-in account qualifies. If it does, the
     * flow goes on to realName; if not, the blocking dialog appears. A request error also falls
     * through to realName.
     */
    private void checkTest() {
        showWaitDialog(true);

        TapLoginHelper.getTestQualification(new Api.ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isQualified) {
                if (isQualified) {
                    Log.i("SXADS", "该玩家已具有篝火测试资格");

                    realName();
                } else {
                    Log.i("SXADS", "该玩家不具备篝火测试资格");
                    showAlertDialog("提示", "当前账号不具备篝火测试资格");
                }

                showWaitDialog(false);
            }

            @Override
            public void onError(Throwable throwable) {
                Log.i("SXADS", "服务端检查出错或者网络异常");

                showWaitDialog(false);

                realName();
            }
        });
    }

    /**
     * Reuses the single dialog from Init and only swaps its title and message, so its buttons are
     * always the exit and retry ones.
     */
    private void showAlertDialog(String title, String message) {
            m_Activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog.setTitle(title);
                    dialog.setMessage(message);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);

                    dialog.show();
                }
            });
        }

    /**
     * Posts to the UI thread so callers on any thread can toggle the spinner; toggles apply in
     * posting order.
     */
    private void showWaitDialog(boolean show) {

        m_Activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (show) {
                    waitDialog.show();
                } else {
                    waitDialog.dismiss();
                }
            }
        });
    }

    /**
     * Opens the TapTap login screen with the public_profile scope; the result arrives in the
     * callback registered by initLogin.
     */
    private void login() {
        TapLoginHelper.startTapLogin(m_Activity, "public_profile");
    }

    private void initAntiAddiction() {
        if (m_ClientID == null) {
            return;
        }

        Log.i("SXADS", "init AntiAddiction");

        // Payment and online-time limits are turned off; only the real-name check and the
        // account-switch button stay active.
        AntiAddictionFunctionConfig config = new AntiAddictionFunctionConfig.Builder()
                .enablePaymentLimit(false)//关闭充值限制
                .enableOnLineTimeLimit(false)//关闭在线时长限制
                .showSwitchAccount(true)//展示切换账号
                .build();

        AntiAddictionUIKit.init(m_Activity, m_ClientID, config, new AntiAddictionUICallback() {
            @Override
            public void onCallback(int code, Map<String, Object> map) {
                // Every callback hides the spinner that realName showed, whatever the code.
                showWaitDialog(false);
                switch (code) {
                    case 1001:
                        //用户点击切换账号
                        Log.i("SXADS", "切换账号");
                        m_RealNaming = false;
                        // With login enabled the kit is logged out; otherwise the host is sent
                        // ChangeUserUUID.
                        if (m_NeedLogin) {
                            AntiAddictionUIKit.logout();
                        } else {
                            if (m_Listener != null) {
                                m_Listener.onCallFunc("ChangeUserUUID");
                            }
                        }

                        break;
                    case 1000:
                        //玩家退出账号
                        Log.i("SXADS", "退出账号");
                        m_RealNaming = false;
                        // After logout the login screen reopens only when login is required.
                        if (m_NeedLogin) {
                            login();
                        }

                        break;
                    case 9002:
                        //实名窗口被关闭
                        Log.i("SXADS", "实名过程中点击了关闭实名窗");
                        m_RealNaming = false;
                        // The flag is cleared first so this realName call is not ignored; closing
                        // the window restarts the check right away.
                        realName();

                        break;
                    case 500:
                        Log.i("SXADS", "玩家登录后判断当前玩家可以进行游戏");
                        m_RealNaming = false;
                        // This code and 1095 report RealNameSuccess to the host, while 1030 only
                        // clears the flag and the host hears nothing.
                        if (m_Listener != null) {
                            m_Listener.onCallFunc("RealNameSuccess");
                        }
                        break;
                    case 1030:
                        Log.i("SXADS", "未成年玩家当前无法进行游戏");
                        m_RealNaming = false;
                        break;
                    case 1095:
                        //未成年允许游戏弹窗
                        Log.i("SXADS", "未成年允许游戏弹窗");
                        if (m_Listener != null) {
                            m_Listener.onCallFunc("RealNameSuccess");
                        }
                        m_RealNaming = false;
                        break;
                }
            }
        });
    }

    /**
     * Starts the kit's real-name flow one at a time and only after init has run.
     */
    private void realName() {
        if (!m_Init) {
            return;
        }

        if (m_RealNaming) {
            return;
        }

        // With neither identity known there is nothing to check; a later login success or
        // CheckRealNameInfoByUUID calls this again.
        if (m_UserIdentifier == null && m_OpenID == null) {
            return;
        }
        m_RealNaming = true;
        Log.i("SXADS", "startup realName");

        showWaitDialog(true);

        m_Activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If both IDs are set the open ID wins: it is passed with true, and the host UUID
                // is passed with false.
                if (m_OpenID != null) {
                    AntiAddictionUIKit.startup(m_Activity, true, m_OpenID);
                } else {
                    AntiAddictionUIKit.startup(m_Activity, false, m_UserIdentifier);
                }
            }
        });
    }

    @Override
    public void onAgreeUserAgreement() {
        // Without login, realName starts here only if a UUID arrived earlier; otherwise it waits
        // for CheckRealNameInfoByUUID.
        init();
        if (m_NeedLogin) {
            login();
        } else {
            realName();
        }
    }

    /**
     * Takes the first tag as the user UUID and ignores the rest; a null or empty array changes
     * nothing. With login enabled the UUID is only stored, as realName's fallback when there is no
     * open ID.
     */
    public void CheckRealNameInfoByUUID(String[] tags) {
        if(tags == null || tags.length < 1) {
            return;
        }
        m_UserIdentifier = tags[0];
        Log.i("SXADS", "User UUID: " + tags[0]);
        if (!m_NeedLogin) {
            realName();
        }
    }

    @Override
    public void registerSXPluginActivity() {
        SXPluginSDK.RegisterISXActivity(this);
    }

    @Override
    public void removeSXPluginActivity() {
        SXPluginSDK.RemoveISXActivity(this);
    }

    @Override
    public void onActivityStart() {

    }

    @Override
    public void onActivityResume() {
        // Reopens the login screen on each resume until a login succeeds, unless a non-test login
        // error has set m_LoginFailed.
        if (m_Init && m_NeedLogin && !m_LoginFailed && m_OpenID == null) {
            login();
        }
    }

    @Override
    public void onActivityPause() {

    }

    @Override
    public void onActivityStop() {

    }

    @Override
    public void onActivityDestroy() {

    }

    @Override
    public boolean onActivityBackPressed() {
        // Returns false so back presses are never consumed.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onActivityRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }
}
