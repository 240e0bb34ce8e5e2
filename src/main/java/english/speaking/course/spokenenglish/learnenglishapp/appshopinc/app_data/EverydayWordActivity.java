/*
 * Lists fifteen vocabulary topics in a grid. Two parallel arrays, captions and asset page URLs,
 * are handed to EveryUrlListAdapter, which receives the activity as its context.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;

import unnamed.EveryUrlListAdapter;

public class EverydayWordActivity extends AppCompatActivity {
    GridView gridView;

    private EveryUrlListAdapter adapter;

    /**
     * Topic captions, one per grid cell. Index i here belongs with fileNames[i], so both arrays
     * must keep the same order and length (fifteen each).
     */
    String titles[] = {
            "Fruits & Dry Fruits (फल और मेवे)",
            "Colours (रंग)",
            "Vegetables (सब्जियाँ)",
            "Cereals (अनाज)",
            "Eatables (खाद्य वस्तुएं) and Potables (पेय पदार्थ)",
            "Time (समय)",
            "Homes And Abodes (घर/निवास)",
            "Spices or Condiments (मसाले)",
            "Words Denoting Collection",
            "Human Beings At Different Ages",
            "Idiomatic Comparisons",
            "Sounds Of Animals (जानवरों की आवाजें)",
            "Ailments (रोग / बीमारियाँ)",
            "Domestic Articles (घरेलू वस्तुएं)",
            "Dresses (पोशाक)"};

    /**
     * Asset pages numbered from 1, so the caption at index i maps to vocabulary/(i+1).html. For
     * example, index 1, "Colours (रंग)", maps to vocabulary/2.html.
     */
    String[] fileNames = {
            "file:///android_asset/vocabulary/1.html",
            "file:///android_asset/vocabulary/2.html",
            "file:///android_asset/vocabulary/3.html",
            "file:///android_asset/vocabulary/4.html",
            "file:///android_asset/vocabulary/5.html",
            "file:///android_asset/vocabulary/6.html",
            "file:///android_asset/vocabulary/7.html",
            "file:///android_asset/vocabulary/8.html",
            "file:///android_asset/vocabulary/9.html",
            "file:///android_asset/vocabulary/10.html",
            "file:///android_asset/vocabulary/11.html",
            "file:///android_asset/vocabulary/12.html",
            "file:///android_asset/vocabulary/13.html",
            "file:///android_asset/vocabulary/14.html",
            "file:///android_asset/vocabulary/15.html"
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_everyday_word );
        gridView = (GridView) findViewById(R.id.gridView);
        // The adapter gets both arrays together, so adding a topic means appending to each array
        // at the same index.
        adapter = new EveryUrlListAdapter(this, titles, fileNames);
        gridView.setAdapter(adapter);

    }


}
