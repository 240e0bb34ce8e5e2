/*
 * Builds the home screen: a native ad slot shown only when online, a horizontal row of up to five
 * promoted apps, an overflow button that opens MoreActivity, and a connect button that leads to
 * the category screen. The app row is read from JSON cached in PreferenceStore. decideSplashSource
 * uses that cache while it is under six hours old or the device is offline, and otherwise calls
 * fetchSplashFromServer. The fetch callback caches a catalog answer with a timestamp and then
 * redraws through loadCachedSplash, and the responseReceived flag stops that redraw from starting
 * another fetch. The connect path checks storage permissions, shows a loader for a fixed time,
 * then shows the interstitial if one is loaded, and opens the category screen either way.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.CategoryActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.MoreActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.arc_dialog.SimpleArcLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppStoreAdapter;
import unnamed.ArcLoaderBuilder;
import unnamed.LoaderDialog;
import unnamed.PreferenceStore;
import unnamed.xw;
import unnamed.xx;
import unnamed.xy;
import unnamed.yf;
import unnamed.yg;
import unnamed.yl;
import unnamed.ym;
import unnamed.yo;

public class Homefragment extends Fragment implements View.OnClickListener {
    View rootView;
    Context context;
    /** Kept for the fetch callback, which can come after this fragment has left its activity. */
    Activity activity;
    LoaderDialog loaderDialog;
    private InterstitialAd interstitialAd;
    private PreferenceStore preferences;
    ImageView connectButton;
    LinearLayout bannerLayout;
    /**
     * Milliseconds between the stored fetch time and now, written only when both timestamps parse.
     */
    long millisElapsed = 0;
    /**
     * Set by the fetch callback before it reloads the cache, and never cleared in this class, so
     * loadCachedSplash never starts a fetch once any answer has arrived.
     */
    private boolean responseReceived = false;
    /**
     * Whole hours since the last stored fetch, truncated by integer division, so 5 h 59 min counts
     * as 5; becomes 0 when the stored time cannot be parsed.
     */
    int hoursElapsed;
    public RecyclerView appGrid;
    ImageView overflowButton;
    /**
     * These lists are static, so every instance of this fragment shares them; loadCachedSplash
     * clears the last three and refills them, and the adapter it builds is given these same list
     * objects.
     */
    public static ArrayList<String> items = new ArrayList<>();
    public static ArrayList<String> iconUrls = new ArrayList<>();
    public static ArrayList<String> appNames = new ArrayList<>();
    public static ArrayList<String> appLinks = new ArrayList<>();
    /**
     * Becomes true once cached JSON yields a non-empty "data" array.
     */
    boolean hasApps = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_homefragment,
                container, false);
        // Takes its context from the parent container rather than from the fragment, so all later
        // calls here use the container's context.
        context = container.getContext();
        activity = getActivity();
        loaderDialog = new LoaderDialog(context);

        // The interstitial starts loading now, so it has the whole visit plus the loader delay to
        // become ready before the connect button needs it.
        interstitialAd = new InterstitialAd(context, getResources().getString(R.string.fb_interstitial));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissing the interstitial is the route to the category screen whenever the ad
                // was shown; showLoaderThenAd relies on this and does not open the screen itself
                // in that case.
                openCategoryScreen();
            }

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

        items.clear();

        preferences = PreferenceStore.getInstance(context);


        // The ad-size area appears only when online, because the native ad is requested only then.
        LinearLayout adSizeLayout = rootView.findViewById(R.id.adsize);

        if (isNetworkAvailable()) {
            adSizeLayout.setVisibility(View.VISIBLE);
        } else {
            adSizeLayout.setVisibility(View.GONE);
        }

        AppConfig.counter = -1;
        bannerLayout = rootView.findViewById(R.id.banner_layout);

        if (isNetworkAvailable()) {
            // INVISIBLE keeps the banner's layout space while online; offline it becomes VISIBLE
            // and no native ad is requested.
            bannerLayout.setVisibility(View.INVISIBLE);

            xx.a adLoaderBuilder = new xx.a(context, getString(R.string.admob_native_advance));

            // This callback receives the loaded native ad, inflates ad_app_install, fills its
            // headline, body, button, icon and media or image views, and puts the result into
            // native_advance_container.
            adLoaderBuilder.a(new yo.a() {
                @Override
                public void a(yo nativeAd) {

                    FrameLayout frameLayout =
                            rootView.findViewById(R.id.native_advance_container);

                    @SuppressLint("InflateParams")
                    NativeAppInstallAdView adView =
                            (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);

                    yf vc = nativeAd.getVideoController();

                    vc.a(new yf.a() {
                        @Override
                        public void onVideoEnd() {
                            super.onVideoEnd();
                        }
                    });

                    adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
                    adView.setBodyView(adView.findViewById(R.id.appinstall_body));
                    adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
                    adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
                    adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));

                    ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                    ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());


                    MediaView mediaView = adView.findViewById(R.id.appinstall_media);
                    ImageView mainImage = adView.findViewById(R.id.appinstall_image);

                    // When vc.b() returns true the MediaView is registered and the static image
                    // hidden; otherwise the static image is registered, the MediaView hidden, and
                    // the first entry of getImages() is drawn.
                    if (vc.b()) {
                        adView.setMediaView(mediaView);
                        mainImage.setVisibility(View.GONE);
                    } else {
                        adView.setImageView(mainImage);
                        mediaView.setVisibility(View.GONE);

                        List<yl.b> images = nativeAd.getImages();
                        mainImage.setImageDrawable(images.get(0).getDrawable());
                    }


                    // A missing rating hides the stars with INVISIBLE, which keeps the row's
                    // height so the layout does not shift.
                    if (nativeAd.getStarRating() == null) {
                        adView.getStarRatingView().setVisibility(View.INVISIBLE);
                    } else {
                        ((RatingBar) adView.getStarRatingView())
                                .setRating(nativeAd.getStarRating().floatValue());
                        adView.getStarRatingView().setVisibility(View.VISIBLE);
                    }

                    adView.setNativeAd(nativeAd);
                    // Clearing first leaves only the newest ad in the container if this callback
                    // runs more than once.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            });

            yg adOptions = new yg(new yg.a(), (byte) 0);

            ym.a optionsBuilder = new ym.a();
            optionsBuilder.d = adOptions;
            adLoaderBuilder.a(optionsBuilder.a());

            xx adLoader = adLoaderBuilder.a(new xw() {
                @Override
                public void onAdFailedToLoad(int errorCode) {

                    super.onAdFailedToLoad(errorCode);
                }
            })
                    .a();

            adLoader.a(new xy.a().a());


        } else {
            bannerLayout.setVisibility(View.VISIBLE);
        }

        connectButton = rootView.findViewById(R.id.connect);
        connectButton.setOnClickListener(this);

        appGrid = rootView.findViewById(R.id.grid_More_Apps);
        // One span with horizontal orientation gives a single row that scrolls sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false);
        appGrid.setLayoutManager(gridLayoutManager);

        overflowButton = rootView.findViewById(R.id.overflow);
        overflowButton.setOnClickListener(this);

        // Runs last, after appGrid has its layout manager, because loadCachedSplash may attach an
        // adapter to it.
        decideSplashSource();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The interstitial is made with the view and let go with it.
        interstitialAd.destroy();
        super.onDestroyView();
    }

    /**
     * A network that is still connecting counts as available, so the fetch can be tried before the
     * link is fully up.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        return isConnected;
    }

    /**
     * Chooses between the cached catalog and a new fetch from the age of the stored fetch time.
     * Example: stored 10:00 and now 17:30 gives 27,000,000 ms, which is 7 hours, so it fetches;
     * stored 10:00 and now 15:59 gives 5 hours, so it uses the cache. On first run no time is
     * stored, parsing fails, hours become 0, and loadCachedSplash sees an empty cache and fetches
     * from there.
     */
    private void decideSplashSource() {

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss"); // HH for 0-23
        // The current time is formatted and parsed again so it has the same one-second precision
        // as the stored string it is compared with.
        String cDate = simpleDateFormat.format(calendar.getTime());
        String iDate = PreferenceStore.getString("time_of_get_app_splash");
        Date currentDate;
        Date installedDate;
        long millis = 0;
        int hours = 0;
        try {
            currentDate = simpleDateFormat.parse(cDate);
            installedDate = simpleDateFormat.parse(iDate);
            millis = currentDate.getTime() - installedDate.getTime();
            hours = (int) (millis / (1000 * 60 * 60));
            millisElapsed = millis;
            hoursElapsed = hours;
        } catch (Exception e) {
            e.printStackTrace();
            hoursElapsed = 0;
        }

        // A negative difference, such as a clock set back before the stored time, fails the first
        // test and leads to a fetch when online. When offline the cache is used at any age.
        if ((hoursElapsed >= 0 && hoursElapsed < 6) || !isNetworkAvailable()) {
            loadCachedSplash();
        } else {
            fetchSplashFromServer();
        }
    }

    /**
     * Fills the app row from the cached JSON. An empty cache, or a cached "data" array with no
     * entries, triggers a fetch only while no answer has been received. A JSON error, such as a
     * missing "data" key or a missing field in an entry, is printed and leaves the row as it was.
     */
    private void loadCachedSplash() {
        String splash1_json = PreferenceStore.getString("splash1_json");

        if (!TextUtils.isEmpty(splash1_json)) {
            try {
                JSONObject jsonObject = new JSONObject(splash1_json);

                // The developer and blog links are replaced only by non-empty values, so an answer
                // without them keeps the earlier AppConfig values.
                if (jsonObject.optString("ac_link") != null && !TextUtils.isEmpty(jsonObject.optString("ac_link"))) {
                    AppConfig.developerUrl = jsonObject.optString("ac_link");
                }

                if (jsonObject.optString("privacy_link") != null && !TextUtils.isEmpty(jsonObject.optString("privacy_link"))) {
                    AppConfig.blogUrl = jsonObject.optString("privacy_link");
                }

                JSONArray jsonArray = jsonObject.getJSONArray("data");

                if (jsonArray.length() != 0) {
                    this.hasApps = true;
                    // Cleared only after a non-empty array is confirmed, so an empty answer keeps
                    // the lists from the last fill.
                    iconUrls.clear();
                    appNames.clear();
                    appLinks.clear();
                    // at most five apps are shown
                    for (int i = 0; i < 5 && i < jsonArray.length(); i++) {
                        JSONObject innerJsonObject = jsonArray.getJSONObject(i);
                        String appName = innerJsonObject.getString("application_name");
                        String appLink = innerJsonObject.getString("application_link");
                        String icon = innerJsonObject.getString("icon");


                        iconUrls.add("http://store.example/images/" + icon);
                        appNames.add(appName);
                        appLinks.add(appLink);
                    }
                    AppStoreAdapter adapter = new AppStoreAdapter(context,
                            appLinks,
                            iconUrls,
                            appNames);

                    // This method can run on the fetch callback's thread, so the adapter is
                    // attached on the UI thread through the activity kept in the field above.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            appGrid.setAdapter(adapter);
                        }
                    });
                } else {
                    if (!responseReceived) {
                        fetchSplashFromServer();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (!responseReceived) {
            // No cached JSON at all triggers a fetch, unless an answer came and stored nothing.
            fetchSplashFromServer();
        }
    }

    /**
     * Runs the request on a new thread. AppConfig.requestCode is appended to the path, so the
     * value it holds when the thread runs picks the resource.
     */
    private void fetchSplashFromServer() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiClient.get("splash_10/" + AppConfig.requestCode, new ApiClient.ApiCallback() {
                    @Override
                    public void onResponse(int code, String response) {

                        // Set before the reload so neither an empty "data" array in this response
                        // nor an answer that stored nothing starts another fetch.
                        responseReceived = true;
                        System.out.println("Response-" + response);
                        System.out.println("Code-" + code);
                        // A catalog answer is cached as-is and stamped with the current time. Any
                        // other answer leaves the cache and its time as they were.
                        if (ApiClient.isCatalog(code, response)) {
                            PreferenceStore.putString("splash1_json", response);

                            Calendar cal = Calendar.getInstance();
                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                            String currentDate = sdf.format(cal.getTime());
                            PreferenceStore.putString("time_of_get_app_splash", currentDate);
                        }

                        // The reload runs even when the answer was not cached, so a failed fetch
                        // still shows whatever older cache exists.
                        loadCachedSplash();
                    }
                });
            }
        }).start();


    }


    /**
     * Dispatches by view id, so only the overflow and connect buttons registered in onCreateView
     * act here; any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.overflow:
                startActivity(new Intent(context, MoreActivity.class));
                break;

            case R.id.connect:

                // From Android M on, storage permissions are asked for at runtime through Dexter,
                // and the flow goes on only if every requested permission is granted; a denial
                // stops silently. Below M the permissions come with installation, so the flow
                // starts at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Dexter.withActivity(getActivity())
                            .withPermissions(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ).withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                showLoaderThenAd();
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continues to the system prompt without showing an explanation first.
                            token.continuePermissionRequest();
                        }
                    }).check();
                } else {
                    showLoaderThenAd();
                }

                break;
        }
    }

    /**
     * Shows a dialog that cannot be cancelled for 2500 ms, then dismisses it and either shows the
     * interstitial or opens the category screen. Either branch reaches CategoryActivity exactly
     * once, the ad branch through the listener's dismiss callback.
     */
    void showLoaderThenAd() {
        ArcLoaderBuilder arcLoaderBuilder = new ArcLoaderBuilder(context);
        arcLoaderBuilder.setColors(new int[]{Color.parseColor("#2B898A"), Color.parseColor("#F49232"), Color.parseColor("#373D4A")});
        arcLoaderBuilder.style = SimpleArcLoader.STYLE.COMPLETE_ARC;
        arcLoaderBuilder.text = "Please wait...";

        loaderDialog.config = arcLoaderBuilder;
        loaderDialog.setCancelable(false);
        loaderDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
        });
        loaderDialog.show();

        // The Handler is made on the calling thread, normally the UI thread from a click or
        // permission callback, so the delayed dismiss and navigation run there as well.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loaderDialog.dismiss();

                // An ad that has not loaded yet is skipped rather than waited for, so a slow
                // network only costs the fixed delay.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    openCategoryScreen();
                }
            }
        }, 2500);
    }


    void openCategoryScreen() {
        startActivity(new Intent(context, CategoryActivity.class));
    }
}
