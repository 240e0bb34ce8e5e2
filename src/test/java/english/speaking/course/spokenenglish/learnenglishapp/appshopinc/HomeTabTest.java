/*
 * Robolectric tests of the Home tab. Each test seeds the stored catalog through storeCatalog,
 * opens MainActivity, and counts the grid's items and the catalog server's requests. storeCatalog
 * writes the list together with a fetch time backdated by a given age, which lets a test place the
 * stored list just under, at, or well past six hours old, or in the future. resetLinks puts
 * placeholder developer and blog links into AppConfig before each test, so the first-open test can
 * see them replaced from the fetched catalog.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.CategoryActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.MoreActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import publisher.CatalogServer;
import unnamed.AppConfig;
import unnamed.PreferenceStore;

/**
 * The Home tab: the catalog grid with its six-hour cache, and the Start and More Apps buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * One hour in milliseconds. The long literal keeps products such as 48 * HOUR from overflowing
     * int.
     */
    static final long HOUR = 60 * 60 * 1000L;

    @Rule
    public NoPlayServicesRule noPlayServices = new NoPlayServicesRule();
    @Rule
    public CatalogServerRule catalog = new CatalogServerRule();

    @Before
    public void resetLinks() {
        AppConfig.developerUrl = "https://developer.example/";
        AppConfig.blogUrl = "https://blog.example/";
    }

    static void storeCatalog(String json, long ageMillis) {
        // getInstance binds the preferences file that the static putString calls below write to,
        // so it must come first.
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication());
        PreferenceStore.putString("splash1_json", json);
        // The time is stored as text to the second in the default time zone. A negative age gives
        // a future time, e.g. -2 * HOUR is two hours ahead of now.
        PreferenceStore.putString("time_of_get_app_splash",
                new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date(System.currentTimeMillis() - ageMillis)));
    }

    static String catalogJson() throws Exception {
        // Reads the same file that CatalogServerRule starts the server with, so a stored list and
        // a fetched list have the same content.
        return new String(java.nio.file.Files.readAllBytes(CatalogServer.DEFAULT_CATALOG.toPath()), "UTF-8");
    }

    private RecyclerView openHomeGrid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main.findViewById(R.id.grid_More_Apps);
    }

    @Test
    public void firstOpenFetchesStoresAndShowsFiveApps() {
        RecyclerView grid = openHomeGrid();
        Screens.idleUntil(() -> grid.getAdapter() != null);

        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals(1, catalog.server.catalogRequests());
        assertTrue(PreferenceStore.getString("splash1_json").contains("Learn Hindi Grammar"));
        assertFalse(PreferenceStore.getString("time_of_get_app_splash").isEmpty());
        // The developer and blog links must change from the placeholders set in resetLinks to
        // values taken from the fetched catalog.
        assertEquals("https://apps.example/publisher", AppConfig.developerUrl);
        assertEquals("https://apps.example/privacy-policy", AppConfig.blogUrl);
    }

    @Test
    public void storedListYoungerThanSixHoursIsShownWithoutFetching() throws Exception {
        // 5 h 59 min old is one minute inside the six-hour window, so no request is expected.
        storeCatalog(catalogJson(), 5 * HOUR + 59 * 60 * 1000L);
        RecyclerView grid = openHomeGrid();
        Screens.idleUntil(() -> grid.getAdapter() != null);

        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals(0, catalog.server.catalogRequests());
    }

    @Test
    public void staleOrFutureStoredTimeFetchesAgainWhileOnline() throws Exception {
        // Exactly six hours already counts as stale and causes one fetch.
        storeCatalog(catalogJson(), 6 * HOUR);
        RecyclerView stale = openHomeGrid();
        Screens.idleUntil(() -> stale.getAdapter() != null);
        assertEquals(1, catalog.server.catalogRequests());

        // A time two hours in the future is also refetched, so the request count must reach 2.
        storeCatalog(catalogJson(), -2 * HOUR);
        RecyclerView grid = openHomeGrid();
        // Waits on the second request before the adapter, so the refetch itself is confirmed and
        // not only a filled grid.
        Screens.idleUntil(() -> catalog.server.catalogRequests() == 2);
        Screens.idleUntil(() -> grid.getAdapter() != null);
        assertEquals(5, grid.getAdapter().getItemCount());
    }

    @Test
    public void offlineShowsTheStoredListHoweverOld() throws Exception {
        // 48 hours is far past the window, yet offline the stored list is shown and no request is
        // made.
        storeCatalog(catalogJson(), 48 * HOUR);
        Screens.goOffline();
        RecyclerView grid = openHomeGrid();
        Screens.idleUntil(() -> grid.getAdapter() != null);

        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals(0, catalog.server.catalogRequests());
    }

    @Test
    public void emptyStoredDataArrayFetchesOnce() {
        // A one-hour-old list with an empty data array counts as nothing stored, so one fetch
        // fills the grid with 5 apps.
        storeCatalog("{\"data\":[]}", HOUR);
        RecyclerView grid = openHomeGrid();
        Screens.idleUntil(() -> grid.getAdapter() != null);

        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals(1, catalog.server.catalogRequests());
    }

    @Test
    public void overflowOpensMoreActivity() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The overflow button starts MoreActivity directly, with no loader in between.
        main.findViewById(R.id.overflow).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void startChecksPermissionsShowsLoaderThenOpensCategories() {
        // Granting both storage permissions up front means no permission request stands between
        // the Start tap and the loader.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.connect).performClick();
        // After 100 ms the loader must be showing and nothing started yet. By 2600 ms in total the
        // loader must be gone and CategoryActivity started.
        Screens.idleFor(100);

        Dialog loader = ShadowDialog.getLatestDialog();
        assertNotNull(loader);
        assertTrue(loader.isShowing());
        assertEquals(null, shadowOf(main).peekNextStartedActivity());

        Screens.idleFor(2500);
        assertFalse(loader.isShowing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());
    }
}
