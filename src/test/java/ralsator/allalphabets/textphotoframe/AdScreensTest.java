/*
 * Runs the launcher, tap-to-start and exit screens under Robolectric against a local StubServer
 * that serves the house-ad app list and counts taps. Before each test the static AdData lists are
 * emptied, so lists fetched in one test do not carry into the next. The helpers wait until a grid
 * shows three rows with the third icon loaded, and read a row's app name.
 */
package ralsator.allalphabets.textphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ralsator.allalphabets.textphotoframe.Screens.next;
import static ralsator.allalphabets.textphotoframe.Screens.waitFor;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import ralsator.allalphabets.textphotoframe.TapToStartActivity.AdData;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class.
        StubServer.start();
    }

    @Before
    public void forgetFetchedAds() {
        AdData.setArrAdDataExit(new ArrayList<AdData>());
        AdData.setArrAdDataInterstitial(new ArrayList<AdData>());
    }

    static void waitForApps(RecyclerView grid) throws InterruptedException {
        // Three rows match the stub's list; waiting on the third row's icon as well gives the
        // image loads time to finish.
        waitFor(() -> grid.getChildCount() == 3
                && ((ImageView) grid.getChildAt(2).findViewById(R.id.appicon)).getDrawable() != null);
    }

    static String appName(RecyclerView grid, int position) {
        return ((TextView) grid.getChildAt(position).findViewById(R.id.appname)).getText().toString();
    }

    @Test
    public void launcherShowsTheServersAppsCountsATapAndClosesToTapToStart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The app's launcher entry must be the interstitial screen.
        assertEquals(AdViewInterstitialActivity.class.getName(), launch.getComponent().getClassName());
        AdViewInterstitialActivity start = Robolectric.buildActivity(AdViewInterstitialActivity.class, launch)
                .setup().get();

        RecyclerView grid = start.findViewById(R.id.ad_inter_recycle_view);
        waitForApps(grid);
        assertEquals("Sky Notes", appName(grid, 0));
        assertEquals("Leaf Paint", appName(grid, 2));

        // A counter the stub server keeps for this package and value; the tap must raise it by
        // exactly one.
        int before = StubServer.clicks("com.example.dottimer", "3");
        grid.getChildAt(1).performClick();
        assertEquals("market://details?id=com.example.dottimer",
                shadowOf(start).getNextStartedActivity().getDataString());
        // The count arrives asynchronously, so the test polls instead of checking at once.
        waitFor(() -> StubServer.clicks("com.example.dottimer", "3") == before + 1);

        // The privacy link, Back and the back row each open a screen, and the back row also
        // finishes this one.
        start.findViewById(R.id.txt_inter_privacy).performClick();
        next(start, Privacy_Policy_activity.class);
        start.onBackPressed();
        next(start, TapToStartActivity.class);
        start.findViewById(R.id.lin_ad_back).performClick();
        assertTrue(start.isFinishing());
        next(start, TapToStartActivity.class);
    }

    @Test
    public void tapToStartStoresTheWidthOpensHomeAndBackOpensExit() {
        TapToStartActivity tap = Robolectric.setupActivity(TapToStartActivity.class);
        assertEquals(tap.getResources().getDisplayMetrics().widthPixels,
                PreferenceManager.getDefaultSharedPreferences(tap).getInt("screenWidth", 0));

        tap.findViewById(R.id.txt_tap_to_start).performClick();
        next(tap, FirstActivity.class);
        tap.onBackPressed();
        next(tap, AdViewExitActivity.class);
        assertFalse(tap.isFinishing());
    }

    @Test
    public void exitCountsATapYesClosesTheAppAndNoDoesNot() throws Exception {
        TapToStartActivity tap = Robolectric.setupActivity(TapToStartActivity.class);
        AdViewExitActivity exit = Robolectric.setupActivity(AdViewExitActivity.class);
        RecyclerView grid = exit.findViewById(R.id.ad_exit_recycle_view);
        waitForApps(grid);
        int before = StubServer.clicks("com.example.skynotes", "2");
        grid.getChildAt(0).performClick();
        waitFor(() -> StubServer.clicks("com.example.skynotes", "2") == before + 1);

        // Yes must finish the exit screen and, through the broadcast, the tap-to-start screen
        // beneath it; idling the main looper lets the broadcast arrive first.
        exit.findViewById(R.id.btnyes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(exit.isFinishing());
        assertTrue(tap.isFinishing());

        TapToStartActivity stays = Robolectric.setupActivity(TapToStartActivity.class);
        AdViewExitActivity again = Robolectric.setupActivity(AdViewExitActivity.class);
        // No finishes only the exit screen and leaves the new tap-to-start screen running.
        again.findViewById(R.id.btnno).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isFinishing());
        assertFalse(stays.isFinishing());
    }

    @Test
    public void anAnswerWithNoAppsLeavesAnEmptyGrid() throws Exception {
        // A list holding only the header row, so the server answers with no apps.
        File noApps = File.createTempFile("apps", ".tsv");
        Files.write(noApps.toPath(), Collections.singletonList("app_name\tapp_desc\tpackage_name\tapp_icon"));
        File apps = StubServer.apps;
        StubServer.apps = noApps;
        ExecutorService background = Executors.newSingleThreadExecutor();
        // AsyncTask work runs on this executor, so the test can wait for it to end.
        ShadowPausedAsyncTask.overrideExecutor(background);
        try {
            AdViewInterstitialActivity start = Robolectric.setupActivity(AdViewInterstitialActivity.class);
            // Shutting down and awaiting the executor completes the background fetch; idling the
            // looper then runs its main-thread part.
            background.shutdown();
            assertTrue(background.awaitTermination(10, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
            // With no apps, no adapter is set and the stored list stays empty.
            assertNull(((RecyclerView) start.findViewById(R.id.ad_inter_recycle_view)).getAdapter());
            assertTrue(AdData.getArrAdDataInterstitial().isEmpty());
        } finally {
            // Restored in finally so that later tests get the full list.
            StubServer.apps = apps;
        }
    }
}
