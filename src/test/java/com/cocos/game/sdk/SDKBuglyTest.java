/*
 * Robolectric test that launching AppActivity starts Bugly with the application context and the
 * app id. It also checks that each form of SDKBugly.postException adds one row to Bugly's local
 * report table.
 */
package com.cocos.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.cocos.game.AppActivity;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SDKBuglyTest {

    @Test
    public void launchStartsBuglyAndEachPostExceptionHandsItAReport() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The check is on the same object, not just an equal one: Bugly must be given the
        // application context itself.
        assertSame(activity.getApplicationContext(), CrashReport.getContext());
        assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID());

        // Bugly's report database in the app's database directory; it may not exist until the
        // first report is stored.
        File store = activity.getDatabasePath("bugly_db_");
        SDKBugly.postException("ReferenceError: a is not defined");
        assertEquals(1, reports(store, 1));
        SDKBugly.postException(4, "TypeError", "b is null", "at main.js:1");
        // Counts add up: the second post must raise the table from one row to two.
        assertEquals(2, reports(store, 2));
    }

    /** Bugly stores reports on a thread of its own: waits up to five seconds for the count wanted. */
    private static long reports(File store, long wanted) throws InterruptedException {
        long count = 0;
        // 50 rounds of 100 ms make the five-second limit. The loop stops early once the count
        // reaches wanted, or else returns the last count read, so a failing assertion shows the
        // real number.
        for (int i = 0; i < 50 && count < wanted; i++) {
            Thread.sleep(100);
            if (store.exists()) {
                // Opened read-only and closed every round, so the test does not hold the file
                // while Bugly writes.
                try (SQLiteDatabase db = SQLiteDatabase.openDatabase(store.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
                    count = DatabaseUtils.queryNumEntries(db, "t_cr");
                }
            }
        }
        return count;
    }
}
