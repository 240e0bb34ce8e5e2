/*
 * Shows one hour of a fifty-hour spoken-English course as a grid of tiles. The launching Intent
 * supplies a header title and a zero-based position. onCreate shows the title, then walks an
 * if-else chain that picks one label array and one URL array from the fields for positions 0 to 49
 * and gives both to FiftyHourListAdapter, which is set on the GridView. The URLs point at HTML
 * pages packaged in the app's assets, and the number of tiles per hour falls from ten in the early
 * hours to a single conversation page in the last eight.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;
import android.widget.TextView;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;
import unnamed.FiftyHourListAdapter;

/**
 * Holds every hour's tile data as instance fields, so each new instance builds all one hundred
 * arrays even though onCreate uses only one pair of them. onCreate is the only overridden method,
 * so the grid is filled once per created instance and is never swapped afterwards.
 */
public class HourDetailActivity extends AppCompatActivity {

    /**
     * Header at the top of the layout. It shows the Intent's title unchanged, so the caller names
     * the hour and this class never derives a name from position.
     */
    TextView headerText;
    /**
     * Title extra as received. It is null when the launching Intent carries no "title" entry, and
     * it is read only once, in onCreate.
     */
    String title;
    /**
     * Zero-based hour index from the "position" extra: hour n of the course is position n − 1, so
     * position 0 is hour 1 and position 49 is hour 50. A missing extra reads as 0 and shows hour
     * 1. Any value outside 0 to 49 matches no branch.
     */
    int position;
    /**
     * Adapter for the current hour, created by whichever branch of onCreate matches, and null when
     * none does. Every constructor call passes the activity, then the label array, then the URL
     * array, in that order.
     */
    private FiftyHourListAdapter adapter;

    /**
     * Each hour is a pair of arrays: a label array like this one and the URL array declared right
     * after it. Both are handed to FiftyHourListAdapter together. An entry added, removed or moved in
     * one must be mirrored at the same index in the other, or the labels and pages fall out of
     * step. Every pair in this class has equal lengths, from ten entries here down to one for the
     * last hours.
     */
    String Basic_usage_I_pall[]= {"Basic usage of 'I'm'","Grammar (व्याकरण)","Fruits Name (फलों के नाम)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Vegetable Name (सब्जियों के नाम)",
            "Spice/utensils/Food Grains (स्पाइस / बर्तन / अनाज)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1000 Most Common Phrases (A)","1500 Most Common Words (A)"};
    String Basic_usage_urls_call[]={"file:///android_asset/fiftyhours/N 1.html","file:///android_asset/fiftyhours/Data/Grammer.html?id=(1)",
            "file:///android_asset/fiftyhours/Data/Fruits Name.html?id=(1)","file:///android_asset/fiftyhours/Data/Antonyms.html?id=(1)",
            "file:///android_asset/fiftyhours/Data/One Word Substitutions.html?id=(1)","file:///android_asset/fiftyhours/Data/Rasoi Kitechen Item List.html?id=(1)",
            "file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(1)","file:///android_asset/fiftyhours/Data/Conversation.html?id=(1)",
            "file:///android_asset/fiftyhours/1000 Most Common Phrases.html?id=(1)","file:///android_asset/fiftyhours/a.html"};

    /**
     * Labels for hour 2, position 1. Apart from the lesson title at index 0, they match hour 1,
     * except that both common-phrase and common-word labels move from letter A to B. The letter
     * follows the hour, A for hour 1 through Z for hour 26.
     */
    String Variation_I_pall[]= {"Variations of 'I'm in/at/on' का प्रयोग","Grammar (व्याकरण)","Fruits Name (फलों के नाम)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Vegetable Name (सब्जियों के नाम)",
            "Spice/utensils/Food Grains (स्पाइस / बर्तन / अनाज)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1000 Most Common Phrases (B)","1500 Most Common Words (B)"};

    /**
     * URLs for hour 2. They have the same shape as hour 1, with every id raised to (2) and the
     * closing page moved from a.html to b.html. The label array above follows no matching name
     * pattern, so only the branch in onCreate ties the two arrays together.
     */
    String N_2_urls_call[]={"file:///android_asset/fiftyhours/N 2.html","file:///android_asset/fiftyhours/Data/Grammer.html?id=(2)",
            "file:///android_asset/fiftyhours/Data/Fruits Name.html?id=(2)","file:///android_asset/fiftyhours/Data/Antonyms.html?id=(2)",
            "file:///android_asset/fiftyhours/Data/One Word Substitutions.html?id=(2)","file:///android_asset/fiftyhours/Data/Rasoi Kitechen Item List.html?id=(2)",
            "file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(2)","file:///android_asset/fiftyhours/Data/Conversation.html?id=(2)",
            "file:///android_asset/fiftyhours/1000 Most Common Phrases.html?id=(2)","file:///android_asset/fiftyhours/b.html"};

    /**
     * Hour 3, position 2, lettered C, still the full ten-label layout.
     */
    String Good_I_pall[]= {"I'm good at का प्रयोग","Grammar (व्याकरण)","Fruits Name (फलों के नाम)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Vegetable Name (सब्जियों के नाम)",
            "Spice/utensils/Food Grains (स्पाइस / बर्तन / अनाज)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1000 Most Common Phrases (C)","1500 Most Common Words (C)"};

