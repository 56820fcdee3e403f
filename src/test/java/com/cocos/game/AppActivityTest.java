/*
 * Robolectric tests that launch AppActivity. The first checks that callJS hands the event name and
 * JSON text to the script callback. The second checks that the player id saved under uuid is a
 * UUID, is kept across launches and is passed to the anti-addiction startup each time.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.cocos.game.util.Device;
import com.cocos.lib.JsbBridge;
import com.cocos.service.SDKWrapper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private static AppActivity launch() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void callJSReachesTheScripts() throws Exception {
        launch();
        List<String> calls = new ArrayList<>();
        // The callback is set after launch, so only the callJS event is recorded.
        JsbBridge.setCallback((name, data) -> calls.add(name + " " + data));
        SDKWrapper.shared().callJS("ad", new JSONObject().put("code", 0));
        assertEquals(List.of("ad {\"code\":0}"), calls);
    }

    @Test
    public void launchesPassOneKeptPlayerIdToTheAntiAddictionCheck() {
        launch();
        String id = Device.getData("uuid");
        // Throws, and so fails the test, unless the stored id parses as a UUID; an empty string
        // fails here.
        UUID.fromString(id);
        AppActivity again = launch();
        assertEquals(id, Device.getData("uuid"));
        List<String> startups = new ArrayList<>();
        // The anti-addiction stub logs each startup under this tag, so two launches must give two
        // entries with the same id.
        ShadowLog.getLogsForTag("AntiAddictionUIKit").forEach(log -> startups.add(log.msg));
        assertEquals(List.of("startup " + id, "startup " + id), startups);
        // The startup answer must leave the activity running.
        assertFalse(again.isFinishing());
    }
}
