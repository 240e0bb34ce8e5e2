/*
 * Lists the phrase categories stored for one asset and, on a tap, moves to PhraseDataListview
 * after a short wait and an optional full-screen ad. onCreate starts loading the ad, reads the
 * intent extras and runs the same three-way asset split as the data screen. Its catch block then
 * wires the list, starts PhraseLoadTask and installs the click handler. A tap records
 * selectedIndex and shows a non-cancelable arc loader for 2500 ms, then either shows the loaded
 * ad, whose dismissal calls openPhraseData, or calls openPhraseData at once.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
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

import unnamed.ArcLoaderBuilder;
import unnamed.DatabaseHelper;
import unnamed.LoaderDialog;
import unnamed.PhraseCategoryListAdapter;
import unnamed.PhraseRow;

@SuppressLint("NewApi")
public class PhraseListview extends AppCompatActivity{

    private PhraseCategoryListAdapter adapter;

    int index= 0;
    String names[] = new String[1000];
    String titles[] = new String[1000];
    String recipes[] = new String[1000];
    public int position;

    String fileName,title;
    /**
     * selectedIndex is kept as a field because openPhraseData runs later, from a delayed runnable
     * or an ad callback, with no position argument.
     */
    String rawParts[];int selectedIndex;
    LoaderDialog loadingDialog;
    DatabaseHelper phraseRepo;
    InterstitialAd interstitialAd;

    private ListView listView;
    private PhraseLoadTask loadTask;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cat_item_list);

        loadingDialog = new LoaderDialog(this);

        // Loading starts at creation, and the click handler later checks isAdLoaded to decide
        // whether to show the ad.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Navigation waits for the ad to close: the next screen opens only once the user
                // dismisses it.
                openPhraseData();
            }

            // A failed load leaves no loaded ad, so the click handler's else branch opens the next
            // screen directly.
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        interstitialAd.setAdListener(interstitialAdListener);
        interstitialAd.loadAd();

        phraseRepo = new DatabaseHelper(this);

        position = getIntent().getExtras().getInt("position");
        fileName = getIntent().getExtras().getString("file_name");
        title = getIntent().getExtras().getString("title");

        getSupportActionBar().setTitle(title);

        try{

            AssetManager am=getAssets();
            InputStream is=am.open(fileName);

            int size=is.available();
            Log.i("Size",size+"***");
            byte[] buffer=new byte[size];
            is.read(buffer);
            is.close();
            String str=new String(buffer);
            rawParts=str.split("@xyz@");
            // As in PhraseDataListview, each row takes three parts, and the loop below ends only
            // through an out-of-range index, which hands control to the catch block.
            int l=rawParts.length/3;
            names=new String[l];titles=new String[l];recipes=new String[l];
            // Runs until an index goes out of bounds; the list is then set up in the catch block
            while(true)
            {
                if(index%3==0)
                    names[index/3]=rawParts[index];
                else if(index%3==1)
                    titles[index/3]=rawParts[index];
                else if(index%3==2)
                    recipes[index/3]=rawParts[index];
                index++;
            }

        }
        catch(Exception e){
            System.out.println("Exception occur"+e);
            // The list, the task and the click handler are set up only here; onDestroy relies on
            // loadTask and openPhraseData on the adapter the task creates.
            listView = (ListView) findViewById(R.id.msg_list);
            loadTask = new PhraseLoadTask();
            loadTask.execute();

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectedIndex = position;
                    ArcLoaderBuilder arcBuilder = new ArcLoaderBuilder(PhraseListview.this);
                    arcBuilder.setColors(new int[]{Color.parseColor("#2B898A"),Color.parseColor("#F49232"),Color.parseColor("#373D4A"),});
                    arcBuilder.style = SimpleArcLoader.STYLE.COMPLETE_ARC;
                    arcBuilder.text = "Please wait...";
                    loadingDialog.config = arcBuilder;
                    // Not cancelable, so the user cannot close the loader before the 2500 ms wait
                    // runs out.
                    loadingDialog.setCancelable(false);
                    loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    });
                    loadingDialog.show();

                    // The no-argument Handler binds to the calling thread's looper, here the main
                    // one, so run executes on the UI thread 2500 ms after the tap.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            // With an ad loaded, openPhraseData waits for onInterstitialDismissed;
                            // otherwise it runs now.
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            } else {
                                openPhraseData();
                            }
                        }
                    }, 2500);
                }
            });

        }
    }

    final class PhraseLoadTask extends AsyncTask {
        /**
         * Fetched on the main thread when the task is built, keyed by the file name alone, unlike
         * the data screen's query, which also takes a phrase id.
         */
        ArrayList<PhraseRow> phrases = phraseRepo.getRows(fileName);
        ArrayList<HashMap<String,String>> items = new ArrayList<>();
        ProgressDialog dialog = new ProgressDialog(PhraseListview.this);

        @Override
        protected void onPreExecute() {
            dialog.setMessage("LOADING...");
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected Object doInBackground(Object[] p1) {
            ArrayList<HashMap<String,String>> result=new ArrayList<>();

            for(int i=0;i<phrases.size();i++){
                HashMap<String,String> params=new HashMap<>();
                params.put("id",String.valueOf(i));
                // The "name" entry holds the row title, which openPhraseData sends on as
                // phrase_id.
                params.put("name",phrases.get(i).title);
                params.put("desc",phrases.get(i).content);
                result.add(params);
            }

            return result;
        }

        @Override
        protected void onPostExecute(Object result) {
            dialog.dismiss();

            adapter=new PhraseCategoryListAdapter(PhraseListview.this, (ArrayList) result);
            listView.setAdapter(adapter);
        }

    }

    void openPhraseData(){
        Intent i = new Intent(PhraseListview.this, PhraseDataListview.class);
        i.putExtra("title",title);
        // The data screen reads a sibling asset named with a "_data" suffix, so "lessons" becomes
        // "lessons_data", and it passes that same name to its query.
        i.putExtra("file_name",fileName+"_data");
        // phrase_id is the selected row's title, taken from the "name" entry of adapter.items at
        // selectedIndex.
        i.putExtra("phrase_id",adapter.items.get(selectedIndex).get("name").toString());
        startActivity(i);
    }

    @Override
    public void onDestroy() {
        // A load still running belongs to this screen alone: it stops, and its dialog closes.
        loadTask.cancel(false);
        // cancel(false) lets doInBackground finish but skips onPostExecute, so this is the only
        // dismiss of a dialog left open mid-load.
        loadTask.dialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onResume(){
        super.onResume();
    }
}
