/*
 * Robolectric tests that drive the list screens against the database the content splash copies
 * from assets. Each list test first starts SplashActivity so the database file exists, opens a
 * screen with an intent carrying file_name, position and title extras, and waits until the
 * ListView gets an adapter. Rows are read by asking the adapter for fresh views and tapped with
 * performItemClick. A tap leads to an intent that is handed to a Receipes screen, whose title and
 * text are joined so one string can be checked. The last test holds AsyncTask work in a list to
 * catch each screen mid-load.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.CategoryActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.IdeamsListview;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.MainListview;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.PhraseDataListview;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.PhraseListview;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.Receipes;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.SplashActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The phrase, idiom, dictionary and conversation lists read from the bundled database.
 */
@RunWith(RobolectricTestRunner.class)
public class WordListsTest {
    @Rule
    public NoPlayServicesRule noPlayServices = new NoPlayServicesRule();

    /**
     * getDatabasePath only resolves a path under the app's database folder; the file is there only
     * after a splash has copied it.
     */
    private static File databaseFile() {
        return RuntimeEnvironment.getApplication().getDatabasePath("Engspeaking");
    }

    /** The content splash copies the database, as it does before any list opens. */
    private static void startContentSplash() {
        // A list built before this would read a database file that does not exist yet, so every
        // list test calls it first.
        Robolectric.buildActivity(SplashActivity.class).setup();
    }

    /**
     * file_name names the table, title goes on the action bar, and position is carried on (the
     * conversation test sees it return as cat_pos).
     */
    private static Intent list(String table, int position, String title) {
        return new Intent().putExtra("file_name", table).putExtra("position", position).putExtra("title", title);
    }

    private static ListView shownList(Activity activity) {
        ListView rows = activity.findViewById(R.id.msg_list);
        // Rows load off the main thread, so the adapter appears only after queued work runs;
        // idleUntil keeps idling the main looper until it is set or ten seconds pass.
        Screens.idleUntil(() -> rows.getAdapter() != null);
        return rows;
    }

    private static String rowText(ListView rows, int i, int id) {
        // A fresh view with no convertView gives the row as it would be drawn, without laying out
        // the ListView.
        return ((TextView) rows.getAdapter().getView(i, null, rows).findViewById(id)).getText().toString();
    }

    private static void tapRow(ListView rows, int i) {
        // Position and id are both passed as i, so a click handler reading either gets the same
        // row.
        rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
    }

    /** Opens the Receipes screen the intent names and returns its title and text. */
    private static String recipe(Intent intent) {
        // Fails early if the tap started some other screen, before building Receipes from the
        // wrong intent.
        assertEquals(Receipes.class.getName(), intent.getComponent().getClassName());
        Receipes screen = Robolectric.buildActivity(Receipes.class, intent).setup().get();
        return ((TextView) screen.findViewById(R.id.title)).getText() + " | "
                + ((TextView) screen.findViewById(R.id.receipes)).getText();
    }

    @Test
    public void contentSplashCopiesTheDatabaseOnceThenOpensCategories() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The copy must match the asset's length; the relative path resolves from the module
        // directory the tests run in.
        assertEquals(new File("src/main/assets/Engspeaking").length(), databaseFile().length());

        // Overwriting with a marker shows whether a second splash copies again; "kept" surviving
        // means an existing file is left alone.
        Files.write(databaseFile().toPath(), "kept".getBytes("UTF-8"));
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("kept", new String(Files.readAllBytes(databaseFile().toPath()), "UTF-8"));

