// Stand-in for the Cocos engine's CocosHelper. There is no game thread here, so tasks run at once.
package com.cocos.lib;

import android.app.Activity;

public class CocosHelper {

    public static Activity getActivity() {
        return GlobalObject.getActivity();
    }

    public static void runOnGameThread(Runnable runnable) {
        runnable.run();
    }
}
