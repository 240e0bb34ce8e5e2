/*
 * Shows an exit screen that lists other apps in six sections, built from a JSON catalog kept in
 * PreferenceStore and fetched from a server when the copy is six or more hours old. It also asks
 * through a dialog whether to leave when Back is pressed. onCreate sets up the six RecyclerViews
 * and calls loadSplashState, which compares the stored fetch time with now and calls either
 * fetchExitDataFromServer or loadCachedExitData. The fetch runs on its own thread, stores a
 * catalog answer with its time, sets responseReceived and then calls loadCachedExitData.
 * loadCachedExitData fills the static icon, name and link lists by position in the "data" array
 * and sets each section's adapter on the UI thread. onBackPressed builds a dialog that loads a
 * native ad and offers to exit or go back to MainActivity.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.MainActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppStoreAdapter;
import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.MoreAppsAdapter;
import unnamed.PreferenceStore;

/**
 * Each of the six RecyclerViews shows one section of the catalog, and the static lists below
 * belong to the class rather than to one instance, so their contents outlive a single screen until
 * loadCachedExitData clears and refills them.
 */
public class Back_Activity extends AppCompatActivity implements View.OnClickListener {
    RecyclerView popularRecycler,topTrendingRecycler,recommendedRecycler,chartsRecycler,editorChoiceRecycler,allAppRecycler;
    public static ArrayList<String> popularCache = new ArrayList<>();
    public static ArrayList<String> topTrendingCache = new ArrayList<>();
    public static ArrayList<String> recommendedCache = new ArrayList<>();
    public static ArrayList<String> chartsCache = new ArrayList<>();
    public static ArrayList<String> editorChoiceCache = new ArrayList<>();
    public static ArrayList<String> allAppCache = new ArrayList<>();

    /**
     * Each section has three parallel lists: entry k of its icon, name and link lists describes
     * the same app, so they are cleared and filled together and handed to that section's adapter
     * as a set.
     */
    public static ArrayList<String> popularIcons = new ArrayList<String>();
    public static ArrayList<String> popularNames = new ArrayList<String>();
    public static ArrayList<String> popularLinks = new ArrayList<String>();

    public static ArrayList<String> topTrendingIcons = new ArrayList<String>();
    public static ArrayList<String> topTrendingNames = new ArrayList<String>();
    public static ArrayList<String> topTrendingLinks = new ArrayList<String>();

    public static ArrayList<String> recommendedIcons = new ArrayList<String>();
    public static ArrayList<String> recommendedNames = new ArrayList<String>();
    public static ArrayList<String> recommendedLinks = new ArrayList<String>();

    public static ArrayList<String> chartsIcons = new ArrayList<String>();
    public static ArrayList<String> chartsNames = new ArrayList<String>();
    public static ArrayList<String> chartsLinks = new ArrayList<String>();

    public static ArrayList<String> editorChoiceIcons = new ArrayList<String>();
    public static ArrayList<String> editorChoiceNames = new ArrayList<String>();
    public static ArrayList<String> editorChoiceLinks = new ArrayList<String>();

    public static ArrayList<String> allAppIcons = new ArrayList<String>();
    public static ArrayList<String> allAppNames = new ArrayList<String>();
    public static ArrayList<String> allAppLinks = new ArrayList<String>();