    /**
     * Hour 3 URLs, with each data page at id=(3) and ending at c.html. A label and the page at its
     * index need not share a name. In every ten-entry hour, "Vegetable Name" at index 4 sits
     * opposite One Word Substitutions.html, index 5 opposite the kitchen item list, and "Important
     * Words" at index 6 opposite Jumbled Words.html. Tiles are paired only by index.
     */
    String N_3_urls_call[]={"file:///android_asset/fiftyhours/N 3.html","file:///android_asset/fiftyhours/Data/Grammer.html?id=(3)",
            "file:///android_asset/fiftyhours/Data/Fruits Name.html?id=(3)","file:///android_asset/fiftyhours/Data/Antonyms.html?id=(3)",
            "file:///android_asset/fiftyhours/Data/One Word Substitutions.html?id=(3)","file:///android_asset/fiftyhours/Data/Rasoi Kitechen Item List.html?id=(3)",
            "file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(3)","file:///android_asset/fiftyhours/Data/Conversation.html?id=(3)",
            "file:///android_asset/fiftyhours/1000 Most Common Phrases.html?id=(3)","file:///android_asset/fiftyhours/c.html"};

    /**
     * Hour 4, position 3. The letter D labels at indices 8 and 9 line up with 1000 Most Common
     * Phrases.html?id=(4) and d.html in the next array.
     */
    String I_m_verb_head[]= {"I'm + (verb) का प्रयोग","Grammar (व्याकरण)","Fruits Name (फलों के नाम)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Vegetable Name (सब्जियों के नाम)",
            "Spice/utensils/Food Grains (स्पाइस / बर्तन / अनाज)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1000 Most Common Phrases (D)","1500 Most Common Words (D)"};

    /**
     * Worked: position 3 selects this array, so its first tile addresses N 4.html and its
     * Conversation tile addresses Conversation.html?id=(4).
     */
    String N_4_urls_call[]={"file:///android_asset/fiftyhours/N 4.html","file:///android_asset/fiftyhours/Data/Grammer.html?id=(4)",
            "file:///android_asset/fiftyhours/Data/Fruits Name.html?id=(4)","file:///android_asset/fiftyhours/Data/Antonyms.html?id=(4)",
            "file:///android_asset/fiftyhours/Data/One Word Substitutions.html?id=(4)","file:///android_asset/fiftyhours/Data/Rasoi Kitechen Item List.html?id=(4)",
            "file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(4)","file:///android_asset/fiftyhours/Data/Conversation.html?id=(4)",
            "file:///android_asset/fiftyhours/1000 Most Common Phrases.html?id=(4)","file:///android_asset/fiftyhours/d.html"};

    String Getting_head[]= {"I'm getting का प्रयोग","Grammar (व्याकरण)","Fruits Name (फलों के नाम)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Vegetable Name (सब्जियों के नाम)",
            "Spice/utensils/Food Grains (स्पाइस / बर्तन / अनाज)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1000 Most Common Phrases (E)","1500 Most Common Words (E)"};

    /**
     * Hour 5 pages, reached from position 4. Every query id is 5, and e.html closes the list.
     */
    String N_5_urls_call[]={"file:///android_asset/fiftyhours/N 5.html","file:///android_asset/fiftyhours/Data/Grammer.html?id=(5)",
            "file:///android_asset/fiftyhours/Data/Fruits Name.html?id=(5)","file:///android_asset/fiftyhours/Data/Antonyms.html?id=(5)",
            "file:///android_asset/fiftyhours/Data/One Word Substitutions.html?id=(5)","file:///android_asset/fiftyhours/Data/Rasoi Kitechen Item List.html?id=(5)",
            "file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(5)","file:///android_asset/fiftyhours/Data/Conversation.html?id=(5)",
            "file:///android_asset/fiftyhours/1000 Most Common Phrases.html?id=(5)","file:///android_asset/fiftyhours/e.html"};

    String I_m_trying_I_head[]= {"I'm trying + (verb) का प्रयोग","Grammar (व्याकरण)","Fruits Name (फलों के नाम)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Vegetable Name (सब्जियों के नाम)",
            "Spice/utensils/Food Grains (स्पाइस / बर्तन / अनाज)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1000 Most Common Phrases (F)","1500 Most Common Words (F)"};

    /**
     * Hour 6 pages, ids (6), ending at f.html.
     */
    String N_6_urls_call[]={"file:///android_asset/fiftyhours/N 6.html","file:///android_asset/fiftyhours/Data/Grammer.html?id=(6)",
            "file:///android_asset/fiftyhours/Data/Fruits Name.html?id=(6)","file:///android_asset/fiftyhours/Data/Antonyms.html?id=(6)",
            "file:///android_asset/fiftyhours/Data/One Word Substitutions.html?id=(6)","file:///android_asset/fiftyhours/Data/Rasoi Kitechen Item List.html?id=(6)",
            "file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(6)","file:///android_asset/fiftyhours/Data/Conversation.html?id=(6)",
            "file:///android_asset/fiftyhours/1000 Most Common Phrases.html?id=(6)","file:///android_asset/fiftyhours/f.html"};

    String I_m_gonna_head[]= {"I'm gonna + (verb) का प्रयोग","Grammar (व्याकरण)","Fruits Name (फलों के नाम)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Vegetable Name (सब्जियों के नाम)",
            "Spice/utensils/Food Grains (स्पाइस / बर्तन / अनाज)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1000 Most Common Phrases (G)","1500 Most Common Words (G)"};

