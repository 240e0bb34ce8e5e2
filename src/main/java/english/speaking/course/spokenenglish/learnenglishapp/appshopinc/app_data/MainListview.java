/*
 * Lists the rows stored under an asset file name in a category list and opens a detail screen for
 * the tapped row, sometimes after a full-screen ad. onCreate takes file name, title and category
 * position from the intent, starts an interstitial load, splits the same asset into three arrays
 * and starts LoadItemsTask, whose rows from DatabaseHelper become maps for CategoryListAdapter. A
 * tap records the row, shows a wait dialog for 2.5 seconds, then shows the ad, whose dismissal
 * calls openReceipes, or calls openReceipes directly.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.arc_dialog.SimpleArcLoader;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DatabaseHelper;
import unnamed.CategoryListAdapter;
import unnamed.ArcLoaderBuilder;
import unnamed.LoaderDialog;
import unnamed.PhraseRow;

@SuppressLint("NewApi")
public class MainListview extends AppCompatActivity {

    /**
     * Must exist before LoadItemsTask is constructed, because the task's field initializer calls
     * getRows on it.
     */
    DatabaseHelper dataLoader;
    /**
     * Set only in onPostExecute; openReceipes reads the tapped row's name and description back
     * from it.
     */
    private CategoryListAdapter adapter;

    private ListView listView;
    private LoadItemsTask loadItemsTask;

    String[] titles = new String[1000];
    String[] descriptions = new String[1000];
    String[] recipes = new String[1000];

    public int position;
    String title;
    /**
     * Used both as the asset path to open and as the key passed to DatabaseHelper.getRows.
     */
    String fileName;

    InterstitialAd interstitialAd;
    /**
     * One dialog instance reused for every tap: each tap reconfigures and shows it, and the
     * delayed runnable dismisses it.
     */
    LoaderDialog loadingDialog;
    /**
     * Written by the click listener and read later by openReceipes, which may run from the ad's
     * dismissal callback after the listener has returned.
     */
    int selectedIndex;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat_item_list);
        loadingDialog = new LoaderDialog(MainListview.this);
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));

        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                openReceipes();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        // Loading starts only after the listener is attached, so the dismissal callback is in
        // place before any ad can be shown.
        interstitialAd.loadAd();

        dataLoader = new DatabaseHelper(this);

        // Throws if the intent carries no extras; position, file_name and title are all read from
        // them.
        position = getIntent().getExtras().getInt("position");
        fileName = getIntent().getExtras().getString("file_name");
        title = getIntent().getExtras().getString("title");
        getSupportActionBar().setTitle(title);


        try {
            InputStream inStream = getAssets().open(fileName);
            int size = inStream.available();
            Log.i("Size", "" + size + "***");
            byte[] buffer = new byte[size];
            inStream.read(buffer);
            inStream.close();
            String receipText = new String(buffer);
            // The marker is split on literally, and split drops trailing empty parts; parts then
            // go in threes as title, description and recipe.
            String[] adlv = receipText.split("@xyz@");

            // Example: ten parts give 10 / 3 = 3 entries; indices 0 to 8 fill all three arrays,
            // then index 9 would go to titles[3], past the end, and the exception stops the loop.
            int totalRecipes = adlv.length / 3;

            titles = new String[totalRecipes];
            descriptions = new String[totalRecipes];
            recipes = new String[totalRecipes];

            // No end condition: parsing stops when an index runs past an array's end and throws.
            for (int i = 0; ; i++) {

                if (i % 3 == 0) {
                    titles[i / 3] = adlv[i];
                } else if (i % 3 == 1) {
                    descriptions[i / 3] = adlv[i];
                } else if (i % 3 == 2) {
                    recipes[i / 3] = adlv[i];
                }
            }


        } catch (Exception e) {

            System.out.println("exception occur" + e);
        }


        listView = (ListView) findViewById(R.id.msg_list);
        // Building the task runs its field initializers here on the main thread, including the
        // database query; only the map building runs in the background.
        loadItemsTask = new LoadItemsTask();
        loadItemsTask.execute();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Here position is the tapped row, not the activity field sent as cat_pos.
                selectedIndex = position;
                ArcLoaderBuilder arcLoaderBuilder = new ArcLoaderBuilder(MainListview.this);
                //Get a list to add any custom colors. 3 colors as example is used.
                arcLoaderBuilder.setColors(new int[]{Color.parseColor("#2B898A"),
                        Color.parseColor("#F49232"),
                        Color.parseColor("#373D4A")});
                arcLoaderBuilder.style = SimpleArcLoader.STYLE.COMPLETE_ARC;
                arcLoaderBuilder.text = "Please wait...";
                loadingDialog.config = arcLoaderBuilder;
                loadingDialog.setCancelable(false);
                loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });
                loadingDialog.show();
                final Handler handler = new Handler();
                // When the 2500 ms delay ends, the dialog is closed before the ad or the detail
                // screen appears.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else {
                            openReceipes();
                        }
                    }
                }, 2500);

            }
        });


    }

    @Override
    public void onDestroy() {
        // A load still running belongs to this screen alone: it stops, and its dialog closes.
        loadItemsTask.cancel(false);
        loadItemsTask.progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    final class LoadItemsTask extends AsyncTask<Void, Void, ArrayList<HashMap<String, String>>> {
        ProgressDialog progressDialog = new ProgressDialog(MainListview.this);
        /**
         * Evaluated once when the task is constructed, not inside doInBackground.
         */
        ArrayList<PhraseRow> list_Items = dataLoader.getRows(fileName);
        ArrayList<HashMap<String, String>> data_list = new ArrayList<HashMap<String, String>>();

        @Override
        protected void onPreExecute() {
            progressDialog.setMessage("LOADING...");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected ArrayList<HashMap<String, String>> doInBackground(Void... urls) {
            ArrayList<HashMap<String, String>> data_list = new ArrayList<HashMap<String, String>>();

            for (int i = 0; i < list_Items.size(); i++) {
                // creating new HashMap
                HashMap<String, String> map = new HashMap<String, String>();
                // Row index as text, so the first row gets "0"; name and desc carry the row's
                // title and content.
                map.put("id", String.valueOf(i));
                map.put("name", list_Items.get(i).title);
                map.put("desc", list_Items.get(i).content);
                data_list.add(map);
            }
            return data_list;
        }

        @Override
        protected void onPostExecute(ArrayList<HashMap<String, String>> result) {
            progressDialog.dismiss();
            adapter = new CategoryListAdapter(MainListview.this, result);
            // The list has no rows until this point, so no tap can reach openReceipes while
            // adapter is still null.
            listView.setAdapter(adapter);
        }
    }

    /**
     * Called when no ad is loaded or after one is dismissed; sends the adapter's name and
     * description at selectedIndex and this activity's position as cat_pos.
     */
    final void openReceipes() {
        Intent i = new Intent(MainListview.this, Receipes.class);
        i.putExtra("title", adapter.getName(selectedIndex));
        i.putExtra("receipe", adapter.getDescription(selectedIndex));
        i.putExtra("cat_pos", position);

        MainListview.this.startActivity(i);
    }
}
