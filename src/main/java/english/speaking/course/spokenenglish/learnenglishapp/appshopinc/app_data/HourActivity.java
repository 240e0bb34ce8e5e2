/*
 * Shows a fixed list of fifty bilingual hour labels in a grid. onCreate inflates the layout, finds
 * the GridView, wraps the label array in a HourListAdapter and attaches it, so the grid gets its
 * data from that adapter. Nothing here changes the labels after creation, and no click handling is
 * set on the grid.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;

import unnamed.HourListAdapter;

/**
 * Holds no state beyond the label array and the view and adapter made in onCreate, so each new
 * instance rebuilds everything from the same constant data.
 */
public class HourActivity extends AppCompatActivity {

    /**
     * Fifty entries, one per hour from the first to the fiftieth, each a label in Unicode escapes
     * followed by an English gloss in parentheses. The whole array is passed to the adapter, so
     * its order and length are what the grid is given.
     */
    String[] hourLabels = {"\u092a\u0939\u0932\u0947 \u0918\u0902\u091f\u0947 (First Hour)",
            "\u0926\u0942\u0938\u0930\u0947 \u0918\u0902\u091f\u0947 (Second Hours)",
            "\u0924\u0940\u0938\u0930\u0947 \u0918\u0902\u091f\u0947 (Third Hours)",
            "\u091a\u094c\u0925\u0947\u0902 \u0918\u0902\u091f\u0947 (Fourth Hours)",
            "\u092a\u093e\u0902\u091a\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Fifth Hours)",
            "\u091b\u0920\u0947 \u0918\u0902\u091f\u0947 (Sixth Hours)",
            "\u0938\u093e\u0924\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Seventh Hours)",
            "\u0906\u0920\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Eighth Hours)",
            "\u0928\u094c\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Ninth Hours)",
            "\u0926\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Tenth Hours)",
            "\u0917\u094d\u092f\u093e\u0930\u0939\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Eleventh Hours)",
            "\u092c\u093e\u0930\u0939\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Twelfth Hours)",
            "\u0924\u0947\u0930\u0939\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Thirteenth Hours)",
            "\u091a\u094c\u0926\u0939\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Fourteenth Hours)",
            "\u092a\u0902\u0926\u094d\u0930\u0939\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Fifteenth Hours)",
            "\u0938\u094b\u0932\u0939\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Sixteenth Hours)",
            "\u0938\u0924\u094d\u0930\u0939\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Seventeenth Hours)",
            "\u0905\u0920\u093e\u0930\u0939\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Eighteenth Hours)",
            "\u0909\u0928\u094d\u0928\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Nineteenth Hours)",
            "\u092c\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Twentieth Hours)",
            "\u0907\u0915\u094d\u0915\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Twenty-One Hours)",
            "\u092c\u093e\u0908\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Twenty-Two Hours)",
            "\u0924\u0947\u0908\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Twenty-Three Hours)",
            "\u091a\u094c\u092c\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Twenty-Four Hours)",
            "\u092a\u091a\u094d\u091a\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Twenty-Five Hours)",
            "\u091b\u092c\u094d\u092c\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Twenty-Six Hours)",
            "\u0938\u0924\u094d\u0924\u093e\u0908\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Twenty-Seven Hours)",
            "\u0905\u091f\u094d\u0920\u093e\u0908\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Twenty-Eight Hours)",
            "\u0909\u0928\u0924\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Twenty-Nine Hours)",
            "\u0924\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Thirty Hours)",
            "\u0907\u0915\u0924\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Thirty-One Hour)",
            "\u092c\u0924\u094d\u0924\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Thirty-Two Hours)",
            "\u0924\u0948\u0902\u0924\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Thirty-Three Hours)",
            "\u091a\u094c\u0902\u0924\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Thirty-Four Hours)",
            "\u092a\u0948\u0902\u0924\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Thirty-Five Hours)",
            "\u091b\u0924\u094d\u0924\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Thirty-Six Hours)",
            "\u0938\u0948\u0902\u0924\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Thirty-Seven Hours)",
            "\u0905\u0921\u093c\u0924\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Thirty-Eight Hours)",
            "\u0909\u0928\u0924\u093e\u0932\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Thirty-Nine Hours)",
            "\u091a\u093e\u0932\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Forty Hours)",
            "\u0907\u0915\u0924\u093e\u0932\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Forty-One Hour)",
            "\u092c\u092f\u093e\u0932\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Forty-Two Hours)",
            "\u0924\u0948\u0902\u0924\u093e\u0932\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Forty-Three Hours)",
            "\u091a\u0935\u093e\u0932\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Forty-Four Hours)",
            "\u092a\u0948\u0902\u0924\u093e\u0932\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Forty-Five Hours)",
            "\u091b\u093f\u092f\u093e\u0932\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Forty-Six Hours)",
            "\u0938\u0948\u0902\u0924\u093e\u0932\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Forty-Seven Hours)",
            "\u0905\u0921\u093c\u0924\u093e\u0932\u0940\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Forty-Eight Hours)",
            "\u0909\u0928\u091a\u093e\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Forty-Nine Hours)",
            "\u092a\u091a\u093e\u0938\u0935\u0947\u0902 \u0918\u0902\u091f\u0947 (Fifty Hours)"};

    /**
     * Assigned in onCreate once the layout is inflated; null before that.
     */
    GridView gridView;

    /**
     * Built in onCreate from this activity and hourLabels, then attached to the grid as its data
     * source.
     */
    private HourListAdapter adapter;

    /**
     * Runs on each creation of the activity and rebuilds the adapter from the constant array each
     * time, so savedInstanceState is only passed on to the superclass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as AppCompatActivity requires, before any view work.
        super.onCreate(savedInstanceState);
        // Inflates activity_hour, which must contain a view with id gridView for the lookup below
        // to find anything.
        setContentView(R.layout.activity_hour);

        // Must come after setContentView; the cast assumes that id names a GridView, and another
        // view type there throws ClassCastException.
        gridView = (GridView) findViewById(R.id.gridView);

        // Passes this activity as the context and the label array as the data.
        adapter = new HourListAdapter(this, hourLabels);

        // From here the grid asks the adapter for its contents.
        gridView.setAdapter(adapter);
    }
}
