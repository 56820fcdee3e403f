/*
 * Starts TapTap anti-addiction checks for a per-install user id. init configures the UI kit with a
 * callback, loads the id saved under "uuid", creates and saves a random UUID on first run, and
 * then starts the kit with that id. Only callback code 500 lets play go on.
 */
package com.cocos.game.sdk;

import android.content.Context;
import android.util.Log;

import com.cocos.game.util.Device;
import com.cocos.lib.GlobalObject;
import com.cocos.service.SDKWrapper;
import com.tapsdk.antiaddiction.Config;
import com.tapsdk.antiaddictionui.AntiAddictionUICallback;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;

import java.util.Map;
import java.util.UUID;

public class SDKTapTap implements SDKWrapper.SDKInterface {

    private static final String TAG = "SDKTapTap";

    @Override
    public void init(Context context) {
        Config config = new Config.Builder()
                .withClientId("YOUR_TAPTAP_CLIENT_ID")
                .enableTapLogin(true)
                .showSwitchAccount(false)
                .build();
        // The callback is registered before startup, so it is in place for every result of that
        // check.
        AntiAddictionUIKit.init(GlobalObject.getActivity(), config, new AntiAddictionUICallback() {
            @Override
            public void onCallback(int code, Map<String, Object> map) {
                switch (code) {
                    case 500:
                        Log.d("TapTap-AntiAddiction", "玩家登录后判断当前玩家可以进行游戏");
                        break;
                    default:
                        // Any code other than 500 ends the process.
                        System.exit(0);
                        break;
                }
            }
        });

        String savedUserId = Device.getData("uuid");
        String currentUserId;
        // An empty stored value counts as no id, so a new UUID is made once and later launches
        // reuse it.
        if ("".equals(savedUserId)){
            currentUserId = UUID.randomUUID().toString();
            Device.saveData("uuid",currentUserId);
        }
        else {
            currentUserId = savedUserId;
        }
        AntiAddictionUIKit.startup(GlobalObject.getActivity(), currentUserId);
    }
}