    /**
     * Hour 7 pages, ids (7), ending at g.html.
     */
    String N_7_urls_call[]={"file:///android_asset/fiftyhours/N 7.html","file:///android_asset/fiftyhours/Data/Grammer.html?id=(7)",
            "file:///android_asset/fiftyhours/Data/Fruits Name.html?id=(7)","file:///android_asset/fiftyhours/Data/Antonyms.html?id=(7)",
            "file:///android_asset/fiftyhours/Data/One Word Substitutions.html?id=(7)","file:///android_asset/fiftyhours/Data/Rasoi Kitechen Item List.html?id=(7)",
            "file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(7)","file:///android_asset/fiftyhours/Data/Conversation.html?id=(7)",
            "file:///android_asset/fiftyhours/1000 Most Common Phrases.html?id=(7)","file:///android_asset/fiftyhours/g.html"};

    String I_have_noun_head[]= {"I have + (noun) का प्रयोग","Grammar (व्याकरण)","Fruits Name (फलों के नाम)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Vegetable Name (सब्जियों के नाम)",
            "Spice/utensils/Food Grains (स्पाइस / बर्तन / अनाज)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1000 Most Common Phrases (H)","1500 Most Common Words (H)"};

    /**
     * Hour 8 pages, ids (8), ending at h.html.
     */
    String N_8_urls_call[]={"file:///android_asset/fiftyhours/N 8.html","file:///android_asset/fiftyhours/Data/Grammer.html?id=(8)",
            "file:///android_asset/fiftyhours/Data/Fruits Name.html?id=(8)","file:///android_asset/fiftyhours/Data/Antonyms.html?id=(8)",
            "file:///android_asset/fiftyhours/Data/One Word Substitutions.html?id=(8)","file:///android_asset/fiftyhours/Data/Rasoi Kitechen Item List.html?id=(8)",
            "file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(8)","file:///android_asset/fiftyhours/Data/Conversation.html?id=(8)",
            "file:///android_asset/fiftyhours/1000 Most Common Phrases.html?id=(8)","file:///android_asset/fiftyhours/h.html"};

    String I_have_pppp_head[]= {"I have + (past participle) का प्रयोग","Grammar (व्याकरण)","Fruits Name (फलों के नाम)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Vegetable Name (सब्जियों के नाम)",
            "Spice/utensils/Food Grains (स्पाइस / बर्तन / अनाज)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1000 Most Common Phrases (I)","1500 Most Common Words (I)"};

    /**
     * Hour 9 pages, ids (9), ending at i.html.
     */
    String N_9_urls_call[]={"file:///android_asset/fiftyhours/N 9.html","file:///android_asset/fiftyhours/Data/Grammer.html?id=(9)",
            "file:///android_asset/fiftyhours/Data/Fruits Name.html?id=(9)","file:///android_asset/fiftyhours/Data/Antonyms.html?id=(9)",
            "file:///android_asset/fiftyhours/Data/One Word Substitutions.html?id=(9)","file:///android_asset/fiftyhours/Data/Rasoi Kitechen Item List.html?id=(9)",
            "file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(9)","file:///android_asset/fiftyhours/Data/Conversation.html?id=(9)",
            "file:///android_asset/fiftyhours/1000 Most Common Phrases.html?id=(9)","file:///android_asset/fiftyhours/i.html"};

    String I_used_to_head[]= {"I used to + (verb) का प्रयोग","Grammar (व्याकरण)","Fruits Name (फलों के नाम)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Vegetable Name (सब्जियों के नाम)",
            "Spice/utensils/Food Grains (स्पाइस / बर्तन / अनाज)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1000 Most Common Phrases (J)","1500 Most Common Words (J)"};

    /**
     * Hour 10, the last of the first run of ten-entry hours. Hour 11 below is the first to drop an
     * entry.
     */
    String N_10_urls_call[]={"file:///android_asset/fiftyhours/N 10.html","file:///android_asset/fiftyhours/Data/Grammer.html?id=(10)",
            "file:///android_asset/fiftyhours/Data/Fruits Name.html?id=(10)","file:///android_asset/fiftyhours/Data/Antonyms.html?id=(10)",
            "file:///android_asset/fiftyhours/Data/One Word Substitutions.html?id=(10)","file:///android_asset/fiftyhours/Data/Rasoi Kitechen Item List.html?id=(10)",
            "file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(10)","file:///android_asset/fiftyhours/Data/Conversation.html?id=(10)",
            "file:///android_asset/fiftyhours/1000 Most Common Phrases.html?id=(10)","file:///android_asset/fiftyhours/j.html"};

    /**
     * Hour 11, position 10, has nine labels because the "1000 Most Common Phrases" entry is
     * absent. The remaining word label still carries letter K, so the letters keep counting hours
     * even when an entry is dropped.
     */
    String I_have_to_head[]= {"I have to + (verb) का प्रयोग","Grammar (व्याकरण)","Fruits Name (फलों के नाम)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Vegetable Name (सब्जियों के नाम)",
            "Spice/utensils/Food Grains (स्पाइस / बर्तन / अनाज)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1500 Most Common Words (K)"};

    /**
     * Matches the nine labels above. The 1000 Most Common Phrases URL is absent too, so k.html
     * sits at index 8 rather than 9. Removing an entry from only one of the two arrays would shift
     * every later tile onto the wrong page.
     */
    String N_11_urls_call[]={"file:///android_asset/fiftyhours/N 11.html","file:///android_asset/fiftyhours/Data/Grammer.html?id=(11)",
            "file:///android_asset/fiftyhours/Data/Fruits Name.html?id=(11)","file:///android_asset/fiftyhours/Data/Antonyms.html?id=(11)",
            "file:///android_asset/fiftyhours/Data/One Word Substitutions.html?id=(11)","file:///android_asset/fiftyhours/Data/Rasoi Kitechen Item List.html?id=(11)",
            "file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(11)","file:///android_asset/fiftyhours/Data/Conversation.html?id=(11)",
            "file:///android_asset/fiftyhours/k.html"};

