/*
 * Wraps Bugly crash reporting: init starts it with the application context, and two static
 * overloads post exceptions to it, the one-argument form reporting a script error under fixed type
 * 5 and fixed labels.
 */
package com.cocos.game.sdk;

import android.content.Context;

import com.cocos.service.SDKWrapper;
import com.tencent.bugly.crashreport.CrashReport;

public class SDKBugly implements SDKWrapper.SDKInterface {

    public static void postException(int type, String errorType, String errorMessage, String errorStack) {
        CrashReport.postException(type, errorType, errorMessage, errorStack, null);
    }

    public static void postException(String errorMessage) {
        // The caller's text goes into the stack-trace slot, while the error-type and message slots
        // hold fixed labels.
        CrashReport.postException(5, "postException", "JSError", errorMessage, null);
    }

    public void init(Context context) {
        // Initialise with the application context, not the context passed in.
        // 初始化
        CrashReport.initCrashReport(context.getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }
}
