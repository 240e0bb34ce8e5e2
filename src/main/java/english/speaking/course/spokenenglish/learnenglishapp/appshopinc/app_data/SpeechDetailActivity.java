/*
 * Shows one grammar category as a grid of lesson titles, choosing the category from the integer
 * "position" extra and taking the header text from the "title" extra. The class holds seven pairs
 * of parallel arrays, each pair being a title array and an asset URL array for one category.
 * onCreate picks the pair for positions 0 to 6 and passes both arrays, in that order, to a new
 * SpeechUrlListAdapter that becomes the grid's adapter. Every pair has equal lengths and the same
 * order, so index i of a title array and index i of its URL array describe the same lesson. A
 * position outside 0 to 6 leaves the grid with no adapter at all.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;
import android.widget.TextView;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;

import unnamed.SpeechUrlListAdapter;

public class SpeechDetailActivity extends AppCompatActivity {

    GridView gridView;
     String title;
     int position;
     TextView headerText;
    /**
     * Assigned only inside the position branches below, so it stays null whenever the position is
     * not 0 to 6.
     */
    private SpeechUrlListAdapter adapter;


    /**
     * Category 0 titles: thirteen entries, matching the thirteen files in partsOfSpeechUrls. The
     * escaped entries use Java Unicode escapes, which the compiler resolves into characters, so
     * they show as text rather than as backslash sequences. Blank lines inside the initializer add
     * no elements.
     */
    String[] partsOfSpeechTitles = new String[]{
            "Parts of Speech - भाषा/बातचीत के प्रकार",
            "Sentence - वाक्य की मुख्य इकाई",
            "Subject and Predicate - \u0915\u0930\u094d\u0924\u093e \u0914\u0930 \u092a\u094d\u0930\u0947\u0921\u093c\u093f\u0915\u0947\u091f",
            "Noun - संज्ञा",

            "Pronoun - सर्वनाम",
            "Verb -क्रिया",
            "Helping Verbs - \u0938\u0939\u093e\u092f\u0915 \u0915\u094d\u0930\u093f\u092f\u093e\u0902\u090f",
            "Adverb - क्रिया-विशेषण",
            "Preposition - पूर्वसर्ग",
            "Adjective - विशेषण",
            "Conjunctions - समुच्चयबोधक",
            "Interjection - विस्मयादिबोधक",
            "Preposition List - पूर्वसर्ग सुची",


    };

    /**
     * Category 1 titles: twelve entries, one for each file in modalUrls, in the same order.
     */
    String[] modalTitles = new String[]{
            "Modal Verbs - सहायक क्रिया",
            "May - 'शायद'",
            "Might",
            "Can",
            "Could",
            "Shall/Will",
            "Would Modal",
            "Must Modal",
            "Should And Ought To",
            "Need",
            "Dare",
            "Used To"

    };

    /**
     * Category 2 titles: fourteen entries paired with tenseUrls. The trailing spaces in some
     * entries are part of the string and are passed to the adapter unchanged.
     */
    String[] tenseTitles = new String[]{
            "Tenses - काल ",
            "Present Indefinite - सामान्य वर्तमान काल",
            "Present Continuous Tenses",
            "Present Perfect Tense",
            "Present Perfect Continuous Tense",
            "Past Indefinite Tense/भूतकाल ",
            "Past Continuous Tense",
            "Past Perfect Tense/पास्ट परफेक्ट टेन्स",
            "Past Perfect Continuous Tense",
            "Future Indefinite Tense/भविष्य",
            "Future Continuous Tense",
            "Future Perfect Tense",
            "Future Perfect Continuous Tense",
            "Background of It's Need/वर्णित घटना "

    };

    /**
     * Category 3 titles: eight entries paired one to one with questionUrls.
     */
    String[] questionTitles = new String[]{
            "Question Making - प्रश्न करना",
            "Yes/No Type Questions",
            "Tag Type Questions/प्रभावशाली कथन",
            "W-Family Type Questions/W-\u092b\u093c\u0948\u092e\u093f\u0932\u0940",
            "Who Vs Whom",
            "Where & When",
            "Why & How",
            "Other Types of Questions/विकल्प प्रकार के प्रश्न"


    };

    /**
     * Category 4 titles: fourteen entries. The comma after the last one is legal in a Java array
     * initializer and adds no element, so the count still equals the fourteen entries of
     * voiceUrls.
     */
    String[] voiceTitles = new String[]{
            "Active Voice - कर्ता कार्य ",
            "General Rules of Active Passive Voice",
            "Passive Voice of Present Indefinite Tense",
            "Passive Voice of Present Continuous Tense",
            "Passive Voice of Present Perfect Tense",
            "Passive Voice of Past Indefinite Tense",

            "Passive Voice of Past Continuous Tense",
            "Passive Voice of Past Perfect Tense",
            "Passive Voice of Future Indefinite Tense",
            "Passive Voice of Future Perfect Tense",
            "Passive Voice of W-Family Sentence",
            "Passive Voice of Imparatives",
            "Passive Voice of Infinitive",
            "Passive Voice of Miscellaneous",
    };

    /**
     * Category 5 titles: ten entries, matched by position with the ten files in sentenceUrls. Here
     * too the trailing comma does not add an element.
     */
    String[] sentenceTitles = new String[]{

            "Direct-Indirect Speech",
            "Simple Interrogative Sentences",
            "Simple Sentences",
            "Simple Interrogative Sentences",
            "W-Family Interrogative Sentences",
            "Imperative Sentences",

            "Sentences with Let",
            "Exclamatory Sentences",
            "Optative Sentences",
            "Miscellaneous Sentences",

    };

    /**
     * Category 6 titles: eight entries paired with otherTopicUrls.
     */
    String[] otherTopicTitles = new String[]{

            "Articles-A, An or The ",
            "Double Past",
            "Rule of 'ING'",
            "Use of It and There",

            "Keep on / Go on / Carry on (K/G/C)",
            "Various Uses of Get",
            "Use of Let and Make",
            "Various Uses of Get"

    };

    String[] partsOfSpeechUrls = new String[]{
            "file:///android_asset/notes/speech/01 part of speech.html",
            "file:///android_asset/notes/speech/02 Sentence.html",
            "file:///android_asset/notes/speech/03 Subject, Object aur Predicat.html",
            "file:///android_asset/notes/speech/04 Noun (Sangyaa).html",

            "file:///android_asset/notes/speech/05 ProNoun (Sarvnaam).html",
            "file:///android_asset/notes/speech/06 Verb,(Kriya).html",
            "file:///android_asset/notes/speech/07 Helping (Auxiliary) Verbs.html",
            "file:///android_asset/notes/speech/08 Adverb .html",
            "file:///android_asset/notes/speech/09 Prepositions.html",
            "file:///android_asset/notes/speech/10 Use of Adjective.html",
            "file:///android_asset/notes/speech/11 Conjunctions .html",
            "file:///android_asset/notes/speech/12 Interjection,.html",
            "file:///android_asset/notes/speech/13 List of Important Prepositions .html"
    };

    /**
     * Twelve modal note files, in the same order as modalTitles. The doubled spaces in some names
     * belong to the file names.
     */
    String[] modalUrls = new String[]{
            "file:///android_asset/notes/03 Modles.hkt/01 Modal Auxiliary Verb.html",
            "file:///android_asset/notes/03 Modles.hkt/02 May, Modals.html",
            "file:///android_asset/notes/03 Modles.hkt/03  Might, Modals.html",
            "file:///android_asset/notes/03 Modles.hkt/04 Can, Modals.html",
            "file:///android_asset/notes/03 Modles.hkt/05 Could, Modals.html",
            "file:///android_asset/notes/03 Modles.hkt/06 Shall , Will, Modals.html",
            "file:///android_asset/notes/03 Modles.hkt/07  Would, Modals.html",
            "file:///android_asset/notes/03 Modles.hkt/08  Must, Modals.html",
            "file:///android_asset/notes/03 Modles.hkt/09 Should  Ought To, Modals.html",
            "file:///android_asset/notes/03 Modles.hkt/10 Need, Modals.html",
            "file:///android_asset/notes/03 Modles.hkt/11 Dare, Modals.html",
            "file:///android_asset/notes/03 Modles.hkt/12 Used To, Modals.html"
    };

    /**
     * Fourteen tense note files aligned with tenseTitles. Entry 0 opens the first title, and so on
     * through entry 13.
     */
    String[] tenseUrls = new String[]{
            "file:///android_asset/notes/04 Tenses.hkt/01 Tense, Kaal, Kaal ke prakaar.html",
            "file:///android_asset/notes/04 Tenses.hkt/02 Present Indefinite Tens.html",
            "file:///android_asset/notes/04 Tenses.hkt/03 Present Continuous Tense.html",
            "file:///android_asset/notes/04 Tenses.hkt/04 Present Perfect Tense.html",
            "file:///android_asset/notes/04 Tenses.hkt/05 Present Perfect Continuous.html",
            "file:///android_asset/notes/04 Tenses.hkt/06 Past Indefinite Tense.html",
            "file:///android_asset/notes/04 Tenses.hkt/07 Vartmaan jaari Kaal.html",
            "file:///android_asset/notes/04 Tenses.hkt/08 Past Perfect Tense.html",
            "file:///android_asset/notes/04 Tenses.hkt/09 Past Perfect Continuous.html",
            "file:///android_asset/notes/04 Tenses.hkt/10 Future Indefinite Tense.html",
            "file:///android_asset/notes/04 Tenses.hkt/11 Future Continuous Tense.html",
            "file:///android_asset/notes/04 Tenses.hkt/12 Future Perfect Tense.html",
            "file:///android_asset/notes/04 Tenses.hkt/13 Future Perfect Continuous Tense.html",
            "file:///android_asset/notes/04 Tenses.hkt/14 View a Sentence in all Tenses.html"
    };

    /**
     * Eight question note files aligned with questionTitles.
     */
    String[] questionUrls = new String[]{
            "file:///android_asset/notes/05 Question Making.hkt/01 Questions making.html",
            "file:///android_asset/notes/05 Question Making.hkt/02 Yes No Type Questions.html",
            "file:///android_asset/notes/05 Question Making.hkt/03 Tag Type Questions.html",
            "file:///android_asset/notes/05 Question Making.hkt/04 What, Which - W family questions.html",
            "file:///android_asset/notes/05 Question Making.hkt/05 Who, Whom & Whose.html",
            "file:///android_asset/notes/05 Question Making.hkt/06  Where & When.html",
            "file:///android_asset/notes/05 Question Making.hkt/07 Why & How.html",
            "file:///android_asset/notes/05 Question Making.hkt/08 outher types.html"
    };

    /**
     * Fourteen voice note files aligned with voiceTitles. Pairing is by array index, not by the
     * number at the start of each file name.
     */
    String[] voiceUrls = new String[]{
            "file:///android_asset/notes/06 Active Voice.hkt/01 Active-Passive Voice.html",
            "file:///android_asset/notes/06 Active Voice.hkt/02 General Rules.html",
            "file:///android_asset/notes/06 Active Voice.hkt/03 Passive Voice of Present Simple Tense.html",
            "file:///android_asset/notes/06 Active Voice.hkt/04  Present Continuous Tense.html",
            "file:///android_asset/notes/06 Active Voice.hkt/05  Present Perfect Tense.html",
            "file:///android_asset/notes/06 Active Voice.hkt/06 Past Simple Tense.html",
            "file:///android_asset/notes/06 Active Voice.hkt/07 Past Continuous Tense.html",
            "file:///android_asset/notes/06 Active Voice.hkt/08 Past Perfect Tense.html",
            "file:///android_asset/notes/06 Active Voice.hkt/09 Future Simple Tense.html",
            "file:///android_asset/notes/06 Active Voice.hkt/10  Future Perfect Tense.html",
            "file:///android_asset/notes/06 Active Voice.hkt/11 family sentences.html",
            "file:///android_asset/notes/06 Active Voice.hkt/12 Imperative sentence.html",
            "file:///android_asset/notes/06 Active Voice.hkt/14 Infinitives.html",
            "file:///android_asset/notes/06 Active Voice.hkt/15 Miscellaneous Sentences.html"
    };

    /**
     * Ten direct and indirect speech note files aligned with sentenceTitles.
     */
    String[] sentenceUrls = new String[]{
            "file:///android_asset/notes/07 Direct-Indirect Speech.hkt/01 Direct Indirect Speech introduction.html",
            "file:///android_asset/notes/07 Direct-Indirect Speech.hkt/02 Direct-Indirect Speech-Interrogative sentences.html",
            "file:///android_asset/notes/07 Direct-Indirect Speech.hkt/03 Simple sentences.html",
            "file:///android_asset/notes/07 Direct-Indirect Speech.hkt/04 Interrogative sentences.html",
            "file:///android_asset/notes/07 Direct-Indirect Speech.hkt/05 Family sentences.html",
            "file:///android_asset/notes/07 Direct-Indirect Speech.hkt/06 Imperative sentences.html",
            "file:///android_asset/notes/07 Direct-Indirect Speech.hkt/07 Let sentences.html",
            "file:///android_asset/notes/07 Direct-Indirect Speech.hkt/08 Exclamatory sentences.html",
            "file:///android_asset/notes/07 Direct-Indirect Speech.hkt/09 Optative sentences.html",
            "file:///android_asset/notes/07 Direct-Indirect Speech.hkt/10 Miscellaneous sentences.html",
    };

    /**
     * Eight note files for the remaining topics, aligned with otherTopicTitles.
     */
    String[] otherTopicUrls = new String[]{
            "file:///android_asset/notes/08 Other Topics.hkt/01  Article 'A An & The.html",
            "file:///android_asset/notes/08 Other Topics.hkt/02 Double Past.html",
            "file:///android_asset/notes/08 Other Topics.hkt/03 Rule of adding 'ING'.html",
            "file:///android_asset/notes/08 Other Topics.hkt/04 Usage of It and There.html",
            "file:///android_asset/notes/08 Other Topics.hkt/05 Usages of 'Keep on - Go on.html",
            "file:///android_asset/notes/08 Other Topics.hkt/06 Rules and use of 'Verb.html",
            "file:///android_asset/notes/08 Other Topics.hkt/07 Rules of Let and Make.html",
            "file:///android_asset/notes/08 Other Topics.hkt/08 Rules and use verb.html"
    };



    /**
     * Reads the extras, fills the header, then binds the grid to the adapter for the chosen
     * category.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before either findViewById call below, otherwise both
        // lookups return null.
        setContentView(R.layout.activity_speech_detail);


        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        // A missing "position" extra falls back to 0, so a caller that sends only a title gets the
        // parts-of-speech list.
        position = intent.getIntExtra("position",0);



        headerText = (TextView) findViewById(R.id.main_header_text);
        headerText.setText(title);

        gridView = (GridView)findViewById(R.id.gridView);


        // Each category position maps to its own title list and note files
        if(position == 0){

            // A new adapter is built from scratch on every onCreate. The activity keeps the
            // reference in a field but only hands it to the grid.
            adapter = new SpeechUrlListAdapter(this,partsOfSpeechTitles,partsOfSpeechUrls);
            gridView.setAdapter(adapter);

        }else   if (position == 1){

            adapter = new SpeechUrlListAdapter(this,modalTitles,modalUrls);
            gridView.setAdapter(adapter);

        }else  if(position == 2){
            // Position 2, for example, passes tenseTitles and tenseUrls, which both have fourteen
            // entries.
            adapter = new SpeechUrlListAdapter(this,tenseTitles,tenseUrls);
            gridView.setAdapter(adapter);

        }
        else if(position == 3)
        {
            adapter = new SpeechUrlListAdapter(this,questionTitles,questionUrls);
            gridView.setAdapter(adapter);

        }else if(position == 4)
        {
            adapter = new SpeechUrlListAdapter(this,voiceTitles,voiceUrls);
            gridView.setAdapter(adapter);

        }else if(position == 5)
        {
            adapter = new SpeechUrlListAdapter(this,sentenceTitles,sentenceUrls);
            gridView.setAdapter(adapter);

        }else if(position == 6)
        {
            // The chain has no final else, so a position such as 7 or -1 matches no branch, leaves
            // adapter null and shows an empty grid.
            adapter = new SpeechUrlListAdapter(this,otherTopicTitles,otherTopicUrls);
            gridView.setAdapter(adapter);

        }




    }
}
