/*
 * One Robolectric walk from SplashActivity to the Home tab. It builds the splash, advances the
 * main looper six seconds, then builds MainActivity from the intent the splash started and waits
 * for the catalog grid. Each screen's name and the grid size are printed, so the run shows the
 * path it took. Assertions check the database file, that the splash finishes, the Homefragment in
 * the content frame, and the visible connect button.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.SplashActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.fragment.Homefragment;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a user does from the launcher, with the publisher's server stand-in running,
 * and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Rule
    public NoPlayServicesRule noPlayServices = new NoPlayServicesRule();
    @Rule
    public CatalogServerRule catalog = new CatalogServerRule();

    @Test
    public void launcherShowsSplashThenHomeTab() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Screen: " + splash.getClass().getSimpleName());
        // The Engspeaking database must already exist once setup ends, before any looper time
        // passes.
        assertTrue(splash.getDatabasePath("Engspeaking").exists());

        // Advances the paused main looper's clock by six seconds without real waiting, and the
        // splash must be finishing after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building from the started intent gives MainActivity whatever extras the splash put on
        // it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("Screen: " + main.getClass().getSimpleName());
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(home instanceof Homefragment);
        System.out.println("Screen: " + home.getClass().getSimpleName() + " in the content frame");
        View connect = main.findViewById(R.id.connect);
        // isShown checks the whole parent chain, so this also confirms that the Home fragment's
        // view is attached and visible.
        assertTrue(connect.isShown());
        RecyclerView grid = main.findViewById(R.id.grid_More_Apps);
        Screens.idleUntil(() -> grid.getAdapter() != null);
        System.out.println("Home tab: " + grid.getAdapter().getItemCount() + " apps from the catalog server");
    }
}
