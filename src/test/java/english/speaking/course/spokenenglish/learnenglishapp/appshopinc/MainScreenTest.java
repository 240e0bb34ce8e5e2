/*
 * Drives MainActivity and WebActivity under Robolectric and checks each tab, the rating dialog and
 * first-launch registration through what they leave behind: started intents, the latest toast or
 * dialog, static AppConfig fields and shared preferences. The activity code writes static fields
 * (the dialog turns AppConfig.showAds off, leaving the categories turns MainActivity.ratingEnabled
 * on), so reset() and the two rules put that state back before each test. Most tab tests click
 * once online, then call Screens.goOffline and click again to check the toast path. The
 * registration tests count the names recorded by the catalog rule's server and read a "gm" string
 * preference.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RatingBar;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.CategoryActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.WebActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;

/**
 * MainActivity's tab bar, its rating dialog and the first-launch registration.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Market URI that both the rate-us tab and the rating dialog's rating must open; its id is the
     * app's package name.
     */
    static final String STORE_PAGE =
            "market://details?id=english.speaking.course.spokenenglish.learnenglishapp.appshopinc";

    @Rule
    public NoPlayServicesRule noPlayServices = new NoPlayServicesRule();
    /**
     * Its server field records app-name registrations, which the first-launch tests count.
     */
    @Rule
    public CatalogServerRule catalog = new CatalogServerRule();

    @Before
    public void reset() {
        // WebActivity loads blogUrl, as asserted in the web test, so it is set to a known value
        // here.
        AppConfig.developerUrl = "https://developer.example/";
        AppConfig.blogUrl = "https://blog.example/";
        AppConfig.showAds = true;
        // Off by default, so the rating dialog can only appear in tests that go through
        // resumeAfterCategories, which turns it on.
        MainActivity.ratingEnabled = false;
    }

    /**
     * The ImageView must carry a filter equal to one built from the resolved color resource in
     * SRC_ATOP mode.
     */
    private static void assertTint(MainActivity main, int id, int colorId) {
        int color = ContextCompat.getColor(main, colorId);
        assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP),
                ((ImageView) main.findViewById(id)).getColorFilter());
    }

    @Test
    public void tappedTabIsTintedAndTheOthersBlack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only the tapped tab (more) takes the primary color; home, privacy and rate_us must all
        // be black.
        main.findViewById(R.id.more).performClick();

        assertTint(main, R.id.more, R.color.colorPrimary);
        assertTint(main, R.id.home, R.color.black);
        assertTint(main, R.id.privacy, R.color.black);
        assertTint(main, R.id.rate_us, R.color.black);
    }

    @Test
    public void moreAppsOpensCatalogDeveloperPageOnlineAndToastsOffline() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.support.v7.widget.RecyclerView grid = main.findViewById(R.id.grid_More_Apps);
        // The expected page on the next lines differs from AppConfig.developerUrl set in reset, so
        // the tap must wait until the grid has an adapter, which is when the catalog data has
        // loaded.
        Screens.idleUntil(() -> grid.getAdapter() != null);
        main.findViewById(R.id.more_app).performClick();
        // getNextStartedActivity removes the intent from the queue, so the null check after going
        // offline sees only the second click.
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://apps.example/publisher", view.getDataString());

        Screens.goOffline();
        main.findViewById(R.id.more_app).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyOpensWebActivityOnBlogUrlAndToastsOffline() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Online, the privacy tab starts WebActivity; the URL it loads is checked in the web test.
        main.findViewById(R.id.privacy).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());

        Screens.goOffline();
        main.findViewById(R.id.privacy).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webActivityKeepsWebLinksAndHandsOtherSchemesToTheSystemIfItCan() {
        // Built without an intent, WebActivity loads AppConfig.blogUrl from reset.
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebView webView = web.findViewById(R.id.wvPrivacyPolicy);
        assertEquals("https://blog.example/", shadowOf(webView).getLastLoadedUrl());

        // A false return keeps https links inside the WebView, and nothing is started.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://blog.example/page"));
        assertNull(shadowOf(web).getNextStartedActivity());
        // A mailto link returns true and is handed on as a started activity whose data is that
        // same URL.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:help@example.com"));
        assertEquals("mailto:help@example.com", shadowOf(web).getNextStartedActivity().getDataString());

        // With checkActivities on, startActivity throws when nothing resolves the intent; the link
        // must still return true and leave the activity running instead of crashing it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:help@example.com"));
        assertFalse(web.isFinishing());
    }

    @Test
    public void rateUsOpensStorePageOrToastsWithoutAStore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rate_us).performClick();
        assertEquals(STORE_PAGE, shadowOf(main).getNextStartedActivity().getDataString());

        // With checkActivities on, nothing resolves the market URI, so the second tap must show
        // the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.findViewById(R.id.rate_us).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    /** Back from the categories enables rating; MainActivity then resumes. */
    private static Dialog resumeAfterCategories() {
        // The controller is kept so MainActivity can be paused and resumed around the category
        // screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        controller.pause();
        // Back from CategoryActivity sets the static flag. The dialog is decided when MainActivity
        // resumes, so the order pause, back, resume is needed.
        categories.onBackPressed();
        assertTrue(MainActivity.ratingEnabled);
        controller.resume();
        // Idles for 100 ms so work that shows the dialog can run. getLatestDialog returns null if
        // no dialog was created.
        Screens.idleFor(100);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void ratingTheAppOpensStoreTurnsAdsOffAndCloses() {
        // No dialog_count is stored here, and the dialog still shows.
        Dialog dialog = resumeAfterCategories();
        assertTrue(dialog.isShowing());

        RatingBar bar = dialog.findViewById(R.id.rate_bar);
        // A DPAD_RIGHT key press on the bar steps the rating up as user input, which fires the
        // dialog's rating handling.
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));

        assertFalse(dialog.isShowing());
        assertFalse(AppConfig.showAds);
        // Any rating closes the dialog, turns ads off and opens the store page; the intent is read
        // from the application's queue.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(STORE_PAGE, store.getDataString());
    }

    @Test
    public void rateLaterResetsTheCountAndCloses() {
        Context app = RuntimeEnvironment.getApplication();
        // A stored count of 1 makes the dialog show. After the R.id.rate click the count is still
        // 1 and isRated stays false.
        AppConfig.setIntPref(app, "dialog_count", 1);
        Dialog dialog = resumeAfterCategories();
        dialog.findViewById(R.id.rate).performClick();

        assertFalse(dialog.isShowing());
        // Closing this way also turns ads off.
        assertFalse(AppConfig.showAds);
        assertEquals(1, AppConfig.getIntPref(app, "dialog_count"));
        assertFalse(AppConfig.getBooleanPref(app, "isRated"));
    }

    @Test
    public void noDialogWhenTheStoredCountIsNotOne() {
        AppConfig.setIntPref(RuntimeEnvironment.getApplication(), "dialog_count", 3);
        Dialog dialog = resumeAfterCategories();
        // A stored count of 3 must show no dialog, and the check accepts either no dialog at all
        // or a hidden one.
        assertTrue(dialog == null || !dialog.isShowing());
    }

    /**
     * Reads "gm" from the preference file named after the package, giving "" if it was never
     * written.
     */
    private static String gmFlag() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getString("gm", "");
    }

    @Test
    public void firstLaunchOnlineRegistersTheAppNameOnce() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until exactly one registration reaches the server, then expects the flag to be
        // "1".
        Screens.idleUntil(() -> catalog.server.registrations().size() == 1);
        assertEquals("1", gmFlag());

        // Preferences persist within the test, so a second launch, even after 500 ms of idling,
        // must leave the single registration of the app name.
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.idleFor(500);
        assertEquals("[English Speaking Course]", catalog.server.registrations().toString());
    }

    @Test
    public void firstLaunchOfflineRegistersOnTheNextLaunch() throws Exception {
        // Offline first launch: nothing is registered and the flag is written as "0".
        Screens.goOffline();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("0", gmFlag());

        // Restores connectivity by giving the shadow ConnectivityManager a connected Wi-Fi
        // network.
        shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                        android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI,
                        0, true, android.net.NetworkInfo.State.CONNECTED));
        // The next launch sees the "0" flag while online, registers and sets the flag to "1".
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.idleUntil(() -> catalog.server.registrations().size() == 1);
        assertEquals("1", gmFlag());
    }
}
