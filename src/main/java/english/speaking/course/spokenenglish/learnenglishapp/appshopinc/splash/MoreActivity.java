/*
 * Shows a catalog of apps in six lists, taking the catalog JSON either from preferences or from a
 * network fetch. onCreate sets up one RecyclerView per list and calls loadSplashData. That method
 * compares the stored fetch time with now and either runs populateSplashData on the stored JSON or
 * calls fetchSplashData. fetchSplashData stores a catalog answer with its time and then calls
 * populateSplashData, which splits the JSON array's rows into the public static name, image and
 * link lists and hands each trio to an adapter. The gotResponse flag joins the two paths so that a
 * missing or rowless stored catalog starts at most one fetch per activity.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.ApiClient;
import unnamed.PreferenceStore;
import unnamed.AppStoreAdapter;
import unnamed.MoreAppsAdapter;

public class MoreActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the catalog JSON under splash1_json and its fetch time under time_of_get_app_splash;
     * loadSplashData, populateSplashData and the fetch callback all read or write through it.
     */
    private PreferenceStore prefs_get_app_splash;

    /**
     * Public static, so their contents outlive this activity instance; onCreate empties all six
     * each time it runs.
     */
    public static ArrayList<String> spareList1 = new ArrayList<>();
    public static ArrayList<String> spareList2 = new ArrayList<>();
    public static ArrayList<String> spareList3 = new ArrayList<>();
    public static ArrayList<String> spareList4 = new ArrayList<>();
    public static ArrayList<String> spareList5 = new ArrayList<>();
    public static ArrayList<String> spareList6 = new ArrayList<>();

    /**
     * Filled from rows 0 to 4 of the catalog; the three lists stay index-aligned, so position i in
     * each describes the same app.
     */
    public static ArrayList<String> popularImages = new ArrayList<>();
    public static ArrayList<String> popularNames = new ArrayList<>();
    public static ArrayList<String> popularLinks = new ArrayList<>();

    /**
     * Filled from catalog rows 5 to 9, index-aligned like the popular lists.
     */
    public static ArrayList<String> topTrendingImages = new ArrayList<>();
    public static ArrayList<String> topTrendingNames = new ArrayList<>();
    public static ArrayList<String> topTrendingLinks = new ArrayList<>();

    /**
     * Filled from catalog rows 10 to 14.
     */
    public static ArrayList<String> recommendedImages = new ArrayList<>();
    public static ArrayList<String> recommendedNames = new ArrayList<>();
    public static ArrayList<String> recommendedLinks = new ArrayList<>();

    /**
     * Filled from catalog rows 15 to 19 and shown through MoreAppsAdapter, unlike the other five
     * groups.
     */
    public static ArrayList<String> chartsImages = new ArrayList<>();
    public static ArrayList<String> chartsNames = new ArrayList<>();
    public static ArrayList<String> chartsLinks = new ArrayList<>();

    /**
     * Filled from catalog rows 20 to 24.
     */
    public static ArrayList<String> editorChoiceImages = new ArrayList<>();
    public static ArrayList<String> editorChoiceNames = new ArrayList<>();
    public static ArrayList<String> editorChoiceLinks = new ArrayList<>();

    /**
     * Filled from every row from index 25 to the end, so unlike the other groups its size follows
     * the catalog length.
     */
    public static ArrayList<String> allAppImages = new ArrayList<>();
    public static ArrayList<String> allAppNames = new ArrayList<>();
    public static ArrayList<String> allAppLinks = new ArrayList<>();


    /**
     * Milliseconds between the stored fetch time and now, set in loadSplashData.
     */
    private long time_since_splash = 0;
    /**
     * Whole hours since the last fetch, truncated by integer division; set to 0 when either time
     * can't be parsed.
     */
    private int hours_since_splash;

    /**
     * Set true by the fetch callback before it calls populateSplashData. While it is false, a
     * missing or rowless stored catalog makes populateSplashData start a fetch; once it is true,
     * it does not, so a bad answer can't lead to endless fetches.
     */
    private boolean gotResponse = false;

    RecyclerView popularView;
    RecyclerView topTrendingView;
    RecyclerView recommendedView;
    RecyclerView chartsView;
    RecyclerView editorChoiceView;
    RecyclerView allAppView;
    /**
     * Set true once populateSplashData finds a non-empty data array.
     */
    private boolean has_rows = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_more);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Only the spare lists are cleared here; the catalog lists are cleared in
        // populateSplashData just before refilling, so they keep their last contents until a
        // non-empty catalog arrives.
        spareList1.clear();
        spareList2.clear();
        spareList3.clear();
        spareList4.clear();
        spareList5.clear();
        spareList6.clear();

        prefs_get_app_splash = PreferenceStore.getInstance(this);
        popularView = (RecyclerView) findViewById(R.id.popular);
        topTrendingView = (RecyclerView)findViewById(R.id.toptrending);
        recommendedView = (RecyclerView)findViewById(R.id.recommanded);
        chartsView = (RecyclerView)findViewById(R.id.charts);
        editorChoiceView = (RecyclerView)findViewById(R.id.editorchoice);
        allAppView = (RecyclerView)findViewById(R.id.allapp);

        // Each RecyclerView gets its own layout manager, since one LayoutManager can't be attached
        // to two RecyclerViews; the first five are single-row horizontal strips.
        GridLayoutManager manager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
        popularView.setLayoutManager(manager);
        GridLayoutManager manager1 = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
        topTrendingView.setLayoutManager(manager1);
        GridLayoutManager manager2 = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
        recommendedView.setLayoutManager(manager2);
        GridLayoutManager manager3 = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
        chartsView.setLayoutManager(manager3);
        GridLayoutManager manager4 = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
        editorChoiceView.setLayoutManager(manager4);
        // The all-apps list is a vertical grid of three columns, so for example 7 apps fill two
        // full rows and put one app on a third.
        GridLayoutManager manager5 = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        allAppView.setLayoutManager(manager5);

        // Runs last, after every view has its layout manager, since populateSplashData may set
        // adapters on any of them.
        loadSplashData();

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Chooses between the cache and the network. A fetch then shows what is stored through
     * populateSplashData.
     */
    private void loadSplashData(){
        Calendar calendar = Calendar.getInstance();
        // The fetch callback stores the time in this same pattern; a stored value in any other
        // form makes parse throw, which the catch turns into 0 hours.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String cal = simpleDateFormat.format(calendar.getTime());

        String time_of_get_app_splash = prefs_get_app_splash.getString("time_of_get_app_splash");


        try {
            // Now is formatted and parsed back so both dates are cut to whole seconds in the same
            // format before subtracting.
            Date now = simpleDateFormat.parse(cal);
            // If the stored time can't be parsed, the catch below sets 0 hours, which picks the
            // cache path; an empty cache there then starts a fetch.
            Date splashTime = simpleDateFormat.parse(time_of_get_app_splash);


            time_since_splash = now.getTime() - splashTime.getTime();

            // An hour is 1000 * 60 * 60 = 3,600,000 ms. A gap of 21,540,000 ms (5 h 59 min) gives
            // 5 and keeps the cache, while 21,600,000 ms gives 6 and fetches.
            hours_since_splash = (int) (time_since_splash / (1000 * 60 * 60));
        }catch (Exception e){
            e.printStackTrace();
            hours_since_splash = 0;
        }


        // use the cached list while it is less than six hours old or when offline
        if((hours_since_splash >= 0 && hours_since_splash < 6) || !isNetworkAvailable()){
            populateSplashData();
        } else {
            // Reached when online and either at least six hours have passed or the hours are
            // negative because the stored time is later than now.
            fetchSplashData();
        }
    }

    /**
     * Parses the stored catalog and fills the six list groups in turn, slicing the data array by
     * fixed index ranges; each adapter is set through runOnUiThread, which runs the action at once
     * on the UI thread or posts it there when called from another thread, such as a fetch
     * callback.
     */
    private void populateSplashData() {
        String splashJSON = prefs_get_app_splash.getString("splash1_json");
        try {
            if (!TextUtils.isEmpty(splashJSON)) {
                JSONObject jPObject = new JSONObject(splashJSON);
                // optString gives an empty string for a missing key, so a URL is replaced only by
                // a non-empty value; the blogUrl set here is the page WebActivity loads.
                if (jPObject.optString("ac_link") != null && !TextUtils.isEmpty(jPObject.optString("ac_link"))) {
                    AppConfig.developerUrl = jPObject.optString("ac_link");
                }
                if (jPObject.optString("privacy_link") != null && !TextUtils.isEmpty(jPObject.optString("privacy_link"))) {
                    AppConfig.blogUrl = jPObject.optString("privacy_link");
                }
                // getJSONArray throws JSONException if data is missing or not an array; the catch
                // at the end then prints it, and nothing is shown or fetched.
                JSONArray jObjectslide = jPObject.getJSONArray("data");
                if (jObjectslide.length() != 0) {
                    has_rows = true;
                    // Lists are cleared only once a non-empty array is in hand, so a rowless
                    // answer leaves the previous contents in place.
                    popularImages.clear();
                    popularNames.clear();
                    popularLinks.clear();

                    topTrendingImages.clear();
                    topTrendingNames.clear();
                    topTrendingLinks.clear();

                    recommendedImages.clear();
                    recommendedNames.clear();
                    recommendedLinks.clear();

                    chartsImages.clear();
                    chartsNames.clear();
                    chartsLinks.clear();

                    editorChoiceImages.clear();
                    editorChoiceNames.clear();
                    editorChoiceLinks.clear();

                    allAppImages.clear();
                    allAppNames.clear();
                    allAppLinks.clear();
                    // Rows are assigned by fixed positions, five per strip. A catalog with fewer
                    // than 25 rows makes getJSONObject throw at the first missing index, ending
                    // the method in the catch with the later strips left without a new adapter.
                    for (int a = 0; a < 5; a++){
                        JSONObject d = jObjectslide.getJSONObject(a);
                        String app_name = d.getString("application_name");
                        String app_link = d.getString("application_link");
                        String poster = d.getString("icon");
                        // The icon value is appended to a fixed image base path to form the image
                        // URL.
                        popularImages.add("http://catalog.example/media/images/" + poster);
                        popularNames.add(app_name);
                        popularLinks.add(app_link);
                    }
                    // The arguments go in link, image, name order, the same order for every strip.
                    final AppStoreAdapter popularAdapter = new AppStoreAdapter(MoreActivity.this,popularLinks, popularImages,popularNames);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            popularView.setAdapter(popularAdapter);
                        }
                    });

                    for (int i = 5; i < 10; i++){
                        JSONObject d = jObjectslide.getJSONObject(i);
                        String app_name = d.getString("application_name");
                        String app_link = d.getString("application_link");
                        String poster = d.getString("icon");
                        topTrendingImages.add("http://catalog.example/media/images/" + poster);
                        topTrendingNames.add(app_name);
                        topTrendingLinks.add(app_link);
                    }

                    final AppStoreAdapter topTrendingAdapter = new AppStoreAdapter(MoreActivity.this, topTrendingLinks,topTrendingImages, topTrendingNames);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            topTrendingView.setAdapter(topTrendingAdapter);
                        }
                    });

                    for (int j = 10; j < 15; j++){
                        JSONObject d = jObjectslide.getJSONObject(j);
                        String app_name = d.getString("application_name");
                        String app_link = d.getString("application_link");
                        String poster = d.getString("icon");
                        recommendedImages.add("http://catalog.example/media/images/" + poster);
                        recommendedNames.add(app_name);
                        recommendedLinks.add(app_link);
                    }

                    final AppStoreAdapter recommendedAdapter = new AppStoreAdapter(MoreActivity.this,recommendedLinks, recommendedImages, recommendedNames);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            recommendedView.setAdapter(recommendedAdapter);
                        }
                    });

                    for (int k = 15; k < 20; k++){
                        JSONObject d = jObjectslide.getJSONObject(k);
                        String app_name = d.getString("application_name");
                        String app_link = d.getString("application_link");
                        String poster = d.getString("icon");
                        chartsImages.add("http://catalog.example/media/images/" + poster);
                        chartsNames.add(app_name);
                        chartsLinks.add(app_link);
                    }

                    // Only the charts strip uses MoreAppsAdapter; it takes the same link, image,
                    // name order.
                    final MoreAppsAdapter chartsAppAdapter = new MoreAppsAdapter(MoreActivity.this,chartsLinks, chartsImages, chartsNames);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chartsView.setAdapter(chartsAppAdapter);
                        }
                    });

                    for (int l = 20; l < 25; l++){
                        JSONObject d = jObjectslide.getJSONObject(l);
                        String app_name = d.getString("application_name");
                        String app_link = d.getString("application_link");
                        String poster = d.getString("icon");
                        editorChoiceImages.add("http://catalog.example/media/images/" + poster);
                        editorChoiceNames.add(app_name);
                        editorChoiceLinks.add(app_link);
                    }

                    final AppStoreAdapter editorChoiceAdapter = new AppStoreAdapter(MoreActivity.this,editorChoiceLinks, editorChoiceImages, editorChoiceNames);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            editorChoiceView.setAdapter(editorChoiceAdapter);
                        }
                    });

                    // All rows past index 24 go to the grid; with exactly 25 rows this loop
                    // doesn't run and the grid gets an adapter over empty lists.
                    for (int n = 25; n < jObjectslide.length(); n++){
                        JSONObject d = jObjectslide.getJSONObject(n);
                        String app_name = d.getString("application_name");
                        String app_link = d.getString("application_link");
                        String poster = d.getString("icon");
                        allAppImages.add("http://catalog.example/media/images/" + poster);
                        allAppNames.add(app_name);
                        allAppLinks.add(app_link);
                    }
                    final AppStoreAdapter allAppsAdapter = new AppStoreAdapter(MoreActivity.this,allAppLinks, allAppImages, allAppNames);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            allAppView.setAdapter(allAppsAdapter);
                        }
                    });

                } else {
                    // A rowless answer starts a fetch only when none has completed in this
                    // activity, so a second rowless answer stops here.
                    if (!gotResponse) {
                        fetchSplashData();
                    }
                }
            } else if (!gotResponse) {
                // A missing or empty stored catalog likewise fetches at most once.
                fetchSplashData();
            }

        } catch (JSONException e) {
            // Malformed JSON, a missing field or a short array all end here, after whatever strips
            // were set before the failure.
            e.printStackTrace();
        }

    }

    /**
     * The request runs on a new thread. The callback saves a catalog answer and its fetch time,
     * then shows what is stored.
     */
    private void fetchSplashData() {
        Thread splashThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The request path is the fixed prefix followed by AppConfig.requestCode.
                String URL = "splash_10/" + AppConfig.requestCode;
                ApiClient.get(URL, new ApiClient.ApiCallback() {
                    @Override
                    public void onResponse(int code, String response) {
                        // This must be set before populateSplashData, to stop a refetch when the
                        // response has no rows or stored nothing.
                        gotResponse = true;
                        System.out.println("Response-"+response);
                        System.out.println("Code-" + code);
                        // Only a catalog answer is stored; any other leaves the stored list and its
                        // time as they were.
                        if (ApiClient.isCatalog(code, response)) {
                            //on response, set the value to preferences
                            prefs_get_app_splash.putString("splash1_json", response);

                            //also set the time at which the value is fetched
                            Calendar calendar = Calendar.getInstance();
                            // Stored in the same pattern loadSplashData parses, so the next start
                            // can measure the age of the cache.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                            String cal = simpleDateFormat.format(calendar.getTime());
                            prefs_get_app_splash.putString("time_of_get_app_splash", cal);
                        }
                        // Runs for a non-catalog answer too and shows the previous cache if there
                        // is one; gotResponse keeps an empty cache from fetching again.
                        populateSplashData();
                    }
                });
            }
        });
        splashThread.start();
    }

    /**
     * Reports a network when the active one is connected or connecting; with no active network,
     * getActiveNetworkInfo gives null and this returns false, which sends loadSplashData to the
     * cache.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
