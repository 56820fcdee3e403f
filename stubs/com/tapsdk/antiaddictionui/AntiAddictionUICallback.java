// Stand-in for TapTap's anti-addiction SDK, a sign-in service: its result callback.
package com.tapsdk.antiaddictionui;

import java.util.Map;

public interface AntiAddictionUICallback {
    void onCallback(int code, Map<String, Object> extras);
}
