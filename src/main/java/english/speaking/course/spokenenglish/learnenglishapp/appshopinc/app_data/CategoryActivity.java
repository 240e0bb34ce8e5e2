/*
 * Shows a tappable grid of learning categories and opens the matching screen for the cell the user
 * picks. createGridItems pairs each image in the grid_image resource array with the title at the
 * same index and feeds them to CardListAdapter. The click listener maps the tapped position to a
 * target activity, passes "position", "title" and "file_name" extras where needed, and calls
 * SplashActivity.showInterstitialAd after each start. Pressing back sets the shared
 * AppConfig.showAds and MainActivity.ratingEnabled flags before the activity closes.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.MainActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.quiz_section.QuizActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.SplashActivity;

import java.util.ArrayList;

import unnamed.AppConfig;
import unnamed.CardListAdapter;
import unnamed.BitmapItem;

public class CategoryActivity extends AppCompatActivity {
    GridView gridView;
    CardListAdapter adapter;
    Boolean firstRun;


    /**
     * Indexed by grid position. Entries 0–3 are asset page URLs and the later ones are plain names
     * sent as the "file_name" extra for positions 4–10. It has 11 entries, and position 11 (the
     * quiz) never reads it.
     */
    private String[] fileNames = {
            "file:///android_asset/fiftyhours/index.html",
            "file:///android_asset/notes/index.html",
            "file:///android_asset/vocabulary/index.html",
            "file:///android_asset/converse/index.html",
            "SimpleConversation",
            "waystotalk",
            "Discussionstopics",
            "Idems",
            "dictionary",
            "phrase",
            "vocab"

    };

    /**
     * Twelve captions, one per grid cell. createGridItems uses titles[i] for image i and the click
     * handler sends titles[position], so grid_image must not hold more than twelve entries.
     */
    String[] titles = {"इंग्लिश सीखे 50 घंटों में", "Speech - भाषा/बातचीत", "रोजाना प्रयोग होने वाले शब्\u200dद ", "Conversation - बातचीत", "साधारण रोजाना के वाक्य", "बातचीत करने के तरीके", "Discussion - चर्चा के विषय", "Idioms - मुहावरों का उपयोग", "Dictionary - शब्दकोश", "Phrases - आसान वाक्यांश ","सरल शब्दावली","Quiz - प्रश्नोत्तरी"};

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        gridView = (GridView) findViewById(R.id.gridView);
        adapter = new CardListAdapter(this, createGridItems());
        gridView.setAdapter(adapter);
        // Reads "isFirstRun" from the private "PREFERENCE" file and gets true when the key has
        // never been written.
        firstRun = getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("isFirstRun", true);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public final void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Positions 0–3 open their own screens without any extras.
                if (position == 0) {
                    Intent intent = new Intent(CategoryActivity.this, HourActivity.class);

                    startActivity(intent);
                    // Every branch starts its target activity first and then requests the
                    // interstitial ad.
                    SplashActivity.showInterstitialAd();
                } else if (position == 1) {
                    Intent intent = new Intent(CategoryActivity.this, SpeechActivity.class);
                    startActivity(intent);
                    SplashActivity.showInterstitialAd();

                } else if (position == 2) {
                    Intent intent = new Intent(CategoryActivity.this, EverydayWordActivity.class);
                    startActivity(intent);
                    SplashActivity.showInterstitialAd();

                } else if (position == 3) {
                    Intent intent = new Intent(CategoryActivity.this, ConversationActivity.class);
                    startActivity(intent);
                    SplashActivity.showInterstitialAd();

                } else {
                    // The remaining positions split as follows: 7 and 8 go to IdeamsListview, 9
                    // and 10 go to PhraseListview, 11 goes to the quiz, and 4–6 go to
                    // MainListview. For example, tapping cell 5 sends file_name "waystotalk",
                    // titles[5] and position 5.
                    if(position== 7 || position==8) {
                        Intent intent = new Intent(CategoryActivity.this, IdeamsListview.class);
                        intent.putExtra("position", position);
                        intent.putExtra("file_name", fileNames[position]);
                        intent.putExtra("title", titles[position]);
                        startActivity(intent);
                        SplashActivity.showInterstitialAd();
                    }
                    else if(position==9 || position==10){
                        Intent intent = new Intent(CategoryActivity.this, PhraseListview.class);
                        intent.putExtra("position", position);
                        intent.putExtra("file_name", fileNames[position]);
                        intent.putExtra("title", titles[position]);
                        startActivity(intent);
                        SplashActivity.showInterstitialAd();
                    }
                    else if(position==11)
                    {
                        startActivity(new Intent(CategoryActivity.this, QuizActivity.class));
                        SplashActivity.showInterstitialAd();
                } else {
                        Intent intent = new Intent(CategoryActivity.this, MainListview.class);
                        intent.putExtra("position", position);
                        intent.putExtra("title", titles[position]);
                        intent.putExtra("file_name", fileNames[position]);
                        startActivity(intent);
                        SplashActivity.showInterstitialAd();
                    }

                }

            }

        });
    }


    /**
     * Decodes each drawable listed in grid_image into a bitmap, pairing entry i with titles[i], so
     * the grid shows as many cells as the array has entries. getResourceId yields -1 for an entry
     * that is not a resource reference.
     */
    private ArrayList<BitmapItem> createGridItems() {
        ArrayList<BitmapItem> items = new ArrayList<>();

        TypedArray images =getResources().obtainTypedArray(R.array.grid_image);
        for (int i = 0; i < images.length(); i++) {
            items.add(
                    new BitmapItem(
                            BitmapFactory.decodeResource(getResources(),images.getResourceId(i, -1)), titles[i])
            );
        }

        return items;

    }
    @Override
  public void onBackPressed() {

        super.onBackPressed();
        // Both flags are set after the default back handling and before finish, so code that runs
        // once this screen is gone sees them as true.
        AppConfig.showAds = Boolean.TRUE;
        MainActivity.ratingEnabled = true;
        finish();

    }
}
