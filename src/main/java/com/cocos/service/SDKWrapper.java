/*
 * One shared instance starts the Bugly, Pangle and TapTap SDK classes in that fixed order. It also
 * passes named events with JSON data to the game's scripts.
 */
package com.cocos.service;

import android.content.Context;

import com.cocos.game.sdk.SDKBugly;
import com.cocos.game.sdk.SDKPangle;
import com.cocos.game.sdk.SDKTapTap;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.JsbBridge;

import org.json.JSONObject;

public class SDKWrapper {

    private static final SDKWrapper instance = new SDKWrapper();

    public interface SDKInterface {
        void init(Context context);
    }

    public static SDKWrapper shared() {
        return instance;
    }

    public void init(Context context) {
        // Each init runs on the caller's thread in this order, so an exception from one stops the
        // ones after it.
        for (SDKInterface sdk : new SDKInterface[]{new SDKBugly(), new SDKPangle(), new SDKTapTap()}) {
            sdk.init(context);
        }
    }

    /**
     * Hands the event and its data to the game's scripts on the game thread.
     */
    public void callJS(String name, JSONObject data) {
        // data must not be null, and its JSON text is built only when the task runs.
        CocosHelper.runOnGameThread(() -> JsbBridge.sendToScript(name, data.toString()));
    }
}
