/*
 * Robolectric tests of SDKPangle against the ad stubs. Reward ads reach the scripts only after
 * init, with code 0 when played and -1 when the network is down or the activity is finishing. The
 * splash ad covers the content view until it times over or is tapped. Each test launches a fresh
 * AppActivity and collects script events in a list.
 */
package com.cocos.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import com.cocos.game.AppActivity;
import com.cocos.lib.JsbBridge;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** SDKPangle's state is static: playAd's test, which starts before init, runs first (by name). */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class SDKPangleTest {

    /**
     * The script event for a played ad; a code of -1 marks one that failed.
     */
    private static final String PLAYED = "ad {\"code\":0}";
    /**
     * A new list for each test, filled by the callback set in launch.
     */
    private final List<String> scripts = new ArrayList<>();
    private AppActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Set after the launch, so only events the test itself causes are recorded.
        JsbBridge.setCallback((name, data) -> scripts.add(name + " " + data));
    }

    @Test
    public void playAdReportsEachAdOnceInitHasSucceeded() {
        // Before init nothing may reach the scripts, not even a failure code.
        SDKPangle.playAd();
        assertEquals(List.of(), scripts);
        SDKPangle.init();
        SDKPangle.playAd();
        SDKPangle.playAd();
        assertEquals(List.of(PLAYED, PLAYED), scripts);

        // Keeps the connected network info, so it can be put back after the offline case.
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(connectivity);
        // With no active network the stub's reward load fails, and the -1 must reach the scripts.
        network.setActiveNetworkInfo(null);
        SDKPangle.playAd();
        network.setActiveNetworkInfo(online);
        SDKPangle.playAd();
        // Finishing the activity makes the stub skip the video, so the last play also reports -1.
        activity.finish();
        SDKPangle.playAd();
        assertEquals(List.of(PLAYED, PLAYED, "ad {\"code\":-1}", PLAYED, "ad {\"code\":-1}"), scripts);
    }

    @Test
    public void splashLiesOverTheContentUntilTimeOverOrSkip() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        SDKPangle.init();
        // Right after init the splash view is the first child of the content view, and it is
        // visible.
        assertTrue(content.getChildAt(0).isShown());
        // Three seconds of main-looper time fire the stub's time-over, after which the splash must
        // be removed and the content left empty.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(0, content.getChildCount());

        SDKPangle.init();
        // A tap skips the splash and must remove it at once, without waiting for the timer.
        content.getChildAt(0).performClick();
        assertEquals(0, content.getChildCount());
    }
}
