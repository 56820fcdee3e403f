// Stand-in for Pangle's ad SDK, an ad service: init succeeds at once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        // Succeeds at once here, while Pangle's init can fail.
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
