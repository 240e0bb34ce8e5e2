package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;

import unnamed.SpeechListAdapter;

/**
 * Shows a fixed grid of topic labels, some in both English and Hindi.
 */
public class SpeechActivity extends AppCompatActivity {

    GridView gridView;
    private SpeechListAdapter adapter;
    /**
     * The order here is the order handed to SpeechListAdapter. Inserting or removing an entry
     * shifts the position of every entry after it.
     */
    String[] topics = {
            "Speech - भाषा/बातचीत ",
            "Modal - सहायक क्रिया",
            "Tenses - काल",
            "Question making - प्रश्न करना ",
            "Active और Passive Voice",
            "Direct Speech या Direct Narration",
            "Other topics - आर्टिकल",
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_speech);

        gridView = (GridView) findViewById(R.id.gridView);
        adapter = new SpeechListAdapter(this, topics);

        gridView.setAdapter(adapter);
    }
}
