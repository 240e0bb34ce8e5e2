/*
 * Robolectric tests that drive MainActivity, MoreActivity and Back_Activity against the catalog
 * server that CatalogServerRule starts for each test. Strip sizes are read through stripCounts,
 * which waits on the last strip and then counts all six in STRIPS order. The failure tests change
 * ApiClient.baseUrl or start a server of their own to shape the answer. The tests expect [5, 5, 5,
 * 5, 5, 1] for the More screens and [4, 4, 4, 4, 4, 6] for the exit screen.
 */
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

import com.sun.net.httpserver.HttpServer;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.Back_Activity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.MoreActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.fragment.Homefragment;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.fragment.Morefragment;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import publisher.CatalogServer;
import unnamed.ApiClient;
import unnamed.PreferenceStore;

/**
 * The screens that list the publisher's other apps: the More tab, MoreActivity and the exit
 * screen with its dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogScreensTest {
    /**
     * Strip ids in the order stripCounts reports them, so the expected arrays compare position by
     * position with allapp last.
     */
    static final int[] STRIPS = {R.id.popular, R.id.toptrending, R.id.recommanded, R.id.charts,
            R.id.editorchoice, R.id.allapp};

    @Rule
    public NoPlayServicesRule noPlayServices = new NoPlayServicesRule();
    /**
     * Starts the catalog server before each test and points ApiClient.baseUrl and AppConfig.gcmUrl
     * at it. before() sets baseUrl again for every test, so a test that changes it affects only
     * itself.
     */
    @Rule
    public CatalogServerRule catalog = new CatalogServerRule();

    /** Waits until the last strip is filled and returns every strip's app count. */
    private static int[] stripCounts(View screen) {
        RecyclerView last = screen.findViewById(R.id.allapp);
        // Only allapp is waited for, so the other five strips are counted without a wait of their
        // own and must already have adapters by the time allapp has one.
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
        // The idle lets the tab switch run before the content frame is read.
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
        // A single request means MoreActivity fetches the catalog once for all six strips, not
        // once per strip.
        assertEquals(1, catalog.server.catalogRequests());
    }

    @Test
    public void backOnMainOpensExitScreenFilledFromExitCatalog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back on the main screen must finish it and start Back_Activity. The started intent is
        // then used to build the exit screen, so that screen gets the same extras.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Back_Activity.class.getName(), next.getComponent().getClassName());

        Back_Activity exit = Robolectric.buildActivity(Back_Activity.class, next).setup().get();
        // The exit screen's counts differ from the More screens' counts, since it is filled from
        // the exit catalog.
        assertEquals("[4, 4, 4, 4, 4, 6]", java.util.Arrays.toString(stripCounts(exit.getWindow().getDecorView())));
    }

    /**
     * Shared by both dialog tests. Back on the exit screen must show a dialog and leave the
     * activity running, and the dialog is returned so its buttons can be checked.
     */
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

        // Online is the default here, and the ad area must stay visible while online.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.adsize).getVisibility());
        dialog.findViewById(R.id.btn_exit).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void exitDialogOfflineHidesAdAreaAndHomeReopensMain() {
        // Going offline before the exit screen is built means the dialog is created offline. The
        // ad area is then GONE, and Home both finishes the exit screen and starts MainActivity.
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
        // Creating and binding the holder directly, instead of reading a laid-out child, makes the
        // tap independent of layout. View type 0 is passed to onCreateViewHolder.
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
        // The first app of the popular strip must open a market details link, with the app id
        // taken from the default catalog.
        assertEquals("market://details?id=com.example.publisher.app01", view.getDataString());

        // With checkActivities(true), Robolectric's startActivity throws when no activity matches
        // the intent. The charts tap therefore takes the no-store path and must show the toast
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tapFirstApp(more.findViewById(R.id.charts));
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the Home tab, the More tab, MoreActivity and the exit screen in turn. */
    private static View[] openEachCatalogScreen(Runnable afterEach) {
        // afterEach runs right after each screen is built and before the next one starts, so a
        // test can check each screen's requests on their own. For the Home tab the grid itself is
        // returned; for the other screens the root view is returned.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.findViewById(R.id.grid_More_Apps);
        afterEach.run();
        main.findViewById(R.id.more).performClick();
        Screens.idleFor(10);
        View moreTab = main.getSupportFragmentManager().findFragmentById(R.id.content).getView();
        afterEach.run();
        View more = Robolectric.buildActivity(MoreActivity.class).setup().get().getWindow().getDecorView();
        afterEach.run();
        View exit = Robolectric.buildActivity(Back_Activity.class).setup().get().getWindow().getDecorView();
        afterEach.run();
        return new View[]{home, moreTab, more, exit};
    }

    @Test
    public void failedAnswerKeepsTheStoredListsAndTheirTimeAndShowsThem() throws Exception {
        // Stores a main list that is six hours old, an age HomeTabTest treats as stale, plus an
        // exit list. Every screen therefore asks the server, and the missing/ path means none of
        // them gets a usable answer.
        HomeTabTest.storeCatalog(HomeTabTest.catalogJson(), 6 * HomeTabTest.HOUR);
        PreferenceStore.putString("exit_json", HomeTabTest.catalogJson());
        // Read before any screen opens, so the later comparison shows that the failed answers did
        // not rewrite the stored time.
        String storedTime = PreferenceStore.getString("time_of_get_app_splash");
        ApiClient.baseUrl = catalog.server.baseUrl() + "missing/";

        // A no-op afterEach, since this test checks only the final state of each screen.
        View[] screens = openEachCatalogScreen(() -> { });
        RecyclerView home = (RecyclerView) screens[0];
        Screens.idleUntil(() -> home.getAdapter() != null);
        assertEquals(5, home.getAdapter().getItemCount());
        assertEquals("[5, 5, 5, 5, 5, 1]", java.util.Arrays.toString(stripCounts(screens[1])));
        assertEquals("[5, 5, 5, 5, 5, 1]", java.util.Arrays.toString(stripCounts(screens[2])));
        // Every screen still shows its stored list: 5 apps on Home, the two More layouts, and the
        // exit layout.
        assertEquals("[4, 4, 4, 4, 4, 6]", java.util.Arrays.toString(stripCounts(screens[3])));
        assertEquals(storedTime, PreferenceStore.getString("time_of_get_app_splash"));
        assertEquals(HomeTabTest.catalogJson(), PreferenceStore.getString("exit_json"));
    }

    @Test
    public void emptyAnswerWithNothingStoredIsAskedForOnceByEachScreen() throws Exception {
        // An empty temp file is served as the catalog and nothing is stored. Each screen must
        // still ask exactly once, even though the answer gives it nothing to keep.
        File empty = File.createTempFile("catalog", ".json");
        empty.deleteOnExit();
        CatalogServer emptyServer = CatalogServer.start(empty);
        ApiClient.baseUrl = emptyServer.baseUrl();
        int[] asked = {0};
        openEachCatalogScreen(() -> {
            asked[0]++;
            // Waits for this screen's own request, then sleeps 300 ms of real time and idles. A
            // second request, if one were sent, would then have time to reach the server before
            // the count is compared.
            Screens.idleUntil(() -> emptyServer.catalogRequests() >= asked[0]);
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            Screens.idleFor(10);
            assertEquals(asked[0], emptyServer.catalogRequests());
        });
        // Stopped here because CatalogServerRule stops only the server it started.
        emptyServer.stop();
    }

    @Test
    public void answerArrivingAfterATabWasLeftStillReachesThatTab() throws Exception {
        // The handler blocks every request on this latch, so the Home tab's catalog request stays
        // open while the test moves to the More tab and back.
        CountDownLatch answer = new CountDownLatch(1);
        byte[] body = HomeTabTest.catalogJson().getBytes("UTF-8");
        // Port 0 lets the system pick a free loopback port, and a backlog of 0 uses the system
        // default.
        HttpServer held = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        held.createContext("/", exchange -> {
            try {
                // Every path lands here, because the context is registered at the root.
                answer.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        held.start();
        // Built from the bound port, with a trailing slash because ApiClient appends the path to
        // baseUrl directly.
        ApiClient.baseUrl = "http://127.0.0.1:" + held.getAddress().getPort() + "/";

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Homefragment home = (Homefragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
        main.findViewById(R.id.more).performClick();
        Screens.idleFor(10);
        View moreTab = main.getSupportFragmentManager().findFragmentById(R.id.content).getView();
        main.findViewById(R.id.home).performClick();
        Screens.idleFor(10);
        // Confirms that the first Homefragment is off screen before its answer arrives. Either
        // detached or removed counts.
        assertTrue(home.isDetached() || !home.isAdded());

        answer.countDown();
        // appGrid is read from that first, detached instance. The answer must reach it, and must
        // still fill the More tab's strips.
        Screens.idleUntil(() -> home.appGrid.getAdapter() != null);
        assertEquals("[5, 5, 5, 5, 5, 1]", java.util.Arrays.toString(stripCounts(moreTab)));
        held.stop(0);
    }
}
