/*
 * Keeps string values across launches in the private preferences file named Device. Each call
 * reaches that file through the engine's current activity, so an activity must already be running.
 */
package com.cocos.game.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.cocos.lib.GlobalObject;

public class Device {

    private static SharedPreferences preferences() {
        return GlobalObject.getActivity().getSharedPreferences("Device", Context.MODE_PRIVATE);
    }

    /**
     * The value kept under key, "" when there is none.
     */
    public static String getData(String key) {
        return preferences().getString(key, "");
    }

    public static void saveData(String key, String value) {
        // apply writes to disk later, but a getData that follows sees the new value at once.
        preferences().edit().putString(key, value).apply();
    }
}