    String I_wanna_head[]= {"I wanna + (verb) का प्रयोग","Grammar (व्याकरण)","Fruits Name (फलों के नाम)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Vegetable Name (सब्जियों के नाम)",
            "Spice/utensils/Food Grains (स्पाइस / बर्तन / अनाज)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1000 Most Common Phrases (L)","1500 Most Common Words (L)"};

    /**
     * Hour 12 returns to ten entries, with the phrases page at id=(12) and l.html last.
     */
    String N_12_urls_call[]={"file:///android_asset/fiftyhours/N 12.html","file:///android_asset/fiftyhours/Data/Grammer.html?id=(12)",
            "file:///android_asset/fiftyhours/Data/Fruits Name.html?id=(12)","file:///android_asset/fiftyhours/Data/Antonyms.html?id=(12)",
            "file:///android_asset/fiftyhours/Data/One Word Substitutions.html?id=(12)","file:///android_asset/fiftyhours/Data/Rasoi Kitechen Item List.html?id=(12)",
            "file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(12)","file:///android_asset/fiftyhours/Data/Conversation.html?id=(12)",
            "file:///android_asset/fiftyhours/1000 Most Common Phrases.html?id=(12)","file:///android_asset/fiftyhours/l.html"};

    String I_gotta_head[]= {"I gotta + (verb) का प्रयोग","Grammar (व्याकरण)","Fruits Name (फलों के नाम)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Vegetable Name (सब्जियों के नाम)",
            "Spice/utensils/Food Grains (स्पाइस / बर्तन / अनाज)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1000 Most Common Phrases (M)","1500 Most Common Words (M)"};

    /**
     * Hour 13 pages, ids (13), ending at m.html.
     */
    String N_13_urls_call[]={"file:///android_asset/fiftyhours/N 13.html","file:///android_asset/fiftyhours/Data/Grammer.html?id=(13)",
            "file:///android_asset/fiftyhours/Data/Fruits Name.html?id=(13)","file:///android_asset/fiftyhours/Data/Antonyms.html?id=(13)",
            "file:///android_asset/fiftyhours/Data/One Word Substitutions.html?id=(13)","file:///android_asset/fiftyhours/Data/Rasoi Kitechen Item List.html?id=(13)",
            "file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(13)","file:///android_asset/fiftyhours/Data/Conversation.html?id=(13)",
            "file:///android_asset/fiftyhours/1000 Most Common Phrases.html?id=(13)","file:///android_asset/fiftyhours/m.html"};

    String I_would_like_to_head[]= {"I would like to + (verb) का प्रयोग","Grammar (व्याकरण)","Fruits Name (फलों के नाम)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Vegetable Name (सब्जियों के नाम)",
            "Spice/utensils/Food Grains (स्पाइस / बर्तन / अनाज)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1000 Most Common Phrases (N)","1500 Most Common Words (N)"};

    /**
     * Hour 14 pages, ids (14), ending at n.html.
     */
    String N_14_urls_call[]={"file:///android_asset/fiftyhours/N 14.html","file:///android_asset/fiftyhours/Data/Grammer.html?id=(14)",
            "file:///android_asset/fiftyhours/Data/Fruits Name.html?id=(14)","file:///android_asset/fiftyhours/Data/Antonyms.html?id=(14)",
            "file:///android_asset/fiftyhours/Data/One Word Substitutions.html?id=(14)","file:///android_asset/fiftyhours/Data/Rasoi Kitechen Item List.html?id=(14)",
            "file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(14)","file:///android_asset/fiftyhours/Data/Conversation.html?id=(14)",
            "file:///android_asset/fiftyhours/1000 Most Common Phrases.html?id=(14)","file:///android_asset/fiftyhours/n.html"};

    String I_plan_to_head[]= {"I plan to + (verb) का प्रयोग","Grammar (व्याकरण)","Fruits Name (फलों के नाम)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Vegetable Name (सब्जियों के नाम)",
            "Spice/utensils/Food Grains (स्पाइस / बर्तन / अनाज)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1000 Most Common Phrases (O)","1500 Most Common Words (O)"};

    /**
     * Hour 15, the last hour that includes Fruits Name.html, here at id=(15).
     */
    String N_15_urls_call[]={"file:///android_asset/fiftyhours/N 15.html","file:///android_asset/fiftyhours/Data/Grammer.html?id=(15)",
            "file:///android_asset/fiftyhours/Data/Fruits Name.html?id=(15)","file:///android_asset/fiftyhours/Data/Antonyms.html?id=(15)",
            "file:///android_asset/fiftyhours/Data/One Word Substitutions.html?id=(15)","file:///android_asset/fiftyhours/Data/Rasoi Kitechen Item List.html?id=(15)",
            "file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(15)","file:///android_asset/fiftyhours/Data/Conversation.html?id=(15)",
            "file:///android_asset/fiftyhours/1000 Most Common Phrases.html?id=(15)","file:///android_asset/fiftyhours/o.html"};

