/*
 * Lists the rows stored under an asset file name and opens a detail screen for the tapped row,
 * sometimes after a full-screen ad. onCreate reads the file name, title and category position from
 * the launching intent, starts loading an interstitial ad, splits the same asset into three
 * arrays, and starts LoadItemsTask, which turns the rows DatabaseHelper returns into maps for
 * IdiomListAdapter. A tap records the row, waits 2.5 seconds behind a dialog, then shows the ad,
 * whose dismissal calls openReceipes, or calls openReceipes directly.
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
import unnamed.IdiomListAdapter;
import unnamed.ArcLoaderBuilder;
import unnamed.LoaderDialog;
import unnamed.PhraseRow;

@SuppressLint("NewApi")
public class IdeamsListview extends AppCompatActivity {

    /**
     * Must be created in onCreate before LoadItemsTask is constructed, because the task queries it
     * as soon as it is built.
     */
    DatabaseHelper dataLoader;
    /**
     * Null until LoadItemsTask's onPostExecute runs; openReceipes reads names and descriptions
     * from it by row index.
     */
    private IdiomListAdapter adapter;

    private ListView listView;
    private LoadItemsTask loadItemsTask;

    String[] titles = new String[1000];
    String[] descriptions = new String[1000];
    String[] recipes = new String[1000];

    /**
     * Category position from the intent, forwarded unchanged as cat_pos; inside the item-click
     * listener a parameter of the same name shadows it.
     */
    public int position;
    String title;
    String fileName;

    InterstitialAd interstitialAd;
    LoaderDialog loadingDialog;
    /**
     * Index of the last tapped row, stored before the delay so openReceipes, run later from the
     * handler or the ad callback, knows which row to open.
     */
    int selectedIndex;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idemlayout);
        loadingDialog = new LoaderDialog(IdeamsListview.this);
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
        // Loads while the list loads; a tap shows the ad only if loading has finished when the
        // 2.5-second wait ends.
        interstitialAd.loadAd();

        dataLoader = new DatabaseHelper(this);

        // getExtras() must be non-null and carry position, file_name and title; a launch without
        // extras throws here.
        position = getIntent().getExtras().getInt("position");
        fileName = getIntent().getExtras().getString("file_name");
        title = getIntent().getExtras().getString("title");
        getSupportActionBar().setTitle(title);


        try {
            // Any failure here, such as a missing asset, falls to the catch below, which only
            // prints; the list still loads from the database.
            InputStream inStream = getAssets().open(fileName);
            int size = inStream.available();
            Log.i("Size", "" + size + "***");
            byte[] buffer = new byte[size];
            inStream.read(buffer);
            inStream.close();
            String receipText = new String(buffer);
            String[] adlv = receipText.split("@xyz@");

            // Example: seven parts give 7 / 3 = 2 entries; the loop fills indices 0 to 5, then
            // index 6 would go to titles[2], one past the end, and the exception ends the loop.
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

            System.out.println("Exception occur" + e);
        }


        listView = (ListView) findViewById(R.id.msg_list);
        // Constructing the task runs its field initializers on this thread, so the DatabaseHelper
        // query and the dialog creation happen here, before execute.
        loadItemsTask = new LoadItemsTask();
        loadItemsTask.execute();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                selectedIndex = position;
                ArcLoaderBuilder arcLoaderBuilder = new ArcLoaderBuilder(IdeamsListview.this);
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
                // After 2500 ms the dialog closes first, then the ad is shown if loaded, otherwise
                // the detail screen opens straight away.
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
        ProgressDialog progressDialog = new ProgressDialog(IdeamsListview.this);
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
                // The id key holds the zero-based row index as text, so the third row gets "2";
                // name and desc copy the row's title and content.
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
            adapter = new IdiomListAdapter(IdeamsListview.this, result);
            // Rows appear only after this, so a tap, and with it openReceipes, cannot happen
            // before adapter is set.
            listView.setAdapter(adapter);
        }
    }

    /**
     * Reached from the delayed runnable when no ad is loaded, or from onInterstitialDismissed
     * after one is shown; the extras come from the adapter at selectedIndex and from the intent's
     * position.
     */
    final void openReceipes() {
        Intent i = new Intent(IdeamsListview.this, Receipes.class);
        i.putExtra("title", adapter.getName(selectedIndex));
        i.putExtra("receipe", adapter.getDescription(selectedIndex));
        i.putExtra("cat_pos", position);

        IdeamsListview.this.startActivity(i);
    }
}
