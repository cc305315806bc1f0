// Stand-in for the TapTap SDK, which no registry serves: a plain sign-in service that lets the plug-in run.
// A login succeeds once the main looper runs, as after the sign-in screen, with an open id made
// from the client id. The closed-test qualification is an access check: it always answers "not
// qualified". The login callback is kept where a test can answer as the service would.
package com.taptap.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.taptap.sdk.net.Api;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class TapLoginHelper
{
    public interface TapLoginResultCallback
    {
        void onLoginSuccess(AccessToken accessToken);

        void onLoginCancel();

        void onLoginError(AccountGlobalError error);
    }

    public static TapLoginResultCallback loginCallback;
    private static String clientId;
    private static Profile currentProfile;

    public static void init(Activity activity, String id)
    {
        clientId = id;
    }

    public static void registerLoginCallback(TapLoginResultCallback callback)
    {
        loginCallback = callback;
    }

    public static void startTapLogin(Activity activity, String... permissions)
    {
        final TapLoginResultCallback callback = loginCallback;
        // Unlike the TapTap SDK, whose login opens its authorization screen and can end in cancel
        // or error, this stub shows nothing and always reports success.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                currentProfile = new Profile(UUID.nameUUIDFromBytes(clientId.getBytes(StandardCharsets.UTF_8)).toString());
                callback.onLoginSuccess(new AccessToken());
            }
        });
    }

    public static Profile getCurrentProfile()
    {
        return currentProfile;
    }

    public static void getTestQualification(Api.ApiCallback<Boolean> callback)
    {
        callback.onSuccess(false);
    }
}