    /**
     * Hour 16, position 15. From here on the Fruits Name label is gone, so Antonyms moves up to
     * index 2 and the array has nine entries.
     */
    String I_decided_to_head[]= {"I've decided to + (verb) का प्रयोग","Grammar (व्याकरण)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Vegetable Name (सब्जियों के नाम)",
            "Spice/utensils/Food Grains (स्पाइस / बर्तन / अनाज)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1000 Most Common Phrases (P)","1500 Most Common Words (P)"};

    /**
     * Matches the nine labels above. Fruits Name.html is dropped, and every later page moves up
     * one index, with p.html now at index 8.
     */
    String N_16_urls_call[]={"file:///android_asset/fiftyhours/N 16.html","file:///android_asset/fiftyhours/Data/Grammer.html?id=(16)",
            "file:///android_asset/fiftyhours/Data/Antonyms.html?id=(16)","file:///android_asset/fiftyhours/Data/One Word Substitutions.html?id=(16)",
            "file:///android_asset/fiftyhours/Data/Rasoi Kitechen Item List.html?id=(16)","file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(16)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(16)","file:///android_asset/fiftyhours/1000 Most Common Phrases.html?id=(16)",
            "file:///android_asset/fiftyhours/p.html"};

    /**
     * Hour 17, position 16, has eight labels: no Fruits Name and no 1000 Most Common Phrases
     * entry. The last label is lettered Q.
     */
    String I_was_head[]= {"I was about to + (verb) का प्रयोग","Grammar (व्याकरण)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Vegetable Name (सब्जियों के नाम)",
            "Spice/utensils/Food Grains (स्पाइस / बर्तन / अनाज)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1500 Most Common Words (Q)"};

    /**
     * Eight URLs to match, with q.html at index 7 directly after the Conversation page.
     */
    String N_17_urls_call[]={"file:///android_asset/fiftyhours/N 17.html","file:///android_asset/fiftyhours/Data/Grammer.html?id=(17)",
            "file:///android_asset/fiftyhours/Data/Antonyms.html?id=(17)","file:///android_asset/fiftyhours/Data/One Word Substitutions.html?id=(17)",
            "file:///android_asset/fiftyhours/Data/Rasoi Kitechen Item List.html?id=(17)","file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(17)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(17)",
            "file:///android_asset/fiftyhours/q.html"};

    /**
     * Hour 18, position 17. The Vegetable Name and Spice labels are also dropped, which leaves
     * seven labels with Important Words at index 3.
     */
    String I_didnt_mean_to_head[]= {"I didn't mean to + (verb) का प्रयोग","Grammar (व्याकरण)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1000 Most Common Phrases (R)","1500 Most Common Words (R)"};

    /**
     * One Word Substitutions and the kitchen item list are dropped to match, so Jumbled Words
     * moves to index 3 and r.html closes at index 6.
     */
    String N_18_urls_call[]={"file:///android_asset/fiftyhours/N 18.html","file:///android_asset/fiftyhours/Data/Grammer.html?id=(18)",
            "file:///android_asset/fiftyhours/Data/Antonyms.html?id=(18)","file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(18)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(18)","file:///android_asset/fiftyhours/1000 Most Common Phrases.html?id=(18)",
            "file:///android_asset/fiftyhours/r.html"};

    String I_dont_have_time_head[]= {"I don't have time to + (verb) का प्रयोग","Grammar (व्याकरण)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1000 Most Common Phrases (S)","1500 Most Common Words (S)"};

    /**
     * Hour 19 has the same seven-page shape as hour 18, with ids (19) and s.html.
     */
    String N_19_urls_call[]={"file:///android_asset/fiftyhours/N 19.html","file:///android_asset/fiftyhours/Data/Grammer.html?id=(19)",
            "file:///android_asset/fiftyhours/Data/Antonyms.html?id=(19)","file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(19)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(19)","file:///android_asset/fiftyhours/1000 Most Common Phrases.html?id=(19)",
            "file:///android_asset/fiftyhours/s.html"};

    String I_promise_not_to_head[]= {"I promise not to + (verb) का प्रयोग","Grammar (व्याकरण)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1000 Most Common Phrases (T)","1500 Most Common Words (T)"};

    /**
     * Hour 20 has the same shape again, with ids (20) and t.html. It is the last hour with an N
     * n.html lesson page.
     */
    String N_20_urls_call[]={"file:///android_asset/fiftyhours/N 20.html","file:///android_asset/fiftyhours/Data/Grammer.html?id=(20)",
            "file:///android_asset/fiftyhours/Data/Antonyms.html?id=(20)","file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(20)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(20)","file:///android_asset/fiftyhours/1000 Most Common Phrases.html?id=(20)",
            "file:///android_asset/fiftyhours/t.html"};

    /**
     * Hour 21, position 20, has no lesson title of its own, so Grammar is at index 0. It holds
     * five labels, lettered U, with no 1000 Most Common Phrases entry.
     */
    String Grammer_Conversation_head[]= {"Grammar (व्याकरण)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1500 Most Common Words (U)"};

    /**
     * There is no N 21.html lesson page, so the list starts with Grammer.html?id=(21). This is the
     * last hour that includes the Grammar page.
     */
    String N_21_urls_call[]={"file:///android_asset/fiftyhours/Data/Grammer.html?id=(21)",
            "file:///android_asset/fiftyhours/Data/Antonyms.html?id=(21)","file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(21)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(21)",
            "file:///android_asset/fiftyhours/u.html"};

