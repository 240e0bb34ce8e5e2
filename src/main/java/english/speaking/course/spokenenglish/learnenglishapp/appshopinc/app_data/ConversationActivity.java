package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.LessonListAdapter;
import unnamed.ListEntry;
import unnamed.SectionHeaderDecoration;

/**
 * A screen holding one RecyclerView whose contents are fixed in code. The titles, labels and URLs
 * are written out in the add calls of onCreate, so adding, removing or renaming a lesson means
 * editing those calls.
 */
public class ConversationActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate right after setContentView, and null before that. Any code that runs
     * earlier in the lifecycle must not touch it. It is package-private, so other classes in this
     * package can reach it directly.
     */
    RecyclerView recyclerView;
    String[] urls = new String[]{"file:///android_asset/converse/New/English.html?id=(18)", "file:///android_asset/converse/New/English.html?id=(20)", "file:///android_asset/converse/Categories/27.html", "file:///android_asset/converse/Categories/8.html", "file:///android_asset/converse/Conversations (14).html", "file:///android_asset/converse/Conversations (1).html"};

    /**
     * Runs once for each activity instance. By default that includes the new instance Android
     * creates after a configuration change such as rotation, so the whole 157-entry list is
     * rebuilt and re-sorted each time. savedInstanceState is forwarded to the superclass, and this
     * method reads nothing from it itself.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass onCreate to be called. Without it, Android throws
        // SuperNotCalledException when the activity starts, so this call stays first.
        super.onCreate(savedInstanceState);
        // Inflates activity_conversation and makes it the window's content. This has to come
        // before findViewById, which can only find views that have already been inflated into the
        // window.
        setContentView(R.layout.activity_conversation);
        // findViewById returns null when the layout has no view with id recycler_view, and the
        // next line would then throw a NullPointerException. The cast throws a ClassCastException
        // if that id belongs to a view that is not a RecyclerView.
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // A RecyclerView lays out no items without a layout manager. A LinearLayoutManager built
        // from just a context stacks items in a single vertical column and scrolls top to bottom.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The capacity of 2 is only the starting size of the backing array. ArrayList grows it
        // automatically as the 157 add calls below fill the list.
        List<ListEntry> list = new ArrayList(2);

        // Each ListEntry gets a title, usually English followed by a Hindi translation in
        // parentheses, then a group label, then an asset URL. This first run of six entries shares
        // the Introductive Conversation label. The first two entries point at the same
        // New/English.html file and differ only in their query strings, id=(18) and id=(20), so
        // the file name alone does not identify a lesson.
        list.add(new ListEntry("MySelf I (अपना परिचय)", "Introductive Conversation / परिचय वार्तालाप", "file:///android_asset/converse/New/English.html?id=(18)"));
        list.add(new ListEntry("Myself II (अपना परिचय)", "Introductive Conversation / परिचय वार्तालाप", "file:///android_asset/converse/New/English.html?id=(20)"));
        list.add(new ListEntry("Introducing Others (दूसरों का परिचय)", "Introductive Conversation / परिचय वार्तालाप", "file:///android_asset/converse/Categories/27.html"));
        list.add(new ListEntry("Introducing Yourself (खुद का परिचय)", "Introductive Conversation / परिचय वार्तालाप", "file:///android_asset/converse/Categories/8.html"));
        // URLs under converse/ follow two numbered naming schemes, Categories/N.html and
        // Conversations (N).html, and their numbers overlap. For example, Conversations (14).html
        // here and Categories/14.html in the two-people run are different files, so the folder
        // part must be kept when copying a URL.
        list.add(new ListEntry("Introducing a friend (एक दोस्त का परिचय करना  कि बातचीत)", "Introductive Conversation / परिचय वार्तालाप", "file:///android_asset/converse/Conversations (14).html"));
        list.add(new ListEntry("Conversation (बातचीत)", "Introductive Conversation / परिचय वार्तालाप", "file:///android_asset/converse/Conversations (1).html"));
        // Second run: ten entries, all labelled Small Talk Conversations. Every call in a run
        // repeats the label string in full, so renaming a group means changing the string in each
        // of its calls and keeping them identical.
        list.add(new ListEntry("Talking About School (स्कूल के बारे में बातचीत)", "Small Talk Conversations / छोटी सी बात बातचीत", "file:///android_asset/converse/Categories/15.html"));
        list.add(new ListEntry("Talking About Birthday (जन्मदिन के बारे में बातचीत)", "Small Talk Conversations / छोटी सी बात बातचीत", "file:///android_asset/converse/Categories/16.html"));
        list.add(new ListEntry("Talking About Hobbies (शौक के बारे में बातचीत)", "Small Talk Conversations / छोटी सी बात बातचीत", "file:///android_asset/converse/Categories/17.html"));
        list.add(new ListEntry("Talking About Pets (पालतू जानवर के बारे में बातचीत)", "Small Talk Conversations / छोटी सी बात बातचीत", "file:///android_asset/converse/Categories/18.html"));
        list.add(new ListEntry("Talking About Films (फिल्मों के बारे में बातचीत)", "Small Talk Conversations / छोटी सी बात बातचीत", "file:///android_asset/converse/Categories/19.html"));
        list.add(new ListEntry("We're not lost! (हम खोये नहीं हैं कि बातचीत)", "Small Talk Conversations / छोटी सी बात बातचीत", "file:///android_asset/converse/Conversations (60).html"));
        list.add(new ListEntry("Listening to music (संगीत सुनना कि बातचीत)", "Small Talk Conversations / छोटी सी बात बातचीत", "file:///android_asset/converse/Conversations (58).html"));
        list.add(new ListEntry("Taking a taxi (टैक्सी लेना कि बातचीत)", "Small Talk Conversations / छोटी सी बात बातचीत", "file:///android_asset/converse/Conversations (59).html"));
        list.add(new ListEntry("Ask about the place (जगह के बारें में पूछना कि बातचीत)", "Small Talk Conversations / छोटी सी बात बातचीत", "file:///android_asset/converse/Conversations (16).html"));
        // Another New/English.html entry, distinguished from the others only by its id=(5) query.
        list.add(new ListEntry("Felicitations (अभिवादन-बधाइयाँ)", "Small Talk Conversations / छोटी सी बात बातचीत", "file:///android_asset/converse/New/English.html?id=(5)"));
        // Largest run, 32 entries with the Friends conversation label, ending with the Missed call
        // entry. Most of these URLs use the Conversations (N).html form, but the first five use
        // Categories/N.html.
        list.add(new ListEntry("Can you help me find a few things? (क्या आप कुछ चीज़ें ढूँढने में मेरी मदद कर सकते/सकती है? बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Categories/33.html"));
        list.add(new ListEntry("Going to the library (पुस्तकालय जाना बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Categories/34.html"));
        list.add(new ListEntry("What kind of music do you like? (आपको किस किसम का संगीत पसंद है? बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Categories/35.html"));
        list.add(new ListEntry("Vacation to Canada (कैनडा को छुट्टी बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Categories/37.html"));
        list.add(new ListEntry("Basic Conversations – The Weekend (बेसिक बातचीत - सप्ताहांत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Categories/2.html"));
        list.add(new ListEntry("Plan for cinema। (सिनेमा का प्लान।)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/New/English.html?id=(30)"));
        // This title is English only, unlike its neighbours in this run, which add a Hindi part in
        // parentheses.
        list.add(new ListEntry("Conversation of two friends", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/New/English.html?id=(21)"));
        list.add(new ListEntry("Leaving a message (सन्देश छोड़ना कि बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Conversations (34).html"));
        list.add(new ListEntry("I changed my mind (मैंने अपना इरादा बदल दिया कि बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Conversations (51).html"));
        list.add(new ListEntry("Gifts (तोफ़े कि बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Conversations (86).html"));
        list.add(new ListEntry("Election (चुनाव कि बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Conversations (87).html"));
        list.add(new ListEntry("Book club (किताब-क्लब कि बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Conversations (88).html"));
        list.add(new ListEntry("Talking about the weather (मौसम के बारें बातें करना कि बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Conversations (35).html"));
        list.add(new ListEntry("Making plans (योजना बनाना कि बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Conversations (36).html"));
        list.add(new ListEntry("Meeting a friend (एक दोस्त से मिलना कि बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Conversations (37).html"));
        list.add(new ListEntry("Looking at vacation pictures (छुट्टी की तस्वीरें देखना कि बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Conversations (32).html"));
        list.add(new ListEntry("Did you get my message? (क्या आपको मेरा सन्देश मिला? कि बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Conversations (40).html"));
        list.add(new ListEntry("Ordering flowers (फ़ूल मंगाना कि बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Conversations (33).html"));
        list.add(new ListEntry("The food tastes great (खाना बहुत स्वादिष्ट है कि बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Conversations (28).html"));
        list.add(new ListEntry("Helping a friend move (एक दोस्त को कहीं जाने में मदद करना कि बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Conversations (30).html"));
        list.add(new ListEntry("Go to cinema halls to watch movies (फिल्में देखने के लिए सिनेमा हॉल जाना कि बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Conversations (27).html"));
        list.add(new ListEntry("Do You Speak English ? (क्या आप अंग्रेजी बोलते/बोलती है? कि बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Conversations (7).html"));
        list.add(new ListEntry("Do You Want Something to Drink? (क्या आप कुछ पीना चाहते ? कि बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Conversations (8).html"));
        list.add(new ListEntry("Choosing a time to meet (मिलने के लिए समय चुनना कि बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Conversations (9).html"));
        list.add(new ListEntry("When do you want to go ? (आप कब जाना चाहते/चाहती है? कि बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Conversations (10).html"));
        list.add(new ListEntry("Ordering food (खाना माँगना बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Conversations (11).html"));
        list.add(new ListEntry("Do you have enough money? (क्या आप के पास काफ़ी पैसे हैं? कि बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Conversations (12).html"));
        list.add(new ListEntry("How are you ? (आप कैसे/कैसी है? कि बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Conversations (13).html"));
        list.add(new ListEntry("Have you found a girlfriend yet? (क्या आपको अभी तक गर्ल फ्रेंड मिल गयी है? कि बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Conversations (78).html"));
        list.add(new ListEntry("I have allergies (मुझे चिढ़ है कि बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Conversations (56).html"));
        list.add(new ListEntry("Snowing outside (बाहर बर्फ़ गिर रही है कि बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Conversations (73).html"));
        list.add(new ListEntry("Missed call (मिस्ड कॉल कि बातचीत)", "Friends conversation / दोस्तों बातचीत", "file:///android_asset/converse/Conversations (74).html"));
        // Office run: 17 entries. It mixes all three URL forms: New/English.html with an id query,
        // Categories/N.html, and Conversations (N).html.
        list.add(new ListEntry("On Meeting (मुलाकात होने पर)", "Office conversation / कार्यालय बातचीत", "file:///android_asset/converse/New/English.html?id=(4)"));
        list.add(new ListEntry("Etiquette-Courtesy (विनम्रता)", "Office conversation / कार्यालय बातचीत", "file:///android_asset/converse/New/English.html?id=(7)"));
        list.add(new ListEntry("Business Talks (बिज़नेस की बातचीत)", "Office conversation / कार्यालय बातचीत", "file:///android_asset/converse/Categories/11.html"));
        // The vertical bar is stored as part of the title text. Nothing in this method strips or
        // splits it.
        list.add(new ListEntry("What people do| (लोग क्या काम करते हैं।)", "Office conversation / कार्यालय बातचीत", "file:///android_asset/converse/New/English.html?id=(27)"));
        list.add(new ListEntry("Phone in the office (दफ़्तर में फ़ोन कि बातचीत)", "Office conversation / कार्यालय बातचीत", "file:///android_asset/converse/Conversations (21).html"));
        list.add(new ListEntry("Jim cancelled the meeting (जिम ने बैठक रद्द कर दी कि बातचीत)", "Office conversation / कार्यालय बातचीत", "file:///android_asset/converse/Conversations (66).html"));
        list.add(new ListEntry("Bill got fired (बिल की नौकरी चली गयी कि बातचीत)", "Office conversation / कार्यालय बातचीत", "file:///android_asset/converse/Conversations (67).html"));
        list.add(new ListEntry("Sending a package (सामान भेजना कि बातचीत)", "Office conversation / कार्यालय बातचीत", "file:///android_asset/converse/Conversations (55).html"));
        list.add(new ListEntry("Josh works at a software company (जोश एक सॉफ्टवेर कंपनी में काम करता है कि बातचीत)", "Office conversation / कार्यालय बातचीत", "file:///android_asset/converse/Conversations (57).html"));
        list.add(new ListEntry("I'll take you to work (मैं आपको काम पर ले जाऊँगा कि बातचीत)", "Office conversation / कार्यालय बातचीत", "file:///android_asset/converse/Conversations (72).html"));
        list.add(new ListEntry("General Questions (सामान्य सवाल कि बातचीत)", "Office conversation / कार्यालय बातचीत", "file:///android_asset/converse/Conversations (19).html"));
        list.add(new ListEntry("Polite Expressions (विनय सूचक अभिव्यक्तियाँ)", "Office conversation / कार्यालय बातचीत", "file:///android_asset/converse/New/English.html?id=(6)"));
        list.add(new ListEntry("Bad cell phone reception (बुरा सेल फोन रिसेप्शन कि बातचीत)", "Office conversation / कार्यालय बातचीत", "file:///android_asset/converse/Conversations (46).html"));
        list.add(new ListEntry("Send me the directions (मुझे निर्देश भेज दो कि बातचीत)", "Office conversation / कार्यालय बातचीत", "file:///android_asset/converse/Conversations (45).html"));
        list.add(new ListEntry("Etiquette (भद्र विनम्र व्यवहार)", "Office conversation / कार्यालय बातचीत", "file:///android_asset/converse/New/English.html?id=(3)"));
        list.add(new ListEntry("Basic Conversations – Bank (बेसिक बातचीत - बैंक)", "Office conversation / कार्यालय बातचीत", "file:///android_asset/converse/Categories/1.html"));
        list.add(new ListEntry("Meeting people (लोगों से मुलाकात बातचीत)", "Office conversation / कार्यालय बातचीत", "file:///android_asset/converse/Categories/28.html"));
        // Run of 12 entries labelled Conversation of two people. Its first two entries and two
        // later ones have near-identical English titles but different files. Conversations
        // (2).html here and Categories/24.html for the longer title are examples, so both remain
        // separate lessons.
        list.add(new ListEntry("A New Student And The Teacher (एक नए छात्र और शिक्षक कि बातचीत)", "Conversation of two people / दो लोगों की बातचीत", "file:///android_asset/converse/Conversations (2).html"));
        list.add(new ListEntry("An Uncle And A Boy (पुरुषों और लड़के कि बातचीत)", "Conversation of two people / दो लोगों की बातचीत", "file:///android_asset/converse/Conversations (3).html"));
        list.add(new ListEntry("I'm a student (मैं एक विद्यार्थी हूँ कि बातचीत)", "Conversation of two people / दो लोगों की बातचीत", "file:///android_asset/converse/Conversations (38).html"));
        list.add(new ListEntry("Studying for exams (परीक्षाओं के लिए पढ़ना कि बातचीत)", "Conversation of two people / दो लोगों की बातचीत", "file:///android_asset/converse/Conversations (39).html"));
        list.add(new ListEntry("Jack's Uncle। (जैक के चाचा।)", "Conversation of two people / दो लोगों की बातचीत", "file:///android_asset/converse/New/English.html?id=(24)"));
        // The backslash-u sequences are Java Unicode escapes. The compiler replaces them with the
        // characters they encode before anything else is compiled, so the stored title is the same
        // as if those characters had been typed directly.
        list.add(new ListEntry("Matt is caught। (पक\u095cा गया मैट।)", "Conversation of two people / दो लोगों की बातचीत", "file:///android_asset/converse/New/English.html?id=(25)"));
        list.add(new ListEntry("Advice to Matt। (मैट को ज्ञान।)", "Conversation of two people / दो लोगों की बातचीत", "file:///android_asset/converse/New/English.html?id=(26)"));
        // The same kind of escapes, here three of them inside the Hindi word of the title.
        list.add(new ListEntry("Jack Made Pizza। (जैक ने बनाया पि\u095b\u094d\u095bा।)", "Conversation of two people / दो लोगों की बातचीत", "file:///android_asset/converse/New/English.html?id=(29)"));
        // This title has only the Hindi text, with no English part and no parentheses around it.
        list.add(new ListEntry("बच्चों के बारे में बातचीत", "Conversation of two people / दो लोगों की बातचीत", "file:///android_asset/converse/New/English.html?id=(22)"));
        list.add(new ListEntry("Conversation Between A New Student And The Teacher (एक नए छात्र और शिक्षक के बीच बातचीत)", "Conversation of two people / दो लोगों की बातचीत", "file:///android_asset/converse/Categories/24.html"));
        list.add(new ListEntry("Conversation Between An Uncle And A Boy (एक चाचा और एक लड़का बीच बातचीत)", "Conversation of two people / दो लोगों की बातचीत", "file:///android_asset/converse/Categories/25.html"));
        list.add(new ListEntry("During Sight-seeing (दृष्टि से देखकर बातचीत)", "Conversation of two people / दो लोगों की बातचीत", "file:///android_asset/converse/Categories/14.html"));
        // Shopping run: 15 entries, covering files in both Categories and Conversations.
        list.add(new ListEntry("A conversation on buying a shirt (एक शर्ट खरीदने पर बातचीत)", "Shopping conversation / खरीदारी बातचीत", "file:///android_asset/converse/Categories/29.html"));
        list.add(new ListEntry("Visit to Barber Shop (नाई की दुकान करने की सैर बातचीत)", "Shopping conversation / खरीदारी बातचीत", "file:///android_asset/converse/Categories/22.html"));
        list.add(new ListEntry("Talk During Shopping (खरीदारी के दौरान बातचीत)", "Shopping conversation / खरीदारी बातचीत", "file:///android_asset/converse/Categories/10.html"));
        list.add(new ListEntry("Visit to Indian Sweets Shop (भारतीय मिठाई की दुकान की सैर बातचीत)", "Shopping conversation / खरीदारी बातचीत", "file:///android_asset/converse/Categories/23.html"));
        list.add(new ListEntry("Buying a plane ticket (हवाई-जहाज़ टिकट खरीदना कि बातचीत)", "Shopping conversation / खरीदारी बातचीत", "file:///android_asset/converse/Conversations (29).html"));
        list.add(new ListEntry("In Resturant (रेस्तौरांत में कि बातचीत)", "Shopping conversation / खरीदारी बातचीत", "file:///android_asset/converse/Conversations (25).html"));
        list.add(new ListEntry("I went shopping (मैंने खरीददारी की कि बातचीत)", "Shopping conversation / खरीदारी बातचीत", "file:///android_asset/converse/Conversations (23).html"));
        list.add(new ListEntry("Finding a convenience store (सुविधा-दुकान ढूंढ़ना  कि बातचीत)", "Shopping conversation / खरीदारी बातचीत", "file:///android_asset/converse/Conversations (90).html"));
        list.add(new ListEntry("Shopping for a friend (दोस्त के लिए खरीददारी करना कि बातचीत)", "Shopping conversation / खरीदारी बातचीत", "file:///android_asset/converse/Conversations (75).html"));
        list.add(new ListEntry("Buying a shirt (कमीज़ खरीदना  कि बातचीत)", "Shopping conversation / खरीदारी बातचीत", "file:///android_asset/converse/Conversations (15).html"));
        list.add(new ListEntry("Market is Close (बाज़ार बंद है कि बातचीत)", "Shopping conversation / खरीदारी बातचीत", "file:///android_asset/converse/Conversations (18).html"));
        list.add(new ListEntry("I brought you an apple (मैंने आपके लिए सेब खरीदा है कि बातचीत)", "Shopping conversation / खरीदारी बातचीत", "file:///android_asset/converse/Conversations (64).html"));
        list.add(new ListEntry("Paying for dinner (खाने के लिए पैसे देना बातचीत)", "Shopping conversation / खरीदारी बातचीत", "file:///android_asset/converse/Categories/32.html"));
        list.add(new ListEntry("Conversation Booking a hotel room (बातचीत एक होटल के कमरे की बुकिंग)", "Shopping conversation / खरीदारी बातचीत", "file:///android_asset/converse/Categories/5.html"));
        list.add(new ListEntry("New apartment (नया अपार्टमेन्ट कि बातचीत)", "Shopping conversation / खरीदारी बातचीत", "file:///android_asset/converse/Conversations (77).html"));
        // Simple Conversations run: 8 entries. This first title has only the Hindi part, still
        // wrapped in parentheses, and no English text before it.
        list.add(new ListEntry("(आपका मुख्या विषय क्या है? कि बातचीत)", "Simple Conversations / साधारण बातचीत", "file:///android_asset/converse/Conversations (76).html"));
        list.add(new ListEntry("Help me find my purse (मुझे अपना बटुआ ढूँढने में मदद कीजिये कि बातचीत)", "Simple Conversations / साधारण बातचीत", "file:///android_asset/converse/Conversations (61).html"));
        list.add(new ListEntry("Taking pictures (तस्वीरें लेना कि बातचीत)", "Simple Conversations / साधारण बातचीत", "file:///android_asset/converse/Conversations (62).html"));
        list.add(new ListEntry("I dropped your calculator (मैंने आपका कैलकुलेटर गिरा दिया कि बातचीत)", "Simple Conversations / साधारण बातचीत", "file:///android_asset/converse/Conversations (63).html"));
        list.add(new ListEntry("Making a hotel reservation (होटल आरक्षण करना कि बातचीत)", "Simple Conversations / साधारण बातचीत", "file:///android_asset/converse/Conversations (50).html"));
        // Same title and URL as the Conversation Casual entry in the health run below. The list
        // does not remove duplicates, so the Categories/7.html lesson appears once under each of
        // the two labels.
        list.add(new ListEntry("Conversation Casual (आरामदायक बातचीत)", "Simple Conversations / साधारण बातचीत", "file:///android_asset/converse/Categories/7.html"));
        list.add(new ListEntry("Visit to a Bank (एक बैंक की सैर बातचीत)", "Simple Conversations / साधारण बातचीत", "file:///android_asset/converse/Categories/20.html"));
        list.add(new ListEntry("Now or later? (अब या बाद में? बातचीत)", "Simple Conversations / साधारण बातचीत", "file:///android_asset/converse/Categories/39.html"));
        // Health run: 10 entries. Its label begins with a lowercase letter and is repeated exactly
        // that way in each call of the run.
        list.add(new ListEntry("Doctor's visit (डॉक्टर से मिलना कि बातचीत)", "health conversation / स्वास्थ्य बातचीत", "file:///android_asset/converse/Conversations (49).html"));
        list.add(new ListEntry("I'm getting fat (मैं मोटा होता जा रहा हूँ कि बातचीत)", "health conversation / स्वास्थ्य बातचीत", "file:///android_asset/converse/Conversations (71).html"));
        list.add(new ListEntry("I have a cold (मुझे जुकाम है कि बातचीत)", "health conversation / स्वास्थ्य बातचीत", "file:///android_asset/converse/Conversations (43).html"));
        list.add(new ListEntry("Making a doctor's appointment (डॉक्टर की नियुक्ति पर जाना कि बातचीत)", "health conversation / स्वास्थ्य बातचीत", "file:///android_asset/converse/Conversations (41).html"));
        // Two entries in this run are titled Conversation At A Clinic in English and differ only
        // in their Hindi part. They point at different files, Categories/26.html and Conversations
        // (4).html.
        list.add(new ListEntry("Conversation At A Clinic (एक क्लीनिक में बातचीत बातचीत)", "health conversation / स्वास्थ्य बातचीत", "file:///android_asset/converse/Categories/26.html"));
        // Repeat of the Categories/7.html entry from the Simple Conversations run, added again
        // under this run's label.
        list.add(new ListEntry("Conversation Casual (आरामदायक बातचीत)", "health conversation / स्वास्थ्य बातचीत", "file:///android_asset/converse/Categories/7.html"));
        list.add(new ListEntry("Conversation At A Clinic (एक क्लीनिक में वार्तालाप कि बातचीत)", "health conversation / स्वास्थ्य बातचीत", "file:///android_asset/converse/Conversations (4).html"));
        list.add(new ListEntry("Anna Not Well? (एना बीमार?।)", "health conversation / स्वास्थ्य बातचीत", "file:///android_asset/converse/New/English.html?id=(23)"));
        list.add(new ListEntry("Nervous about surgery (शल्य चिकित्सा के बारें में बेचैन कि बातचीत)", "health conversation / स्वास्थ्य बातचीत", "file:///android_asset/converse/Conversations (68).html"));
        list.add(new ListEntry("Going to the gym (जिम जाना कि बातचीत)", "health conversation / स्वास्थ्य बातचीत", "file:///android_asset/converse/Conversations (47).html"));
        // Run of 18 entries. Every call passes the identical label, including the two spaces
        // before the second slash.
        list.add(new ListEntry("Where people live | (लोग कहाँ रहते हैं।)", "Find something / ask dialogue  / कुछ / संवाद पूछना खोजें", "file:///android_asset/converse/New/English.html?id=(28)"));
        list.add(new ListEntry("Where are you from ? (आप कहाँ से है? बातचीत)", "Find something / ask dialogue  / कुछ / संवाद पूछना खोजें", "file:///android_asset/converse/Conversations (5).html"));
        list.add(new ListEntry("Ask Directions (दिशाएँ पूछना कि बातचीत)", "Find something / ask dialogue  / कुछ / संवाद पूछना खोजें", "file:///android_asset/converse/Conversations (6).html"));
        list.add(new ListEntry("Geography and direction (भूगोल और दिशा  कि बातचीत)", "Find something / ask dialogue  / कुछ / संवाद पूछना खोजें", "file:///android_asset/converse/Conversations (89).html"));
        list.add(new ListEntry("Conversation For Find a Church (एक चर्च का पता लगाएं)", "Find something / ask dialogue  / कुछ / संवाद पूछना खोजें", "file:///android_asset/converse/Categories/3.html"));
        list.add(new ListEntry("I lost my wallet (मैंने अपना बटुआ खो दिया कि बातचीत)", "Find something / ask dialogue  / कुछ / संवाद पूछना खोजें", "file:///android_asset/converse/Conversations (20).html"));
        list.add(new ListEntry("Do you have any children? (क्या आपके कोई बच्चे है? बातचीत)", "Find something / ask dialogue  / कुछ / संवाद पूछना खोजें", "file:///android_asset/converse/Categories/36.html"));
        list.add(new ListEntry("Pronunciation help for directions (दिशाओं के लिए करें मदद)", "Find something / ask dialogue  / कुछ / संवाद पूछना खोजें", "file:///android_asset/converse/Categories/30.html"));
        list.add(new ListEntry("Putting things in order (चीज़ें ठिकाने लगाना बातचीत)", "Find something / ask dialogue  / कुछ / संवाद पूछना खोजें", "file:///android_asset/converse/Categories/31.html"));
        list.add(new ListEntry("I need to do laundry (मुझे धुलाई करनी है बातचीत)", "Find something / ask dialogue  / कुछ / संवाद पूछना खोजें", "file:///android_asset/converse/Categories/40.html"));
        list.add(new ListEntry("Do you know the address? (क्या आपको पता मालूम है? बातचीत)", "Find something / ask dialogue  / कुछ / संवाद पूछना खोजें", "file:///android_asset/converse/Categories/38.html"));
        list.add(new ListEntry("Do you know how to get downtown? (क्या आपको पता है कि डाउनटाउन कैसे जाते है? कि बातचीत)", "Find something / ask dialogue  / कुछ / संवाद पूछना खोजें", "file:///android_asset/converse/Conversations (80).html"));
        list.add(new ListEntry("Did you see the news today? (क्या आपने आज का समाचार देखा? कि बातचीत)", "Find something / ask dialogue  / कुछ / संवाद पूछना खोजें", "file:///android_asset/converse/Conversations (81).html"));
        list.add(new ListEntry("What's your favorite sport? (आपका मनपसंद खेल क्या है? कि बातचीत)", "Find something / ask dialogue  / कुछ / संवाद पूछना खोजें", "file:///android_asset/converse/Conversations (82).html"));
        list.add(new ListEntry("Would you mind driving? (क्या आप गाड़ी चलायेंगे? कि बातचीत)", "Find something / ask dialogue  / कुछ / संवाद पूछना खोजें", "file:///android_asset/converse/Conversations (84).html"));
        list.add(new ListEntry("Your English is so good (आपकी अंग्रेजी इतनी अच्छी है कि बातचीत)", "Find something / ask dialogue  / कुछ / संवाद पूछना खोजें", "file:///android_asset/converse/Conversations (85).html"));
        list.add(new ListEntry("Do you want to play a game? (क्या आप एक खेल खेलना चाहते/चाहती है? कि बातचीत)", "Find something / ask dialogue  / कुछ / संवाद पूछना खोजें", "file:///android_asset/converse/Conversations (52).html"));
        list.add(new ListEntry("Conversation How long are you staying? (बातचीत - कब तक आप रह रहे हैं?)", "Find something / ask dialogue  / कुछ / संवाद पूछना खोजें", "file:///android_asset/converse/Categories/6.html"));
        // Family run: 10 entries, starting with three Categories files and followed by
        // Conversations files.
        list.add(new ListEntry("Household Conversation (घरेलू बातचीत)", "Family conversations / परिवार बातचीत", "file:///android_asset/converse/Categories/21.html"));
        list.add(new ListEntry("Conversation in Family (परिवार में बातचीत)", "Family conversations / परिवार बातचीत", "file:///android_asset/converse/Categories/4.html"));
        list.add(new ListEntry("Talking About Home and Family (घर और परिवार के बारे में बातचीत)", "Family conversations / परिवार बातचीत", "file:///android_asset/converse/Categories/9.html"));
        list.add(new ListEntry("Where is your parents live ? (आपके माता-पिता कहाँ रहते हैं? कि बातचीत)", "Family conversations / परिवार बातचीत", "file:///android_asset/converse/Conversations (24).html"));
        list.add(new ListEntry("A romantic story (एक रोमांटिक कहानी कि बातचीत)", "Family conversations / परिवार बातचीत", "file:///android_asset/converse/Conversations (69).html"));
        list.add(new ListEntry("Worried about dad (पिताजी के बारें में परेशान कि बातचीत)", "Family conversations / परिवार बातचीत", "file:///android_asset/converse/Conversations (70).html"));
        list.add(new ListEntry("Birthday present (जन्मदिन तोफ़ा कि बातचीत)", "Family conversations / परिवार बातचीत", "file:///android_asset/converse/Conversations (53).html"));
        list.add(new ListEntry("Who is that woman? (वह औरत कौन है? कि बातचीत)", "Family conversations / परिवार बातचीत", "file:///android_asset/converse/Conversations (17).html"));
        list.add(new ListEntry("Dinner invitation (खाने का न्योता कि बातचीत)", "Family conversations / परिवार बातचीत", "file:///android_asset/converse/Conversations (44).html"));
        list.add(new ListEntry("My mother-in-law is coming tomorrow (मेरी सांस कल आ रही है कि बातचीत)", "Family conversations / परिवार बातचीत", "file:///android_asset/converse/Conversations (65).html"));
        // Holidays run: three entries. Unlike most other labels, this one has no slash between its
        // English and Hindi parts.
        list.add(new ListEntry("Family trip (परिवार के साथ सफ़र कि बातचीत)", "Conversations about holidays छुट्टियों के बारे में बातचीत", "file:///android_asset/converse/Conversations (22).html"));
        list.add(new ListEntry("Visiting family (परिवार से मिलने जाना कि बातचीत)", "Conversations about holidays छुट्टियों के बारे में बातचीत", "file:///android_asset/converse/Conversations (31).html"));
        list.add(new ListEntry("Travel Related Conversation (यात्रा संबंधित बातचीत)", "Conversations about holidays छुट्टियों के बारे में बातचीत", "file:///android_asset/converse/Categories/13.html"));
        // Hotel run: three entries, mixing both numbered folders.
        list.add(new ListEntry("I ate at the hotel (मैंने होटल में खाया कि बातचीत)", "Hotel Conversation / होटल वार्तालाप", "file:///android_asset/converse/Conversations (26).html"));
        list.add(new ListEntry("At Hotel Conversation (होटल की बातचीत)", "Hotel Conversation / होटल वार्तालाप", "file:///android_asset/converse/Categories/12.html"));
        list.add(new ListEntry("Checking into a hotel (होटल में आना कि बातचीत)", "Hotel Conversation / होटल वार्तालाप", "file:///android_asset/converse/Conversations (54).html"));
        // Computer run: three entries, all using the Conversations (N).html form.
        list.add(new ListEntry("Computer problems (कंप्यूटर परेशानियाँ कि बातचीत)", "Talks about computer / कंप्यूटर के बारे में वार्ता", "file:///android_asset/converse/Conversations (79).html"));
        list.add(new ListEntry("Making a webpage (वेबसाइट बनाना कि बातचीत)", "Talks about computer / कंप्यूटर के बारे में वार्ता", "file:///android_asset/converse/Conversations (83).html"));
        list.add(new ListEntry("Mail (डाक कि बातचीत)", "Talks about computer / कंप्यूटर के बारे में वार्ता", "file:///android_asset/converse/Conversations (42).html"));
        // Question Tags run: six entries, all on New/English.html with ids 12 through 17. Five
        // titles begin with "Question Tags :", and the sixth, Daily Routine, shares the same
        // label.
        list.add(new ListEntry("Question Tags : What (क्या)", "Question Tags Sentences / प्रश्न टैग वाक्य के साथ", "file:///android_asset/converse/New/English.html?id=(12)"));
        list.add(new ListEntry("Question Tags : When (कब)", "Question Tags Sentences / प्रश्न टैग वाक्य के साथ", "file:///android_asset/converse/New/English.html?id=(13)"));
        list.add(new ListEntry("Question Tags : Where (कहाँ)", "Question Tags Sentences / प्रश्न टैग वाक्य के साथ", "file:///android_asset/converse/New/English.html?id=(14)"));
        list.add(new ListEntry("Question Tags : Which (कौन-सा)", "Question Tags Sentences / प्रश्न टैग वाक्य के साथ", "file:///android_asset/converse/New/English.html?id=(15)"));
        list.add(new ListEntry("Question Tags : Why (क्यों)", "Question Tags Sentences / प्रश्न टैग वाक्य के साथ", "file:///android_asset/converse/New/English.html?id=(16)"));
        list.add(new ListEntry("Daily Routine (नित्य-कर्म)", "Question Tags Sentences / प्रश्न टैग वाक्य के साथ", "file:///android_asset/converse/New/English.html?id=(17)"));
        // Last run: four tense entries on New/English.html with ids 8 through 11. The add calls
        // end here, giving 157 entries in total.
        list.add(new ListEntry("Tense Chart (काल विभाजन)", "Use of Tense / तनावग्रस्त का प्रयोग करें", "file:///android_asset/converse/New/English.html?id=(8)"));
        list.add(new ListEntry("Predsent Tense to Be: IS/AM/ARE (वर्तमान काल)", "Use of Tense / तनावग्रस्त का प्रयोग करें", "file:///android_asset/converse/New/English.html?id=(9)"));
        list.add(new ListEntry("Past Tense to Be: Was/Ware (भूतकाल: था,थे)", "Use of Tense / तनावग्रस्त का प्रयोग करें", "file:///android_asset/converse/New/English.html?id=(10)"));
        list.add(new ListEntry("Use of Has, have, Had का प्रयोग", "Use of Tense / तनावग्रस्त का प्रयोग करें", "file:///android_asset/converse/New/English.html?id=(11)"));
        // Collections.sort compiles here only because ListEntry implements Comparable, and the
        // resulting order is whatever its compareTo defines. The on-screen order can therefore
        // differ from the order of the add calls above. The sort is stable: entries that compare
        // equal keep their insertion order, so add order still decides ties. Sorting comes before
        // the adapter is built, so the adapter sees the final order from the start. Reordering
        // after the adapter is attached would require notifying it of the change.
        Collections.sort(list);
        // The adapter receives this activity, its LayoutInflater and the sorted list.
        // getLayoutInflater returns the inflater tied to this activity's context, so rows inflated
        // through it use the activity's theme.
        LessonListAdapter dataAdapter = new LessonListAdapter(this, getLayoutInflater(), list);
        // getDimensionPixelSize converts the recycler_section_header_height dimension into whole
        // pixels for the current screen density. A 32dp value, for example, would become 64 pixels
        // at density 2.0 and 96 pixels at density 3.0. The decoration receives the same adapter
        // instance that the next line installs. Item decorations take part in every layout and
        // draw pass, so adding it before setAdapter takes effect on the first layout.
        this.recyclerView.addItemDecoration(new SectionHeaderDecoration(getResources().getDimensionPixelSize(R.dimen.recycler_section_header_height), dataAdapter));
        // Setting the adapter makes the RecyclerView request a layout. In that pass it asks the
        // adapter for the item count and the rows to show, so the list stays empty on screen until
        // this call.
        this.recyclerView.setAdapter(dataAdapter);
    }
}
