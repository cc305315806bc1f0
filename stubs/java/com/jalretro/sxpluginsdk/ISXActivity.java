// Stand-in for the game host's plug-in SDK, which no registry serves: only what the plug-ins call.
package com.jalretro.sxpluginsdk;

import android.content.Intent;

public interface ISXActivity
{
    void onActivityStart();

    void onActivityResume();

    void onActivityPause();

    void onActivityStop();

    void onActivityDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onActivityRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    boolean onActivityBackPressed();

    void registerSXPluginActivity();

    void removeSXPluginActivity();
}