    /**
     * Hour 22, position 21, puts a Parts of Speech page at index 0 in place of Grammar. This array
     * has no numeric suffix. The numbered Parts_of_speech_head arrays that follow carry the
     * position rather than the hour, so Parts_of_speech_head22 serves hour 23.
     */
    String Parts_of_speech_head[]= {"Parts of Speech (भाषण के कुछ हिस्सों)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1000 Most Common Phrases (V)","1500 Most Common Words (V)"};

    /**
     * The Parts of Speech page counts its own id from 1, so id equals hour minus 21: hour 22 gets
     * id=(1) and hour 42 gets id=(21). Antonyms, Jumbled Words and Conversation still use the hour
     * number, here 22, and v.html closes the list.
     */
    String N_22_urls_call[]={"file:///android_asset/fiftyhours/Data/Parts of Speech.html?id=(1)",
            "file:///android_asset/fiftyhours/Data/Antonyms.html?id=(22)","file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(22)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(22)","file:///android_asset/fiftyhours/1000 Most Common Phrases.html?id=(22)",
            "file:///android_asset/fiftyhours/v.html"};


    String Parts_of_speech_head22[]= {"Parts of Speech (भाषण के कुछ हिस्सों)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1000 Most Common Phrases (W)","1500 Most Common Words (W)"};

    /**
     * Hour 23: Parts of Speech id=(2), the hour-based pages at (23), and both the phrases page and
     * w.html for the W labels.
     */
    String N_23_urls_call[]={"file:///android_asset/fiftyhours/Data/Parts of Speech.html?id=(2)",
            "file:///android_asset/fiftyhours/Data/Antonyms.html?id=(23)","file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(23)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(23)","file:///android_asset/fiftyhours/1000 Most Common Phrases.html?id=(23)",
            "file:///android_asset/fiftyhours/w.html"};

    String Parts_of_speech_head23[]= {"Parts of Speech (भाषण के कुछ हिस्सों)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1500 Most Common Words (X)"};

    /**
     * Hour 24 has five pages and no phrases page, matching the five labels above, and ends at
     * x.html.
     */
    String N_24_urls_call[]={"file:///android_asset/fiftyhours/Data/Parts of Speech.html?id=(3)",
            "file:///android_asset/fiftyhours/Data/Antonyms.html?id=(24)","file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(24)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(24)",
            "file:///android_asset/fiftyhours/x.html"};

    String Parts_of_speech_head24[]= {"Parts of Speech (भाषण के कुछ हिस्सों)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1000 Most Common Phrases (Y)","1500 Most Common Words (Y)"};

    /**
     * Hour 25 has six pages, including 1000 Most Common Phrases.html?id=(25) and y.html.
     */
    String N_25_urls_call[]={"file:///android_asset/fiftyhours/Data/Parts of Speech.html?id=(4)",
            "file:///android_asset/fiftyhours/Data/Antonyms.html?id=(25)","file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(25)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(25)","file:///android_asset/fiftyhours/1000 Most Common Phrases.html?id=(25)",
            "file:///android_asset/fiftyhours/y.html"};

    String Parts_of_speech_head25[]= {"Parts of Speech (भाषण के कुछ हिस्सों)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)","1500 Most Common Words (Z)"};

    /**
     * Hour 26 ends at z.html, the last lettered page. No later array has a letter-labelled entry.
     */
    String N_26_urls_call[]={"file:///android_asset/fiftyhours/Data/Parts of Speech.html?id=(5)",
            "file:///android_asset/fiftyhours/Data/Antonyms.html?id=(26)","file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(26)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(26)",
            "file:///android_asset/fiftyhours/z.html"};

    /**
     * Hours 27 to 30 share this four-label shape: Parts of Speech, Antonyms, Important Words and
     * Conversation.
     */
    String Parts_of_speech_head26[]= {"Parts of Speech (भाषण के कुछ हिस्सों)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)"};

    /**
     * Worked: hour 27 gives Parts of Speech id 27 − 21 = 6, while Antonyms, Jumbled Words and
     * Conversation all take id 27.
     */
    String N_27_urls_call[]={"file:///android_asset/fiftyhours/Data/Parts of Speech.html?id=(6)",
            "file:///android_asset/fiftyhours/Data/Antonyms.html?id=(27)","file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(27)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(27)"};

    String Parts_of_speech_head27[]= {"Parts of Speech (भाषण के कुछ हिस्सों)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)"};

    String N_28_urls_call[]={"file:///android_asset/fiftyhours/Data/Parts of Speech.html?id=(7)",
            "file:///android_asset/fiftyhours/Data/Antonyms.html?id=(28)","file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(28)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(28)"};

    String Parts_of_speech_head28[]= {"Parts of Speech (भाषण के कुछ हिस्सों)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)"};

    String N_29_urls_call[]={"file:///android_asset/fiftyhours/Data/Parts of Speech.html?id=(8)",
            "file:///android_asset/fiftyhours/Data/Antonyms.html?id=(29)","file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(29)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(29)"};

    String Parts_of_speech_head29[]= {"Parts of Speech (भाषण के कुछ हिस्सों)",
            "Antonyms and Synonyms (विलोम और समानार्थक)","Important Words (महत्वपूर्ण शब्द)",
            "Conversation (बातचीत)"};

    /**
     * Hour 30 is the last hour with the Antonyms and Jumbled Words pages. Across hours 1 to 30,
     * Antonyms ids run without a gap from 1 to 30.
     */
    String N_30_urls_call[]={"file:///android_asset/fiftyhours/Data/Parts of Speech.html?id=(9)",
            "file:///android_asset/fiftyhours/Data/Antonyms.html?id=(30)","file:///android_asset/fiftyhours/Data/Jumbled Words.html?id=(30)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(30)"};