        // Advancing the looper clock by two seconds lets the splash's delayed step run, which
        // finishes it and starts CategoryActivity.
        Screens.idleFor(2000);
        assertTrue(splash.isFinishing());
        assertEquals(CategoryActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void conversationListShowsEachRowAndOpensItAfterTheLoader() {
        startContentSplash();
        MainListview screen = Robolectric.buildActivity(MainListview.class,
                list("SimpleConversation", 4, "साधारण रोजाना के वाक्य")).setup().get();
        // The title extra is checked verbatim on the action bar, Hindi text included.
        assertEquals("साधारण रोजाना के वाक्य", screen.getSupportActionBar().getTitle().toString());
        ListView rows = shownList(screen);
        assertEquals(4, rows.getAdapter().getCount());
        assertEquals("What is your name?", rowText(rows, 1, R.id.list_item_text));

        tapRow(rows, 1);
        // The tap passes through a loader before the next screen starts; the helper returns the
        // intent that was started.
        Intent opened = LessonScreensTest.afterLoader(screen);
        // Position 4 from the list intent comes back as cat_pos.
        assertEquals(4, opened.getIntExtra("cat_pos", -1));
        assertTrue(recipe(opened).startsWith("What is your name? | What is your name? - आपका नाम क्या है?"));
    }

    @Test
    public void idiomListNumbersItsRowsAndOpensThemAfterTheLoader() {
        startContentSplash();
        IdeamsListview screen = Robolectric.buildActivity(IdeamsListview.class, list("Idems", 7, "Idioms")).setup().get();
        ListView rows = shownList(screen);
        assertEquals(4, rows.getAdapter().getCount());
        // Idiom rows get a 1-based number prefix: row 0 shows "1. ", row 3 shows "4. ".
        assertEquals("1. A piece of cake", rowText(rows, 0, R.id.list_item_text));
        assertEquals("4. Hit the books", rowText(rows, 3, R.id.list_item_text));

        tapRow(rows, 0);
        assertTrue(recipe(LessonScreensTest.afterLoader(screen)).startsWith("A piece of cake | बहुत आसान काम"));
    }

    @Test
    public void phraseCategoryOpensItsOwnEntriesAndEachEntryOpensItsText() {
        startContentSplash();
        PhraseListview screen = Robolectric.buildActivity(PhraseListview.class, list("phrase", 9, "Phrases")).setup().get();
        ListView rows = shownList(screen);
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals("At the market - बाज़ार में", rowText(rows, 1, R.id.list_item_text));

        tapRow(rows, 1);
        Intent data = LessonScreensTest.afterLoader(screen);
        assertEquals(PhraseDataListview.class.getName(), data.getComponent().getClassName());
        assertEquals("phrase_data", data.getStringExtra("file_name"));
        // Tapping row index 1 sends phrase_id as the string "2" and switches the table to
        // phrase_data for the entry screen.
        assertEquals("2", data.getStringExtra("phrase_id"));

        AppCompatActivity entries = Robolectric.buildActivity(PhraseDataListview.class, data).setup().get();
        assertEquals("Phrases", entries.getSupportActionBar().getTitle().toString());
        ListView entryRows = shownList(entries);
        assertEquals(3, entryRows.getAdapter().getCount());
        assertEquals("1. How much is this?", rowText(entryRows, 0, R.id.list_item_text));

        tapRow(entryRows, 2);
        // The entry screen starts Receipes without a loader, so its next started activity is read
        // straight away.
        assertEquals("Please give me one kilo. | कृपया मुझे एक किलो दीजिए।",
                recipe(shadowOf(entries).getNextStartedActivity()));
    }

    @Test
    public void turningTheScreenWhileAListLoadsClosesTheOldLoaderAndFillsTheNewList() {
        startContentSplash();
        List<Runnable> held = new ArrayList<>();
        // Every AsyncTask handed to the executor is kept in held instead of running, so each
        // screen stays loading with its dialog up.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        // The entry screen also reads phrase_id, so its intent adds one to the common extras.
        Intent[] lists = {list("SimpleConversation", 4, "Talk"), list("Idems", 7, "Idioms"), list("phrase", 9, "Phrases"),
                list("phrase_data", 9, "Phrases").putExtra("phrase_id", "2")};
        Class<?>[] screens = {MainListview.class, IdeamsListview.class, PhraseListview.class, PhraseDataListview.class};
        for (int i = 0; i < screens.length; i++) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(screens[i].asSubclass(Activity.class), lists[i]).setup();
            Dialog loader = ShadowDialog.getLatestDialog();
            assertTrue(loader.isShowing());
            controller.recreate();
            // The screen's name is the message, so a failure says which screen left its loader
            // showing.
            assertFalse(screens[i].getSimpleName(), loader.isShowing());

            // Running the held tasks only after recreate makes the loads finish into the new
            // activity; clearing keeps the next loop from rerunning them.
            for (Runnable task : held) {
                task.run();
            }
            held.clear();
            // controller.get() now returns the recreated activity, so a nonzero count shows the
            // new list was filled.
            assertTrue(shownList(controller.get()).getAdapter().getCount() > 0);
        }
    }
}
