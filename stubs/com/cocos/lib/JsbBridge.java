// Stand-in for the Cocos engine's script bridge: the callback set here plays the game's scripts.
package com.cocos.lib;

public class JsbBridge {

    public interface ICallback {
        void onScript(String arg0, String arg1);
    }

    private static ICallback callback;

    public static void setCallback(ICallback cb) {
        callback = cb;
    }

    public static void sendToScript(String arg0, String arg1) {
        // With no callback set, the message is dropped.
        if (callback != null) {
            callback.onScript(arg0, arg1);
        }
    }
}