    /**
     * Hours 31 to 42 each pair only a Parts of Speech label with a Conversation label.
     */
    String Parts_of_speech_head30[]= {"Parts of Speech (भाषण के कुछ हिस्सों)",
            "Conversation (बातचीत)"};

    /**
     * Worked: hour 31 gives Parts of Speech id 31 − 21 = 10 and Conversation id 31. Each following
     * hour raises both ids by one.
     */
    String N_31_urls_call[]={"file:///android_asset/fiftyhours/Data/Parts of Speech.html?id=(10)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(31)"};

    String Parts_of_speech_head31[]= {"Parts of Speech (भाषण के कुछ हिस्सों)",
            "Conversation (बातचीत)"};

    String N_32_urls_call[]={"file:///android_asset/fiftyhours/Data/Parts of Speech.html?id=(11)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(32)"};

    String Parts_of_speech_head32[]= {"Parts of Speech (भाषण के कुछ हिस्सों)",
            "Conversation (बातचीत)"};

    String N_33_urls_call[]={"file:///android_asset/fiftyhours/Data/Parts of Speech.html?id=(12)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(33)"};

    String Parts_of_speech_head33[]= {"Parts of Speech (भाषण के कुछ हिस्सों)",
            "Conversation (बातचीत)"};

    String N_34_urls_call[]={"file:///android_asset/fiftyhours/Data/Parts of Speech.html?id=(13)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(34)"};

    String Parts_of_speech_head34[]= {"Parts of Speech (भाषण के कुछ हिस्सों)",
            "Conversation (बातचीत)"};

    String N_35_urls_call[]={"file:///android_asset/fiftyhours/Data/Parts of Speech.html?id=(14)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(35)"};

    String Parts_of_speech_head35[]= {"Parts of Speech (भाषण के कुछ हिस्सों)",
            "Conversation (बातचीत)"};

    String N_36_urls_call[]={"file:///android_asset/fiftyhours/Data/Parts of Speech.html?id=(15)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(36)"};

    String Parts_of_speech_head36[]= {"Parts of Speech (भाषण के कुछ हिस्सों)",
            "Conversation (बातचीत)"};

    String N_37_urls_call[]={"file:///android_asset/fiftyhours/Data/Parts of Speech.html?id=(16)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(37)"};

    String Parts_of_speech_head37[]= {"Parts of Speech (भाषण के कुछ हिस्सों)",
            "Conversation (बातचीत)"};

    String N_38_urls_call[]={"file:///android_asset/fiftyhours/Data/Parts of Speech.html?id=(17)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(38)"};

    String Parts_of_speech_head38[]= {"Parts of Speech (भाषण के कुछ हिस्सों)",
            "Conversation (बातचीत)"};

    String N_39_urls_call[]={"file:///android_asset/fiftyhours/Data/Parts of Speech.html?id=(18)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(39)"};

    String Parts_of_speech_head39[]= {"Parts of Speech (भाषण के कुछ हिस्सों)",
            "Conversation (बातचीत)"};

    String N_40_urls_call[]={"file:///android_asset/fiftyhours/Data/Parts of Speech.html?id=(19)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(40)"};

    String Parts_of_speech_head40[]= {"Parts of Speech (भाषण के कुछ हिस्सों)",
            "Conversation (बातचीत)"};

    String N_41_urls_call[]={"file:///android_asset/fiftyhours/Data/Parts of Speech.html?id=(20)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(41)"};

    String Parts_of_speech_head41[]= {"Parts of Speech (भाषण के कुछ हिस्सों)",
            "Conversation (बातचीत)"};

    /**
     * Hour 42, position 41, holds the final Parts of Speech page, id=(21). From hour 43 only a
     * Conversation page remains.
     */
    String N_42_urls_call[]={"file:///android_asset/fiftyhours/Data/Parts of Speech.html?id=(21)",
            "file:///android_asset/fiftyhours/Data/Conversation.html?id=(42)"};

    /**
     * Used at position 42, which is hour 43. The label array's suffix is the position and the URL
     * array's is the hour, so each label suffix is one below its URL partner's.
     */
    String Conversation_head42[]= {"Conversation (बातचीत)"};

    /**
     * A one-entry pair. Hours 43 to 50 each give the adapter a single label and a single URL.
     */
    String N_43_urls_call[]={"file:///android_asset/fiftyhours/Data/Conversation.html?id=(43)"};

    String Conversation_head43[]= {"Conversation (बातचीत)"};

    String N_44_urls_call[]={"file:///android_asset/fiftyhours/Data/Conversation.html?id=(44)"};

    String Conversation_head44[]= {"Conversation (बातचीत)"};

    String N_45_urls_call[]={"file:///android_asset/fiftyhours/Data/Conversation.html?id=(45)"};

    String Conversation_head45[]= {"Conversation (बातचीत)"};

    String N_46_urls_call[]={"file:///android_asset/fiftyhours/Data/Conversation.html?id=(46)"};

    String Conversation_head46[]= {"Conversation (बातचीत)"};

    String N_47_urls_call[]={"file:///android_asset/fiftyhours/Data/Conversation.html?id=(47)"};

    String Conversation_head47[]= {"Conversation (बातचीत)"};

    String N_48_urls_call[]={"file:///android_asset/fiftyhours/Data/Conversation.html?id=(48)"};

    String Conversation_head48[]= {"Conversation (बातचीत)"};

    String N_49_urls_call[]={"file:///android_asset/fiftyhours/Data/Conversation.html?id=(49)"};

