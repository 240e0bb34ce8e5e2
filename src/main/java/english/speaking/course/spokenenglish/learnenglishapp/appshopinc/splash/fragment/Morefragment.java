/*
 * Shows a catalog of apps in six sections. The catalog is read from a JSON string kept in
 * preferences and refreshed from the server at most every six hours while a network is available.
 * onCreateView sets up the recycler views and calls loadSplash, which compares the stored fetch
 * time with now and either shows the stored copy through showCachedSplash or calls fetchSplash.
 * fetchSplash runs the request on a new thread, stores a catalog answer with its time, then calls
 * showCachedSplash again. showCachedSplash splits the data array into fixed index ranges and posts
 * each adapter to the UI thread. The section lists are static, so every instance shares them and
 * each display refills them.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.fragment;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class Morefragment extends Fragment implements View.OnClickListener {

    public static ArrayList<String> cache1 = new ArrayList<>();
    public static ArrayList<String> cache2 = new ArrayList<>();
    public static ArrayList<String> cache3 = new ArrayList<>();
    public static ArrayList<String> cache4 = new ArrayList<>();
    public static ArrayList<String> cache5 = new ArrayList<>();
    public static ArrayList<String> cache6 = new ArrayList<>();


    /**
     * The three lists of a section are parallel: index n of the icons, names and links lists
     * describes the same app, and each adapter is built from all three. Being static, they are
     * cleared before every refill.
     */
    public static ArrayList<String> popularIcons = new ArrayList<>();
    public static ArrayList<String> popularNames = new ArrayList<>();
    public static ArrayList<String> popularLinks = new ArrayList<>();

    public static ArrayList<String> trendingIcons = new ArrayList<>();
    public static ArrayList<String> trendingNames = new ArrayList<>();
    public static ArrayList<String> trendingLinks = new ArrayList<>();

    public static ArrayList<String> recommendedIcons = new ArrayList<>();
    public static ArrayList<String> recommendedNames = new ArrayList<>();
    public static ArrayList<String> recommendedLinks = new ArrayList<>();

    public static ArrayList<String> chartsIcons = new ArrayList<>();
    public static ArrayList<String> chartsNames = new ArrayList<>();
    public static ArrayList<String> chartsLinks = new ArrayList<>();


    public static ArrayList<String> editorIcons = new ArrayList<>();
    public static ArrayList<String> editorNames = new ArrayList<>();
    public static ArrayList<String> editorLinks = new ArrayList<>();


    /**
     * The all-apps section takes every entry from index 25 onward, so its size follows the array
     * length, unlike the five-entry sections above.
     */
    public static ArrayList<String> allIcons = new ArrayList<>();
    public static ArrayList<String> allNames = new ArrayList<>();
    public static ArrayList<String> allLinks = new ArrayList<>();



    /**
     * Taken from the container in onCreateView and used for the layout managers, the preference
     * store and the adapters.
     */
    Context context;
    /** Kept for the fetch callback, which can come after this fragment has left its activity. */
    Activity activity;

    View rootView;

    RecyclerView popularRecycler;
    RecyclerView trendingRecycler;
    RecyclerView recommendedRecycler;
    RecyclerView chartsRecycler;
    RecyclerView editorRecycler;
    RecyclerView allAppsRecycler;

    /**
     * Whole hours since the stored fetch time, truncated toward zero, or zero when the stored time
     * can't be parsed.
     */
    private int hoursElapsed;

    private long elapsedMillis = 0;
    /**
     * Set by the fetch callback and never cleared. Once it is true, showCachedSplash starts no
     * further fetch, so an empty or rejected server answer ends after one request instead of
     * repeating.
     */
    private boolean responseReceived = false;
    private boolean hasSplashData = false;


    private PreferenceStore preferenceStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_morefragment, container, false);
        context = container.getContext();
        activity = getActivity();

        cache1.clear();
        cache2.clear();
        cache3.clear();
        cache4.clear();
        cache5.clear();
        cache6.clear();

        preferenceStore = PreferenceStore.getInstance(context);

        popularRecycler = (RecyclerView) rootView.findViewById(R.id.popular);
        trendingRecycler = (RecyclerView) rootView.findViewById(R.id.toptrending);
        recommendedRecycler = (RecyclerView) rootView.findViewById(R.id.recommanded);
        chartsRecycler = (RecyclerView) rootView.findViewById(R.id.charts);
        editorRecycler = (RecyclerView) rootView.findViewById(R.id.editorchoice);
        allAppsRecycler = (RecyclerView) rootView.findViewById(R.id.allapp);

        // Single-row horizontal grids give the five short sections a strip that scrolls sideways.
        GridLayoutManager popularGrid = new GridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false);
        popularRecycler.setLayoutManager(popularGrid);

        GridLayoutManager trendingGrid = new GridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false);
        trendingRecycler.setLayoutManager(trendingGrid);

        GridLayoutManager recommendedGrid = new GridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false);
        recommendedRecycler.setLayoutManager(recommendedGrid);

        GridLayoutManager chartsGrid = new GridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false);
        chartsRecycler.setLayoutManager(chartsGrid);

        GridLayoutManager editorGrid = new GridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false);
        editorRecycler.setLayoutManager(editorGrid);

        // The all-apps section instead uses four columns that scroll vertically.
        GridLayoutManager allappGrid = new GridLayoutManager(context, 4, LinearLayoutManager.VERTICAL, false);
        allAppsRecycler.setLayoutManager(allappGrid);


        // This runs only after every recycler has a layout manager, because the adapters it sets
        // can arrive at any later moment.
        loadSplash();

        return rootView;
    }

    private void loadSplash() {

        Calendar currentCal = Calendar.getInstance();
        // This is the same pattern fetchSplash writes, so the stored and current times parse
        // alike. Formatting then parsing the current time drops milliseconds, so both dates are
        // whole seconds.
        SimpleDateFormat currentSDF = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String currentTime = currentSDF.format(currentCal.getTime());

        String appTIime = PreferenceStore.getString("time_of_get_app_splash");

        try {
            Date currentDate = currentSDF.parse(currentTime);
            Date oldDate = currentSDF.parse(appTIime);

            // Example: stored 10:00:00 and now 15:30:00 give 19800000 ms. Divided by 3600000 this
            // is 5 hours, so the cached path is taken. At 16:00:00 the result is 6, which counts
            // as stale.
            elapsedMillis = currentDate.getTime() - oldDate.getTime();

            long hour = 1000 * 60 * 60;

            long diff = elapsedMillis/ hour;

            hoursElapsed = (int) diff;

        } catch (Exception e) {
            e.printStackTrace();
            // Zero falls inside the fresh window below, so an unreadable time leads to
            // showCachedSplash. That method fetches only when no JSON is stored.
            hoursElapsed = 0;
        }

        // Use the cached list if it is less than six hours old or there is no network
        if(hoursElapsed>=0&& hoursElapsed <6 || !isNetworkAvailable()){
            showCachedSplash();
            return;
        }

        fetchSplash();


    }


    /**
     * Fills the sections from the stored JSON. With no stored JSON, or with an empty data array,
     * it fetches instead while no response has arrived.
     */
    private void showCachedSplash() {

        String data = PreferenceStore.getString("splash1_json");
        if(!TextUtils.isEmpty(data))
        {
            JSONObject object = null;
            try {

                object = new JSONObject(data);
                // Each link is copied into AppConfig only when it is present and non-empty, so an
                // answer without it keeps the value AppConfig already held.
                if(object.optString("ac_link")!= null && !TextUtils.isEmpty(object.optString("ac_link")))
                {
                    AppConfig.developerUrl = object.optString("ac_link");
                }
                if(object.optString("privacy_link") != null && !TextUtils.isEmpty(object.optString("privacy_link")))
                {
                    AppConfig.blogUrl = object.optString("privacy_link");
                }
                // getJSONArray throws if "data" is missing or not an array. The catch below then
                // only logs, so nothing is shown and no fetch starts.
                JSONArray jsonArray = object.getJSONArray("data");

                if(jsonArray.length()!=0)
                {
                    hasSplashData = true;
                    // Clearing all eighteen lists before refilling stops a second call, such as
                    // the one after a fetch, from appending a duplicate copy of the catalog.
                    popularIcons.clear();
                    popularNames.clear();
                    popularLinks.clear();

                    trendingIcons.clear();
                    trendingNames.clear();
                    trendingLinks.clear();

                    recommendedIcons.clear();
                    recommendedNames.clear();
                    recommendedLinks.clear();

                    chartsIcons.clear();
                    chartsNames.clear();
                    chartsLinks.clear();

                    editorIcons.clear();
                    editorNames.clear();
                    editorLinks.clear();

                    allIcons.clear();
                    allNames.clear();
                    allLinks.clear();
                    // Entries 0-4 go to the popular section. The fixed ranges need at least 25
                    // entries. With fewer, getJSONObject throws JSONException at the first missing
                    // index, and the catch logs it. Sections already filled keep their adapters,
                    // and later sections stay empty.
                    for (int i = 0; i < 5; i++) {
                        JSONObject jObj = jsonArray.getJSONObject(i);
                        String AppName = jObj.getString("application_name");
                        String AppUrl = jObj.getString("application_link");
                        String AppIcon = jObj.getString("icon");
                        // The "icon" value is a file name. The base address is put in front of it
                        // to form a full image URL.
                        popularIcons.add("http://apps.example/images/" + AppIcon);
                        popularNames.add(AppName);
                        popularLinks.add(AppUrl);
                    }

                    final AppStoreAdapter popularAppsAdapter = new AppStoreAdapter(context,popularLinks,popularIcons,popularNames);
                    // This method also runs on the fetch thread, and views may only be changed on
                    // the UI thread, so each adapter is handed over through runOnUiThread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            popularRecycler.setAdapter(popularAppsAdapter);
                        }
                    });


                    for (int i = 5; i < 10; i++) {
                        JSONObject jObj = jsonArray.getJSONObject(i);
                        String AppName = jObj.getString("application_name");
                        String AppUrl = jObj.getString("application_link");
                        String AppIcon = jObj.getString("icon");
                        trendingIcons.add("http://apps.example/images/" + AppIcon);
                        trendingNames.add(AppName);
                        trendingLinks.add(AppUrl);
                    }

                    final AppStoreAdapter appStoreAdapter = new AppStoreAdapter(context,trendingLinks,trendingIcons,trendingNames);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            trendingRecycler.setAdapter(appStoreAdapter);
                        }
                    });


                    for (int i = 10; i < 15; i++) {
                        JSONObject jObj = jsonArray.getJSONObject(i);
                        String AppName = jObj.getString("application_name");
                        String AppUrl = jObj.getString("application_link");
                        String AppIcon = jObj.getString("icon");
                        recommendedIcons.add("http://apps.example/images/" + AppIcon);
                        recommendedNames.add(AppName);
                        recommendedLinks.add(AppUrl);
                    }

                    final AppStoreAdapter recommendedAdapter = new AppStoreAdapter(context,recommendedLinks,recommendedIcons,recommendedNames);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            recommendedRecycler.setAdapter(recommendedAdapter);
                        }
                    });


                    for (int i = 15; i < 20; i++) {
                        JSONObject jObj = jsonArray.getJSONObject(i);
                        String AppName = jObj.getString("application_name");
                        String AppUrl = jObj.getString("application_link");
                        String AppIcon = jObj.getString("icon");
                        chartsIcons.add("http://apps.example/images/" + AppIcon);
                        chartsNames.add(AppName);
                        chartsLinks.add(AppUrl);
                    }

                    // Charts is the only section built with MoreAppsAdapter. Every other section
                    // uses AppStoreAdapter.
                    final MoreAppsAdapter moreAppsAdapter = new MoreAppsAdapter(context,chartsLinks,chartsIcons,chartsNames);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chartsRecycler.setAdapter(moreAppsAdapter);
                        }
                    });



                    for (int i = 20; i < 25; i++) {
                        JSONObject jObj = jsonArray.getJSONObject(i);
                        String AppName = jObj.getString("application_name");
                        String AppUrl = jObj.getString("application_link");
                        String AppIcon = jObj.getString("icon");
                        editorIcons.add("http://apps.example/images/" + AppIcon);
                        editorNames.add(AppName);
                        editorLinks.add(AppUrl);
                    }

                    final AppStoreAdapter editorChoiceAdapter = new AppStoreAdapter(context,editorLinks,editorIcons,editorNames);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            editorRecycler.setAdapter(editorChoiceAdapter);
                        }
                    });


                    // The range runs from 25 to the end of the array. With exactly 25 entries the
                    // all-apps section is empty.
                    for (int i = 25; i < jsonArray.length(); i++) {
                        JSONObject jObj = jsonArray.getJSONObject(i);
                        String AppName = jObj.getString("application_name");
                        String AppUrl = jObj.getString("application_link");
                        String AppIcon = jObj.getString("icon");
                        allIcons.add("http://apps.example/images/" + AppIcon);
                        allNames.add(AppName);
                        allLinks.add(AppUrl);
                    }

                    final AppStoreAdapter allAppsAdapter = new AppStoreAdapter(context,allLinks,allIcons,allNames);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            allAppsRecycler.setAdapter(allAppsAdapter);
                        }
                    });

                }
                else
                {
                    // A stored catalog with an empty data array triggers a fetch only before any
                    // response has arrived, which keeps this from looping with fetchSplash.
                    if(!responseReceived) {
                        fetchSplash();
                    }
                }
            } catch (JSONException e) {
                // A malformed string, a missing key, or too few entries all end here. The sections
                // reached so far stay as they are.
                e.printStackTrace();
            }
        }
        else if (!responseReceived)
        {
            fetchSplash();
        }

    }

    /**
     * Fetches on a new thread. A catalog answer and its fetch time are stored, then the stored
     * copy is shown.
     */
    private void fetchSplash() {

        // The request starts from a new thread so the caller, usually the UI thread from
        // onCreateView, is not held up. showCachedSplash posts its view changes back.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                ApiClient.get("splash_10/" + AppConfig.requestCode, new ApiClient.ApiCallback() {
                    @Override
                    public void onResponse(int responseCode, String responseBody) {

                        // This is set before the answer is checked, so even a rejected answer
                        // stops showCachedSplash from fetching again.
                        responseReceived = true;

                        System.out.println("Response-" + responseBody);
                        System.out.println("Code-" + responseCode);

                        // Only a catalog answer is stored; any other leaves the stored list and
                        // its time as they were.
                        if (ApiClient.isCatalog(responseCode, responseBody)) {
                            // The body and its fetch time are written together, so the age checked
                            // in loadSplash always belongs to the stored content.
                            preferenceStore.putString("splash1_json",responseBody);

                            Calendar calendar = Calendar.getInstance();
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                            String timeOfSplash = simpleDateFormat.format(calendar.getTime());

                            preferenceStore.putString("time_of_get_app_splash",timeOfSplash);
                        }

                        // This shows whatever is stored now, which may be an older copy. If
                        // nothing is stored, responseReceived keeps it from fetching again.
                        showCachedSplash();
                    }
                });
            }
        });
        thread.start();

    }

    private boolean isNetworkAvailable() {
        // A network that is still connecting also counts as available.
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }


    @Override
    public void onClick(View v) {


    }
}
