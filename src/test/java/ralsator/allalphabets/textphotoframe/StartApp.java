/*
 * Runs the app's first screen against the local StubServer. It resolves the launcher activity
 * through the package manager, builds it, and advances the main looper until the grid fills. It
 * then prints the visible texts and always stops the server, even when a step throws.
 */
package ralsator.allalphabets.textphotoframe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The start command of the README, not a test: starts the stand-in server, starts the app from the
 * manifest's MAIN/LAUNCHER activity and prints the texts that its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // asSubclass fails with ClassCastException if the launch intent names a class that is
            // not an Activity.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Activity first = Robolectric.buildActivity(launcher, launch).setup().get();
            RecyclerView grid = first.findViewById(R.id.ad_inter_recycle_view);
            // Runs at most 100 rounds, each sleeping 50 ms and advancing the looper clock 100 ms,
            // so it gives up after about 5 s. Unlike Screens.waitFor it asserts nothing, so the
            // texts are printed even if the grid never fills.
            for (int i = 0; i < 100 && (grid.getAdapter() == null || grid.getChildCount() == 0); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            System.out.println("== " + launcher.getSimpleName() + " shows:");
            // Screens.texts skips views that are not visible and everything under them.
            for (TextView text : Screens.texts(first.getWindow().getDecorView())) {
                System.out.println(text.getText());
            }
        } finally {
            StubServer.stop();
        }
    }
}