    private PreferenceStore appPrefs;
    private long elapsedMillisSinceSplashFetch = 0; // elapsed milliseconds since last time data was fetched from server
    private int hoursSinceSplashFetch; // hours elapsed since last time data was fetched from server
    /**
     * Set by the fetch callback once any answer arrives; loadCachedExitData checks it so that an
     * empty cache or an empty data array after an answer does not start another request, which
     * would otherwise repeat the fetch and load cycle.
     */
    private boolean responseReceived = false;
    /**
     * Becomes true when a non-empty data array starts being parsed, even if parsing later stops on
     * an error.
     */
    private boolean dataParsed = false;
    /**
     * Container inside the current exit dialog that receives the inflated ad view; reassigned on
     * every Back press.
     */
    LinearLayout nativeAdContainer;
    /**
     * Created anew on each Back press; the dialog's dismiss listener destroys whatever this field
     * holds at that moment.
     */
    NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);

        // Hides the status bar for this activity's window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The static cache lists would otherwise keep entries left by an earlier instance of this
        // activity, so each creation empties them.
        popularCache.clear();
        topTrendingCache.clear();
        recommendedCache.clear();
        chartsCache.clear();
        editorChoiceCache.clear();
        allAppCache.clear();


        // Obtained before loadSplashState runs, because the fetch callback writes the downloaded
        // catalog through appPrefs.
        appPrefs = PreferenceStore.getInstance(Back_Activity.this);
        popularRecycler= (RecyclerView) findViewById(R.id.popular);
        topTrendingRecycler= (RecyclerView) findViewById(R.id.toptrending);
        recommendedRecycler= (RecyclerView) findViewById(R.id.recommanded);
        chartsRecycler= (RecyclerView) findViewById(R.id.charts);
        editorChoiceRecycler= (RecyclerView) findViewById(R.id.editorchoice);
        allAppRecycler= (RecyclerView) findViewById(R.id.allapp);

        // Five sections scroll sideways as a single row (span count 1, horizontal), while the
        // all-apps grid below uses four columns and scrolls vertically.
        GridLayoutManager layoutManagerPopularRecycler = new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false);
        popularRecycler.setLayoutManager(layoutManagerPopularRecycler);

        GridLayoutManager layoutManagerTopTrendingRecycler = new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false);
        topTrendingRecycler.setLayoutManager(layoutManagerTopTrendingRecycler);

        GridLayoutManager layoutManagerRecommendedRecycler = new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false);
        recommendedRecycler.setLayoutManager(layoutManagerRecommendedRecycler);

        GridLayoutManager layoutManagerChartsRecycler = new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false);
        chartsRecycler.setLayoutManager(layoutManagerChartsRecycler);

        GridLayoutManager layoutManagerEditorChoiceRecycler = new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false);
        editorChoiceRecycler.setLayoutManager(layoutManagerEditorChoiceRecycler);

        GridLayoutManager layoutManagerAllAppRecycler = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        allAppRecycler.setLayoutManager(layoutManagerAllAppRecycler);
        // Runs last, after every RecyclerView has a layout manager, because loadCachedExitData may
        // set adapters on them straight away.
        loadSplashState();
    }

    /**
     * Show the cached data, or fetch fresh data when the cache is stale and a network is available
     */
    private void loadSplashState() {
        // check elapsed time since the last time data was loaded
        final Calendar calendar = Calendar.getInstance();
        // fetchExitDataFromServer stores the fetch time in this same pattern, and a stored string
        // in any other form fails to parse here.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        // Formatting now and parsing it back drops the milliseconds, so both dates compared below
        // are whole seconds.
        String strCurrentDate = simpleDateFormat.format(calendar.getTime());
        String strSpashData_lastupdatedtime = PreferenceStore.getString("time_of_get_app_splash");

        // If the stored time cannot be parsed, the exception is caught and hours becomes 0, which
        // picks the cached path; loadCachedExitData then fetches only when the cache itself is
        // empty.
        try {
            Date currentDate = simpleDateFormat.parse(strCurrentDate);
            Date splashDataDate = simpleDateFormat.parse(strSpashData_lastupdatedtime);

            elapsedMillisSinceSplashFetch = currentDate.getTime() - splashDataDate.getTime();
            // Integer division truncates toward zero: 21,540,000 ms (5 h 59 min) gives 5 and keeps
            // the cache, 21,600,000 ms gives 6 and fetches, and a stored time 30 minutes ahead of
            // now gives -1,800,000 / 3,600,000 = 0, which still counts as fresh.
            hoursSinceSplashFetch = (int) (elapsedMillisSinceSplashFetch / (1000 * 60 * 60));
        } catch (Exception e) {
            e.printStackTrace();
            hoursSinceSplashFetch = 0;
        }
        // Fetch when the data is six or more hours old, or when the stored time is at least an
        // hour in the future (negative hours, as after the clock was set back), and only if a
        // network is up; without a network stale data is shown.
        if ((hoursSinceSplashFetch < 0 || hoursSinceSplashFetch >= 6) && isNetworkAvailable()) {
            fetchExitDataFromServer();
        } else
        {
            // elapsed hours < 6 or network not available
            loadCachedExitData();
        }
    }

    /**
     * Load cached app data to display on the exit screen
     */
    private void loadCachedExitData() {
        // get cached data from storage
        String jsonData = PreferenceStore.getString("exit_json");

        // An empty cache, as on first launch, triggers a fetch unless one was already answered.
        if (!TextUtils.isEmpty(jsonData)) {
            // Any JSONException below ends parsing at that point: bad JSON, no "data" array, fewer
            // than 20 entries, or an entry missing a key. Sections whose adapters were already
            // posted keep them and the rest get none.
            try {
                // convert json string to json object
                JSONObject object = new JSONObject(jsonData);
                // optString gives an empty string for a missing key, so the AppConfig links keep
                // their previous values unless the cache supplies non-empty ones.
                if(object.optString("ac_link")!=null && !TextUtils.isEmpty(object.optString("ac_link"))){
                    AppConfig.developerUrl=object.optString("ac_link");
                }

                if(object.optString("privacy_link")!=null && !TextUtils.isEmpty(object.optString("privacy_link"))){
                    AppConfig.blogUrl=object.optString("privacy_link");
                }

                // getJSONArray throws when "data" is absent, which lands in the catch below and
                // shows nothing.
                JSONArray jsonArray = object.getJSONArray("data");
                if (jsonArray.length() == 0) {
                    // json array from server (or storage) is empty
                    // fetch data from server if not already done
                    if (!responseReceived)
                        fetchExitDataFromServer();
                } else {
                    // set flag indicating json data has been parsed
                    dataParsed = true;
                    // All eighteen lists are emptied before refilling, so a second call, such as
                    // the one after a fetch, replaces the entries of the first call instead of
                    // appending to them.
                    popularIcons.clear();
                    popularNames.clear();
                    popularLinks.clear();
                    topTrendingIcons.clear();
                    topTrendingNames.clear();
                    topTrendingLinks.clear();
                    recommendedIcons.clear();
                    recommendedNames.clear();
                    recommendedLinks.clear();
                    chartsIcons.clear();
                    chartsNames.clear();
                    chartsLinks.clear();
                    editorChoiceIcons.clear();
                    editorChoiceNames.clear();
                    editorChoiceLinks.clear();
                    allAppIcons.clear();
                    allAppNames.clear();
                    allAppLinks.clear();
                    // Sections are taken by position: entries 0-3 popular, 4-7 top trending, 8-11
                    // recommended, 12-15 charts, 16-19 editor's choice, 20 onward all apps. With
                    // 10 entries, popular and top trending are shown, the recommended loop throws
                    // at index 10 after adding two apps, and the last four sections get no
                    // adapter.
                    for(int i=0; i < 4; i++){
                        JSONObject object1 = jsonArray.getJSONObject(i);
                        String appname=  object1.getString("application_name");
                        String appurl = object1.getString("application_link");
                        String appicon=    object1.getString("icon");
                        // The icon value from the catalog is appended to the image base address,
                        // and the adapter is given the full address.
                        popularIcons.add("http://catalog.example/images/"+appicon);
                        popularNames.add(appname);
                        popularLinks.add(appurl);
                    }
                    final AppStoreAdapter popularAppsAdapter = new AppStoreAdapter(this,popularLinks,popularIcons,popularNames);
                    // runOnUiThread runs the action at once when already on the UI thread and
                    // posts it otherwise, so setAdapter happens on the UI thread both when
                    // onCreate leads here and when the fetch callback does.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            popularRecycler.setAdapter(popularAppsAdapter);
                        }
                    });


                    for(int i=4; i < 8; i++){
                        JSONObject object1 = jsonArray.getJSONObject(i);
                        String appname=  object1.getString("application_name");
                        String appurl = object1.getString("application_link");
                        String appicon=    object1.getString("icon");
                        topTrendingIcons.add("http://catalog.example/images/"+appicon);
                        topTrendingNames.add(appname);
                        topTrendingLinks.add(appurl);
                    }
                    final AppStoreAdapter appStoreAdapter = new AppStoreAdapter(this,topTrendingLinks,topTrendingIcons,topTrendingNames);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            topTrendingRecycler.setAdapter(appStoreAdapter);
                        }
                    });



                    for(int i=8; i < 12; i++){
                        JSONObject object1 = jsonArray.getJSONObject(i);
                        String appname=  object1.getString("application_name");
                        String appurl = object1.getString("application_link");
                        String appicon=    object1.getString("icon");
                        recommendedIcons.add("http://catalog.example/images/"+appicon);
                        recommendedNames.add(appname);
                        recommendedLinks.add(appurl);
                    }
                    final AppStoreAdapter recommendedAdapter = new AppStoreAdapter(this,recommendedLinks,recommendedIcons,recommendedNames);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            recommendedRecycler.setAdapter(recommendedAdapter);
                        }
                    });



                    for(int i=12; i < 16; i++){
                        JSONObject object1 = jsonArray.getJSONObject(i);
                        String appname=  object1.getString("application_name");
                        String appurl = object1.getString("application_link");
                        String appicon=    object1.getString("icon");
                        chartsIcons.add("http://catalog.example/images/"+appicon);
                        chartsNames.add(appname);
                        chartsLinks.add(appurl);
                    }
                    // Charts is the one section built with MoreAppsAdapter; the other five use
                    // AppStoreAdapter with the same argument order of links, icons, names.
                    final MoreAppsAdapter moreAppsAdapter = new MoreAppsAdapter(this,chartsLinks,chartsIcons,chartsNames);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chartsRecycler.setAdapter(moreAppsAdapter);
                        }
                    });


                    for(int i=16; i < 20; i++){
                        JSONObject object1 = jsonArray.getJSONObject(i);
                        String appname=  object1.getString("application_name");
                        String appurl = object1.getString("application_link");
                        String appicon=    object1.getString("icon");
                        editorChoiceIcons.add("http://catalog.example/images/"+appicon);
                        editorChoiceNames.add(appname);
                        editorChoiceLinks.add(appurl);
                    }
                    final AppStoreAdapter editorChoiceAdapter = new AppStoreAdapter(this,editorChoiceLinks,editorChoiceIcons,editorChoiceNames);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            editorChoiceRecycler.setAdapter(editorChoiceAdapter);
                        }
                    });



                    // This loop has no fixed end: every entry after index 19 goes to the
                    // four-column grid, and with exactly 20 entries the grid gets an adapter over
                    // empty lists.
                    for(int i=20; i < jsonArray.length(); i++){
                        JSONObject object1 = jsonArray.getJSONObject(i);
                        String appname=  object1.getString("application_name");
                        String appurl = object1.getString("application_link");
                        String appicon=    object1.getString("icon");
                        allAppIcons.add("http://catalog.example/images/"+appicon);
                        allAppNames.add(appname);
                        allAppLinks.add(appurl);
                    }
                    final AppStoreAdapter allAppsAdapter = new AppStoreAdapter(this,allAppLinks,allAppIcons,allAppNames);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            allAppRecycler.setAdapter(allAppsAdapter);
                        }
                    });
                }
            } catch (JSONException e) {
                // The error is printed and nothing more is done, so unreadable cached JSON does
                // not by itself start a fetch.
                e.printStackTrace();
            }
        } else if (!responseReceived)
            // fetch data from server to load data
            fetchExitDataFromServer();
    }




    /**
     * Fetch data from server to display on the exit screen
     */
    private void fetchExitDataFromServer() {
        // The request is started from a new thread so that onCreate does not wait on it;
        // loadCachedExitData, called from the callback, hands its adapter work to the UI thread.
        Thread appSplashThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The request path is a fixed prefix followed by AppConfig.requestCode.
                ApiClient.get("exit_10/"+AppConfig.requestCode, new ApiClient.ApiCallback() {
                    @Override
                    public void onResponse(int responseCode, String response) {
                        // Set before anything else, so neither an empty "data" array nor an answer
                        // that stored nothing triggers another fetch from loadCachedExitData.
                        responseReceived = true;
                        // Writes the raw answer and its status code to standard output.
                        System.out.println("Response-" + response);
                        System.out.println("Code-" + responseCode);
                        // Only a catalog answer is cached, with its time. After any other answer the
                        // cache and its time stay as they were.
                        if (ApiClient.isCatalog(responseCode, response)) {
                            // The raw body is stored unchanged under exit_json, the key
                            // loadCachedExitData reads.
                            appPrefs.putString("exit_json", response);


                            final Calendar calendar = Calendar.getInstance();
                            // Same pattern that loadSplashState parses, so the age check there can
                            // read this time back on the next launch.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                            PreferenceStore.putString("time_of_get_app_splash",
                                    simpleDateFormat.format(calendar.getTime()));
                        }

                        // load data from storage
                        loadCachedExitData();
                    }
                });
            }
        });
        appSplashThread.start();
    }


    /**
     * Checks if the device has any active internet connection.
     *
     * @return true device with internet connection, otherwise false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as available; getActiveNetworkInfo returns
        // null when there is no default network, which gives false.
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }


    @Override
    public void onClick(View v) {
    }
    @Override
    public void onResume() {
        super.onResume();

    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBackPressed() {
        // Back does not close this screen directly: each press builds a new exit dialog, and
        // cancelling it with Back just dismisses it and stays here.
        final Dialog dialog = new Dialog(Back_Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(true);
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        final LinearLayout adsize = (LinearLayout) dialog.findViewById(R.id.adsize);
        // The ad area is shown only when a network is available; without one the dialog has just
        // its buttons.
        if (isNetworkAvailable()){
            adsize.setVisibility(View.VISIBLE);
            nativeAdContainer = (LinearLayout) dialog.findViewById(R.id.native_ad_container);
            if (isNetworkAvailable()) {
                nativeAdContainer.setVisibility(View.VISIBLE);
                // The placement id comes from the native_fb string resource.
                nativeAd = new NativeAd(Back_Activity.this, getString(R.string.native_fb));
                nativeAd.setAdListener(new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                        // Native ad finished downloading all assets
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Native ad failed to load
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Looks the container up again in this dialog, because the shared field
                        // may have been reassigned by a later Back press before this ad loaded.
                        nativeAdContainer = (LinearLayout) dialog.findViewById(R.id.native_ad_container);
                        // Add the Ad view into the ad container.
                        LayoutInflater inflater = LayoutInflater.from(Back_Activity.this);
                        // Inflate the Ad view.
                        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.ad_unit, nativeAdContainer, false);
                        // inflate was told not to attach (false) so it still uses the container's
                        // layout params, and the view is then added here by hand.
                        nativeAdContainer.addView(adView);

                        // Create native UI using the ad metadata.
                        LinearLayout adChoicesContainer = (LinearLayout) dialog.findViewById(R.id.ad_choices_container);
                        AdChoicesView adChoicesView = new AdChoicesView(Back_Activity.this, nativeAd, true);
                        // Index 0 places the AdChoices view first in its container.
                        adChoicesContainer.addView(adChoicesView, 0);

                        AdIconView nativeAdIcon = (AdIconView) adView.findViewById(R.id.native_ad_icon);
                        TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
                        MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
                        TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
                        TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
                        TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
                        Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);
                        // Setting the Text.
                        nativeAdTitle.setText(nativeAd.getAdvertiserName());
                        nativeAdBody.setText(nativeAd.getAdBodyText());
                        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                        // INVISIBLE rather than GONE keeps the button's space in the layout when
                        // the ad has no call to action.
                        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                        // Create a list of clickable views
                        List<View> clickableViews = new ArrayList<>();
                        clickableViews.add(nativeAdTitle);
                        clickableViews.add(nativeAdCallToAction);

                        // Register the Title and CTA button to listen for clicks.
                        nativeAd.registerViewForInteraction(adView,nativeAdMedia, nativeAdIcon, clickableViews);

                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Native ad clicked
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Native ad impression
                    }
                });

                // Request an ad
                nativeAd.loadAd();
                // The ad belongs to this dialog and is let go with it.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        nativeAd.destroy();
                    }
                });
            } else {
                nativeAdContainer.setVisibility(View.GONE);
            }
        }
        else
            adsize.setVisibility(View.GONE);
        Button btn_exit= (Button) dialog.findViewById(R.id.btn_exit);
        btn_exit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // finish closes this activity, and on API 16 (Jelly Bean) and later finishAffinity
                // also closes the activities below it in the same task; older devices get just the
                // finish.
                finish();
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                    finishAffinity();}
                // Dismissing here also runs the dismiss listener, which destroys the ad when one
                // was created.
                dialog.dismiss();
            }
        });
        Button home= (Button) dialog.findViewById(R.id.home);
        home.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts MainActivity and then finishes this activity, so Back from MainActivity
                // does not return to the exit screen.
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(i);
                finish();
                dialog.dismiss();
            }
        });
        // The dialog appears before the ad finishes loading; onAdLoaded later adds the ad into the
        // visible dialog, and if onError fires the container stays empty.
        dialog.show();
    }
}