    String Conversation_head49[]= {"Conversation (बातचीत)"};

    /**
     * Last URL array, for hour 50. Every hour includes a Conversation page, and its ids run
     * without a gap from 1 to 50.
     */
    String N_50_urls_call[]={"file:///android_asset/fiftyhours/Data/Conversation.html?id=(50)"};

    /**
     * Grid for the hour's tiles. It is looked up in onCreate only after the layout has been
     * inflated.
     */
    GridView gridView;
    /**
     * Builds the screen in a fixed order: inflate the layout, read the two extras, set the header,
     * then find the grid and attach the adapter for the chosen hour. Each findViewById call must
     * come after setContentView, because the views exist only once the layout is inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required by the Activity contract, and it must run before anything else here. If it is
        // skipped, the framework throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hour_detail);
        Intent intent=getIntent();
        title=intent.getStringExtra("title");
        // Worked: an Intent with position 4 shows hour 5, which uses Getting_head with
        // N_5_urls_call. Without a position extra, the default 0 shows hour 1.
        position=intent.getIntExtra("position",0);
        headerText= findViewById(R.id.main_header_text);
        // Set before the chain runs, so the header still shows when position matches no hour.
        headerText.setText(title);

        gridView=(GridView)findViewById(R.id.gridView);

        // A chain of exact matches on position, one branch per hour from 0 to 49, each pairing one
        // label array with one URL array. There is no final else, so a negative position, or one
        // of 50 or more, leaves adapter null and the grid without an adapter. To add an hour,
        // declare both arrays and add a branch with the next position.
        if (position==0) {
            // Hour 1 uses the Basic_usage arrays, which do not follow the N_n_urls_call naming
            // used from hour 2 on.
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Basic_usage_I_pall,Basic_usage_urls_call);
            // setAdapter sits inside every branch rather than after the chain, so an unmatched
            // position never passes a null adapter to the grid.
            gridView.setAdapter(adapter);
        }
        else
        if (position==1) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Variation_I_pall,N_2_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==2) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Good_I_pall,N_3_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==3) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, I_m_verb_head,N_4_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==4) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Getting_head,N_5_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==5) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, I_m_trying_I_head,N_6_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==6) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, I_m_gonna_head,N_7_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==7) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, I_have_noun_head,N_8_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==8) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, I_have_pppp_head,N_9_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==9) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, I_used_to_head,N_10_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==10) {
            // Hour 11. Both arrays have nine entries, so the lists stay the same length even
            // though this hour has no 1000 Most Common Phrases entry.
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, I_have_to_head,N_11_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==11) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, I_wanna_head,N_12_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==12) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, I_gotta_head,N_13_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==13) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, I_would_like_to_head,N_14_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==14) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, I_plan_to_head,N_15_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==15) {
            // Hour 16, the first hour without the Fruits Name page.
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, I_decided_to_head,N_16_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==16) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, I_was_head,N_17_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==17) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, I_didnt_mean_to_head,N_18_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==18) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, I_dont_have_time_head,N_19_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==19) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, I_promise_not_to_head,N_20_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==20) {
            // Hour 21, the only hour whose first tile is Grammar rather than a lesson page or a
            // Parts of Speech page.
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Grammer_Conversation_head,N_21_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==21) {
            // Position 21 starts the Parts of Speech run. From here the label array's suffix
            // equals the position and the URL array's suffix equals the position plus one; for
            // example, position 22 pairs Parts_of_speech_head22 with N_23_urls_call.
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Parts_of_speech_head,N_22_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==22) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Parts_of_speech_head22,N_23_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==23) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Parts_of_speech_head23,N_24_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==24) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Parts_of_speech_head24,N_25_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==25) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Parts_of_speech_head25,N_26_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==26) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Parts_of_speech_head26,N_27_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==27) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Parts_of_speech_head27,N_28_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==28) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Parts_of_speech_head28,N_29_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==29) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Parts_of_speech_head29,N_30_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==30) {
            // Position 30, hour 31, is the first of twelve two-tile hours, which end at position
            // 41.
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Parts_of_speech_head30,N_31_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==31) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Parts_of_speech_head31,N_32_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==32) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Parts_of_speech_head32,N_33_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==33) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Parts_of_speech_head33,N_34_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==34) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Parts_of_speech_head34,N_35_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==35) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Parts_of_speech_head35,N_36_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==36) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Parts_of_speech_head36,N_37_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==37) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Parts_of_speech_head37,N_38_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==38) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Parts_of_speech_head38,N_39_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==39) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Parts_of_speech_head39,N_40_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==40) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Parts_of_speech_head40,N_41_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==41) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Parts_of_speech_head41,N_42_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==42) {
            // Position 42, hour 43, is the first Conversation-only hour. These branches continue
            // through position 49.
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Conversation_head42,N_43_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==43) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Conversation_head43,N_44_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==44) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Conversation_head44,N_45_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==45) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Conversation_head45,N_46_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==46) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Conversation_head46,N_47_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==47) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Conversation_head47,N_48_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==48) {
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Conversation_head48,N_49_urls_call);
            gridView.setAdapter(adapter);
        }
        else
        if (position==49) {
            // Position 49, hour 50, is the last branch, and Conversation.html?id=(50) is its only
            // page. Any higher position falls through the whole chain.
            adapter = new FiftyHourListAdapter(HourDetailActivity.this, Conversation_head49,N_50_urls_call);
            gridView.setAdapter(adapter);
        }

    }
}
