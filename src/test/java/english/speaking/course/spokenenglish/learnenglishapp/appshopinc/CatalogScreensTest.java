package english.speaking.course.spokenenglish.learnenglishapp.appshopinc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.Back_Activity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.MoreActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.fragment.Morefragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The screens that list the publisher's other apps: the More tab, MoreActivity and the exit
 * screen with its dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogScreensTest {
    static final int[] STRIPS = {R.id.popular, R.id.toptrending, R.id.recommanded, R.id.charts,
            R.id.editorchoice, R.id.allapp};

    @Rule
    public NoPlayServicesRule noPlayServices = new NoPlayServicesRule();
    @Rule
    public CatalogServerRule catalog = new CatalogServerRule();

    /** Waits until the last strip is filled and returns every strip's app count. */
    private static int[] stripCounts(View screen) {
        RecyclerView last = screen.findViewById(R.id.allapp);
        Screens.idleUntil(() -> last.getAdapter() != null);
        int[] counts = new int[STRIPS.length];
        for (int i = 0; i < STRIPS.length; i++) {
            counts[i] = Screens.count((RecyclerView) screen.findViewById(STRIPS[i]));
        }
        return counts;
    }

    @Test
    public void moreTabFillsSixStripsFromTheCatalog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.more).performClick();
        Screens.idleFor(10);

        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(shown instanceof Morefragment);
        assertEquals("[5, 5, 5, 5, 5, 1]", java.util.Arrays.toString(stripCounts(shown.getView())));
    }

    @Test
    public void moreActivityFillsSixStripsFromTheCatalog() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();

        assertEquals("[5, 5, 5, 5, 5, 1]", java.util.Arrays.toString(stripCounts(more.getWindow().getDecorView())));
        assertEquals(1, catalog.server.catalogRequests());
    }

    @Test
    public void backOnMainOpensExitScreenFilledFromExitCatalog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Back_Activity.class.getName(), next.getComponent().getClassName());

        Back_Activity exit = Robolectric.buildActivity(Back_Activity.class, next).setup().get();
        assertEquals("[4, 4, 4, 4, 4, 6]", java.util.Arrays.toString(stripCounts(exit.getWindow().getDecorView())));
    }

    private static Dialog openExitDialog(Back_Activity exit) {
        exit.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(!exit.isFinishing());
        return dialog;
    }

    @Test
    public void exitDialogShowsAdAreaOnlineAndExitClosesTheApp() {
        Back_Activity exit = Robolectric.buildActivity(Back_Activity.class).setup().get();
        Dialog dialog = openExitDialog(exit);

        assertEquals(View.VISIBLE, dialog.findViewById(R.id.adsize).getVisibility());
        dialog.findViewById(R.id.btn_exit).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void exitDialogOfflineHidesAdAreaAndHomeReopensMain() {
        Screens.goOffline();
        Back_Activity exit = Robolectric.buildActivity(Back_Activity.class).setup().get();
        Dialog dialog = openExitDialog(exit);

        assertEquals(View.GONE, dialog.findViewById(R.id.adsize).getVisibility());
        dialog.findViewById(R.id.home).performClick();
        assertTrue(exit.isFinishing());
        Intent next = shadowOf(exit).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Binds the strip's first app the way the strip itself does, and taps it. */
    private static void tapFirstApp(RecyclerView strip) {
        RecyclerView.Adapter adapter = strip.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(strip, 0);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
    }

    @Test
    public void tappingAnAppOpensItsLinkOrToastsWithoutAStore() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        stripCounts(more.getWindow().getDecorView());

        tapFirstApp(more.findViewById(R.id.popular));
        Intent view = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=com.example.publisher.app01", view.getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tapFirstApp(more.findViewById(R.id.charts));
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }
}
