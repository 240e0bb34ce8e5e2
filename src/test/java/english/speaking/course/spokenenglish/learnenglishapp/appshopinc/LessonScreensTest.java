/*
 * Robolectric tests that walk the course from CategoryActivity's twelve tiles into the hour,
 * speech, everyday-word, conversation and quiz screens, and that check the page screens showing
 * HTML assets in a WebView. Taps go through helpers that bind grid tiles or list rows by hand.
 * afterLoader covers the screens that show a loader dialog for about 2.5 s before starting the
 * next activity. Intents are checked through their file_name, title and position extras. tilePages
 * collects the file_name of every tile so the last test can open each page from the assets and
 * look for an h1 heading.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.CategoryActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.ConversUrlActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.ConversationActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.EveryUrlActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.EverydayWordActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.FiftyHour;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.HourActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.HourDetailActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.IdeamsListview;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.Main4Activity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.MainListview;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.PhraseListview;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.SpeechActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.SpeechDetailActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.SpeechUrlActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.quiz_section.QuizActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.sticky_header.RecyclerTouchListener;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppConfig;
import unnamed.ConversListAdapter;

/**
 * The course categories and the lesson screens they lead to.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonScreensTest {
    /**
     * No catalog server is started for these tests.
     */
    @Rule
    public NoPlayServicesRule noPlayServices = new NoPlayServicesRule();

    /** Binds tile i the way the grid does and taps its card. */
    static void tapTile(GridView grid, int i) {
        // Passing null as convertView asks the adapter for a fresh tile that is not attached to
        // the grid. The tap then goes through the click listener on card_view.
        View tile = grid.getAdapter().getView(i, null, grid);
        tile.findViewById(R.id.card_view).performClick();
    }

    static String tileTitle(GridView grid, int i) {
        View tile = grid.getAdapter().getView(i, null, grid);
        return ((TextView) tile.findViewById(R.id.title)).getText().toString();
    }

    /** Waits out the 2.5 s loader, checking that it shows meanwhile, and returns what opened. */
    static Intent afterLoader(Activity activity) {
        // The 100 ms idle lets the loader appear. The 2500 ms idle then takes the total past the
        // loader's end at about 2.6 s.
        Screens.idleFor(100);
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
        Screens.idleFor(2500);
        assertFalse(loader.isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void categoryTilesOpenTheirScreensAndBackEnablesRating() {
        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        GridView grid = categories.findViewById(R.id.gridView);
        // Twelve tiles, the last of which is the quiz.
        assertEquals(12, grid.getAdapter().getCount());
        assertEquals("Quiz - प्रश्नोत्तरी", tileTitle(grid, 11));

        // Expected target screen for each tile index. Tiles 4 to 10 share three list screens and
        // are told apart by their file_name extra.
        Class<?>[] opens = {HourActivity.class, SpeechActivity.class, EverydayWordActivity.class,
                ConversationActivity.class, MainListview.class, MainListview.class, MainListview.class,
                IdeamsListview.class, IdeamsListview.class, PhraseListview.class, PhraseListview.class,
                QuizActivity.class};
        // Table name expected as file_name for each tile, or null where the tile should carry no
        // such extra, in which case getStringExtra returns null.
        String[] tables = {null, null, null, null, "SimpleConversation", "waystotalk", "Discussionstopics",
                "Idems", "dictionary", "phrase", "vocab", null};
        for (int i = 0; i < opens.length; i++) {
            // performItemClick goes through the grid's item click listener rather than the card
            // view that tapTile clicks. No loader comes first, so the intent is read at once.
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
            Intent next = shadowOf(categories).getNextStartedActivity();
            assertEquals(opens[i].getName(), next.getComponent().getClassName());
            assertEquals(tables[i], next.getStringExtra("file_name"));
            // position and title are checked only for table-driven tiles. position must equal the
            // tile index, e.g. 7 for the Idems tile.
            if (tables[i] != null) {
                assertEquals(i, next.getIntExtra("position", -1));
                assertEquals(tileTitle(grid, i), next.getStringExtra("title"));
            }
        }

        // Both flags are cleared first, so the asserts after back show that leaving the categories
        // sets them again.
        AppConfig.showAds = false;
        MainActivity.ratingEnabled = false;
        categories.onBackPressed();
        assertTrue(categories.isFinishing());
        assertTrue(AppConfig.showAds);
        assertTrue(MainActivity.ratingEnabled);
    }

    @Test
    public void fiftyHoursOpenAnHourAndItsLessonPages() {
        HourActivity hours = Robolectric.buildActivity(HourActivity.class).setup().get();
        GridView grid = hours.findViewById(R.id.gridView);
        // Fifty hour tiles. Tile 4 goes through the loader to HourDetailActivity with position 4
        // and its tile title.
        assertEquals(50, grid.getAdapter().getCount());
        tapTile(grid, 4);
        Intent detail = afterLoader(hours);
        assertEquals(HourDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getIntExtra("position", -1));
        assertEquals(tileTitle(grid, 4), detail.getStringExtra("title"));

        HourDetailActivity hour = Robolectric.buildActivity(HourDetailActivity.class, detail).setup().get();
        // The detail screen must show the title from the intent as its header.
        assertEquals(tileTitle(grid, 4), ((TextView) hour.findViewById(R.id.main_header_text)).getText().toString());
        GridView lessons = hour.findViewById(R.id.gridView);
        tapTile(lessons, 0);
        Intent page = shadowOf(hour).getNextStartedActivity();
        assertEquals(FiftyHour.class.getName(), page.getComponent().getClassName());
        // Tile 0 of hour index 4 opens fiftyhours/N 5.html, so the file names number the hours
        // from 1.
        assertEquals("file:///android_asset/fiftyhours/N 5.html", page.getStringExtra("file_name"));
    }

    /** Every page that the tiles of a detail screen (an hour or a speech topic) open, in tile order. */
    static List<String> tilePages(Class<? extends Activity> screen, int position) {
        // An intent carrying only position and title is enough to build a detail screen here. The
        // placeholder title is not checked.
        Intent intent = new Intent().putExtra("position", position).putExtra("title", "Lesson");
        Activity detail = Robolectric.buildActivity(screen, intent).setup().get();
        GridView tiles = detail.findViewById(R.id.gridView);
        List<String> pages = new ArrayList<>();
        for (int i = 0; i < tiles.getAdapter().getCount(); i++) {
            tapTile(tiles, i);
            // Tiles are tapped with no loader wait and the next started intent is read at once. A
            // tile that started nothing would make this line throw NullPointerException.
            pages.add(shadowOf(detail).getNextStartedActivity().getStringExtra("file_name"));
        }
        return pages;
    }

    @Test
    public void eachHourOfTheCourseAndConversationPartLoadsItsOwnPages() {
        // Samples the first and last hours and some in between, out of 0 to 49.
        for (int position : new int[]{0, 4, 20, 42, 49}) {
            for (String page : tilePages(HourDetailActivity.class, position)) {
                // Only pages with an ?id= query are checked. For position p the query must be
                // ?id=(p+1), e.g. position 20 must end with ?id=(21).
                if (page.contains("?id=")) {
                    assertTrue(position + ": " + page, page.endsWith("?id=(" + (position + 1) + ")"));
                }
            }
        }
    }

    @Test
    public void speechTopicsOpenTheirNotes() {
        SpeechActivity speech = Robolectric.buildActivity(SpeechActivity.class).setup().get();
        GridView grid = speech.findViewById(R.id.gridView);
        // Seven speech topics. Topic 2 goes through the loader before SpeechDetailActivity opens
        // with position 2.
        assertEquals(7, grid.getAdapter().getCount());
        tapTile(grid, 2);
        Intent detail = afterLoader(speech);
        assertEquals(SpeechDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("position", -1));

        SpeechDetailActivity topic = Robolectric.buildActivity(SpeechDetailActivity.class, detail).setup().get();
        GridView notes = topic.findViewById(R.id.gridView);
        tapTile(notes, 0);
        Intent page = shadowOf(topic).getNextStartedActivity();
        assertEquals(SpeechUrlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(tileTitle(notes, 0), page.getStringExtra("title"));
        // Note pages come from the notes asset folder and carry the title of the tile that opened
        // them.
        assertTrue(page.getStringExtra("file_name").startsWith("file:///android_asset/notes/"));
    }

    @Test
    public void everydayWordTopicsOpenTheirPage() {
        EverydayWordActivity words = Robolectric.buildActivity(EverydayWordActivity.class).setup().get();
        GridView grid = words.findViewById(R.id.gridView);
        // Fifteen topics. Tile 14 must open vocabulary/15.html, so these files are also numbered
        // from 1.
        assertEquals(15, grid.getAdapter().getCount());
        tapTile(grid, 14);
        Intent page = afterLoader(words);
        assertEquals(EveryUrlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(tileTitle(grid, 14), page.getStringExtra("title"));
        assertEquals("file:///android_asset/vocabulary/15.html", page.getStringExtra("file_name"));
    }

    @Test
    public void conversationsAreSortedBySectionWithAHeaderAboveEachSection() {
        ConversationActivity conversations = Robolectric.buildActivity(ConversationActivity.class).setup().get();
        RecyclerView list = conversations.findViewById(R.id.recycler_view);
        // The cast ties the test to LessonListAdapter and its getSectionHeader and isSection
        // methods.
        unnamed.LessonListAdapter adapter = (unnamed.LessonListAdapter) list.getAdapter();
        List<String> sections = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            String section = adapter.getSectionHeader(i).toString();
            // A row starts a section when its header differs from the row above, and row 0 always
            // does. isSection must agree with this on every row.
            boolean starts = i == 0 || !section.equals(adapter.getSectionHeader(i - 1).toString());
            assertEquals(starts, adapter.isSection(i));
            if (starts) {
                // A section name seen twice would mean its rows are split apart.
                assertFalse(section + " shows twice", sections.contains(section));
                sections.add(section);
            }
        }
        // Sections are collected in first-seen order, so comparing them with a sorted copy checks
        // that they appear in ascending String order.
        List<String> sorted = new ArrayList<>(sections);
        java.util.Collections.sort(sorted);
        assertEquals(sorted, sections);

        // Row 0 is created and bound by hand and its card is clicked. After the loader, the page
        // must open with that row's name as its title.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        String title = ((TextView) row.itemView.findViewById(R.id.full_name_tv)).getText().toString();
        row.itemView.findViewById(R.id.card_view).performClick();
        Intent page = afterLoader(conversations);
        assertEquals(EveryUrlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(title, page.getStringExtra("title"));
        assertTrue(page.getStringExtra("file_name").startsWith("file:///android_asset/converse/"));
    }

    @Test
    public void touchListenerReportsTheTappedRow() {
        ConversationActivity conversations = Robolectric.buildActivity(ConversationActivity.class).setup().get();
        RecyclerView list = conversations.findViewById(R.id.recycler_view);
        List<Integer> tapped = new ArrayList<>();
        // Added on top of whatever listeners the activity installs. The lambda records every
        // position it is given.
        list.addOnItemTouchListener(new RecyclerTouchListener(conversations, (view, position) -> tapped.add(position)));
        // getChildAt counts laid-out children, so the expected [1] relies on the list being
        // unscrolled, which makes child 1 adapter position 1.
        View row = list.getChildAt(1);
        float x = row.getLeft() + 5;
        float y = row.getTop() + 5;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP 50 ms apart, 5 px inside the row, make a single tap, so exactly one
        // report is expected.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(Arrays.asList(1), tapped);
    }

    @Test
    public void conversationPageListOpensTheTappedPage() {
        ConversationActivity host = Robolectric.buildActivity(ConversationActivity.class).setup().get();
        String[] titles = {"Greetings", "At the shop"};
        String[] files = {"file:///android_asset/converse/Conversations (1).html",
                "file:///android_asset/converse/Conversations (10).html"};
        // Built directly from two titles and two files. The activity serves only as the context
        // and as the host that starts the page.
        ConversListAdapter adapter = new ConversListAdapter(host, titles, files);
        assertEquals(2, adapter.getCount());
        // A bare FrameLayout parent is enough for getView to inflate a row.
        View row = adapter.getView(1, null, new FrameLayout(host));
        assertEquals("At the shop", ((TextView) row.findViewById(R.id.title)).getText().toString());

        row.findViewById(R.id.card_view).performClick();
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(ConversUrlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("At the shop", page.getStringExtra("title"));
        assertEquals(files[1], page.getStringExtra("file_name"));
        // position is the index of the tapped row, 1 here.
        assertEquals(1, page.getIntExtra("position", -1));
    }

    /**
     * The four WebView page screens. The two page tests below run the same checks on each of them.
     */
    static final List<Class<? extends Activity>> PAGE_SCREENS = Arrays.asList(
            FiftyHour.class, EveryUrlActivity.class, ConversUrlActivity.class, SpeechUrlActivity.class);

    /**
     * Every page intent also carries position 0; only title and file are compared.
     */
    static Intent page(String title, String file) {
        return new Intent().putExtra("title", title).putExtra("file_name", file).putExtra("position", 0);
    }

    @Test
    public void pageScreensShowTitleLoadPageStepBackThroughHistoryAndKeepOtherKeys() {
        for (Class<? extends Activity> screen : PAGE_SCREENS) {
            Activity activity = Robolectric.buildActivity(screen, page("Tenses", "file:///android_asset/vocabulary/1.html")).setup().get();
            WebView web = activity.findViewById(R.id.webView1);
            assertEquals("Tenses", ((TextView) activity.findViewById(R.id.title_head)).getText().toString());
            assertEquals("file:///android_asset/vocabulary/1.html", shadowOf(web).getLastLoadedUrl());
            // A key other than back must leave the screen open.
            activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
            assertFalse(screen.getSimpleName(), activity.isFinishing());

            // A link followed inside the page must load in the same WebView.
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "file:///android_asset/vocabulary/2.html");
            assertEquals("file:///android_asset/vocabulary/2.html", shadowOf(web).getLastLoadedUrl());
            // Two history entries let the first back call goBack and keep the screen open. The
            // second back, with nothing left to go back to, must finish the screen.
            shadowOf(web).pushEntryToHistory("file:///android_asset/vocabulary/1.html");
            shadowOf(web).pushEntryToHistory("file:///android_asset/vocabulary/2.html");
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertFalse(screen.getSimpleName(), activity.isFinishing());
            assertEquals(1, shadowOf(web).getGoBackInvocations());
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void billingResultPagesEndThePageScreenWithTheirStatus() {
        // Each result address paired with the transStatus text the screen must return. The success
        // page gives RESULT_OK and the fail page gives RESULT_CANCELED.
        String[][] outcomes = {
                {"http://billing.example/wap/And_billing_success.php", "Transaction Successful."},
                {"http://billing.example/wap/And_billing_fail.php", "Transaction Declined!"}};
        for (Class<? extends Activity> screen : PAGE_SCREENS) {
            for (int i = 0; i < outcomes.length; i++) {
                // A fresh screen for each outcome, because each outcome finishes the screen it is
                // sent to.
                Activity activity = Robolectric.buildActivity(screen, page("Tenses", "file:///android_asset/vocabulary/1.html")).setup().get();
                WebView web = activity.findViewById(R.id.webView1);
                shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, outcomes[i][0]);
                assertTrue(activity.isFinishing());
                assertEquals(i == 0 ? Activity.RESULT_OK : Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
                assertEquals(outcomes[i][1], shadowOf(activity).getResultIntent().getStringExtra("transStatus"));
            }
        }
    }

    @Test
    public void main4ShowsLevelOneWithNextLevelDisabled() {
        Main4Activity levels = Robolectric.buildActivity(Main4Activity.class).setup().get();
        assertEquals("Level 1", ((TextView) levels.findViewById(R.id.level)).getText().toString());
        // A fresh start must show Level 1 with the next-level button disabled.
        assertFalse(levels.findViewById(R.id.next_level_button).isEnabled());
    }

    static String asset(String url) throws Exception {
        String path = url.replace("file:///android_asset/", "").replaceFirst("\\?.*", "");
        // Opening an asset that does not exist throws, so every page collected must be present in
        // the assets.
        try (InputStream in = org.robolectric.RuntimeEnvironment.getApplication().getAssets().open(path)) {
            // The \A delimiter makes next() return the whole stream as one token. An empty file
            // would throw NoSuchElementException here.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test
    public void everyLessonPageTheScreensOpenShipsWithAHeading() throws Exception {
        List<String> pages = new ArrayList<>();
        // Covers all 50 hours and all 7 speech topics, matching the tile counts asserted in the
        // earlier tests.
        for (int position = 0; position < 50; position++) {
            pages.addAll(tilePages(HourDetailActivity.class, position));
        }
        for (int topic = 0; topic < 7; topic++) {
            pages.addAll(tilePages(SpeechDetailActivity.class, topic));
        }
        for (String page : pages) {
            assertTrue(page, asset(page).contains("<h1>"));
        }
        // Also fixes the exact heading of the first hour's page.
        assertTrue(asset("file:///android_asset/fiftyhours/N 1.html").contains("<h1>Basic usage of 'I'm'</h1>"));
    }
}
