// Stand-in for TapTap's anti-addiction SDK, a sign-in service:
// startup logs the player id it is given and answers 500, the code that lets the player play.
package com.tapsdk.antiaddictionui;

import android.app.Activity;
import android.util.Log;

import com.tapsdk.antiaddiction.Config;

import java.util.HashMap;

public class AntiAddictionUIKit {

    private static AntiAddictionUICallback callback;

    public static void init(Activity activity, Config config, AntiAddictionUICallback cb) {
        // Keeps only the callback; the config and the activity are ignored.
        callback = cb;
    }

    public static void startup(Activity activity, String userId) {
        Log.i("AntiAddictionUIKit", "startup " + userId);
        callback.onCallback(500, new HashMap<>());
    }
}
