/*
 * Hosts the app's main screen: on creation it records a first-run flag, runs AppNameTask once
 * while online, and shows Homefragment. It then handles a bottom row of image buttons that swap
 * fragments or open outside pages. When ratingEnabled is set, each resume advances a stored
 * counter, and a rating dialog appears when that counter is 1. The "gm", "dialog_count" and
 * "isRated" preferences carry this state across launches, and AppConfig.showAds controls whether
 * the dialog is shown.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.Back_Activity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.WebActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.fragment.Homefragment;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.fragment.Morefragment;

import unnamed.AppConfig;
import unnamed.AppNameTask;
import android.support.v4.content.ContextCompat;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Read on every resume; while it is false (its default), onResume does nothing beyond calling
     * the superclass.
     */
    public static boolean ratingEnabled;
    /**
     * Static copy of the stored "dialog_count" value, reloaded at the start of each rating check
     * before it is advanced and written back.
     */
    static int dialogCount;
    /**
     * Static editor for the "gm" flag, set only in onCreate when the flag moves from "0" to "1".
     */
    static SharedPreferences.Editor editor;
    /**
     * Nothing in this class changes it from 0, so the first-run check depends only on the stored
     * "gm" value.
     */
    int setupStep = 0;
    ImageView homeButton, moreButton, moreAppButton, privacyButton, rateUsButton;
    private FrameLayout contentFrame;
    private SharedPreferences prefs;
    /**
     * Holds "" before first setup, "0" once set up but before the task has run, and "1" after the
     * task has been started.
     */
    private String gmFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Hides the status bar for this activity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        String app_name = getResources().getString(R.string.app_name);

        // Uses the package name as the preferences file name, kept private to this app.
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        gmFlag = prefs.getString("gm", "");
        //Setup only once
        if ((setupStep == 0) && (gmFlag.equals(""))) {
            // Writes "0" with a synchronous commit and reads it back, so the network step below
            // sees "0" on the very first launch.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("gm", "0");
            editor.commit();
            gmFlag = prefs.getString("gm", "");
        }
        //Check for network state
        if (isNetworkAvailable()) {
            try {
                // Runs the task only while the flag is "0", so it runs once per install after the
                // first launch that has a network. If execute throws, the flag stays "0" and the
                // next online launch tries again.
                if (gmFlag.equals("0")) {
                    new AppNameTask(getApplicationContext()).execute(app_name);
                    editor = prefs.edit();
                    editor.putString("gm", "1");
                    editor.commit();
                }
            } catch (Exception e) {
            }
        }
        contentFrame = (FrameLayout) findViewById(R.id.content);
        //initialize views
        homeButton = (ImageView) findViewById(R.id.home);
        homeButton.setOnClickListener(this);
        moreButton = (ImageView) findViewById(R.id.more);
        moreButton.setOnClickListener(this);
        moreAppButton = (ImageView) findViewById(R.id.more_app);
        moreAppButton.setOnClickListener(this);
        privacyButton = (ImageView) findViewById(R.id.privacy);
        privacyButton.setOnClickListener(this);
        rateUsButton = (ImageView) findViewById(R.id.rate_us);
        rateUsButton.setOnClickListener(this);
        // Shows the home fragment at start; the home and more buttons replace it later using the
        // same container and tags.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content, new Homefragment(), "HomeFragment");
        ft.commit(); // commit

    }

    /**
     * The active network info is null when no network is up, so this returns false in that case.
     * It also returns true while a connection is still being set up.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        // Sets these shared AppConfig fields before leaving, then finishes this activity so it
        // does not stay under Back_Activity.
        AppConfig.showAds = Boolean.TRUE;
        AppConfig.counter = 1;
        Intent i=new Intent(MainActivity.this, Back_Activity.class);
        startActivity(i); finish();
    }

    @Override
    public void onClick(View v) {
        // The home, more, privacy and rate buttons tint themselves colorPrimary and the other
        // three black. The more-apps button tints those four black and is never tinted itself.
        // Fragment replacements are not added to the back stack, so Back always goes through
        // onBackPressed.
        switch (v.getId()) {
            case R.id.home:
                homeButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
                moreButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
                privacyButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
                rateUsButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction(); // start
                ft.replace(R.id.content, new Homefragment(), "HomeFragment");
                ft.commit(); // end fragment
                break;
            case R.id.more:
                moreButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
                homeButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
                privacyButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
                rateUsButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
                FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction(); // start
                ft1.replace(R.id.content, new Morefragment(), "MoreFragment");
                ft1.commit(); // commit
                break;
            case R.id.more_app:
                homeButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
                moreButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
                privacyButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
                rateUsButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
                // Needs a network before it opens AppConfig.developerUrl. If no app can handle
                // that URI, startActivity throws ActivityNotFoundException, and the catch turns
                // that into a toast.
                if (isNetworkAvailable()) {
                    Uri uri = Uri.parse(AppConfig.developerUrl);
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this, "You don't have Google Play installed",
                                Toast.LENGTH_LONG).show();
                    }

                } else
                    Toast.makeText(this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                break;
            case R.id.privacy:
                privacyButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
                homeButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
                moreButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
                rateUsButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
                // Opens WebActivity only while a network is available; otherwise it shows a toast.
                if (isNetworkAvailable())
                    startActivity(new Intent(getApplicationContext(), WebActivity.class));
                else
                    Toast.makeText(this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rate_us:
                rateUsButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
                homeButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
                moreButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
                privacyButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.black));
                // Builds a market: URI from this app's package name. Unlike the more-apps button,
                // it does no network check first.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_TASK together with CLEAR_TASK opens the store listing in its own cleared
                // task.
                goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "You don't have Google Play installed",
                            Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ratingEnabled) {
            // The rating cycle: with "isRated" true, each resume adds 1 to the stored count and
            // resets 6 to 1, so the values go 1,2,3,4,5,1. That means the dialog is scheduled on
            // one resume in every five. If "isRated" is false, the count stays where it is.
            dialogCount = AppConfig.getIntPref(this, "dialog_count");
            if (dialogCount == 1) {
                // Checks isFinishing here and again inside the runnable, because the activity may
                // start finishing during the 100 ms delay.
                if (!isFinishing())
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFinishing()) {
                                final Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                                DisplayMetrics metrics = new DisplayMetrics();
                                // Real metrics include the system bar areas. For example, a
                                // 1080x2340 display gives a 1080x2340 dialog, since the 1.0
                                // factors leave the size unchanged.
                                getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
                                double height = metrics.heightPixels;
                                double width = metrics.widthPixels;
                                // The dialog cannot be dismissed with Back. It closes only through
                                // the rating bar callback or the rate text.
                                dialog.setCancelable(false);
                                dialog.getWindow().setBackgroundDrawableResource(R.color.black_trans);

                                int layoutWidth = (int) (width * 1.0);
                                int layoutHeight = (int) (height * 1.0);
                                dialog.getWindow().setLayout(layoutWidth, layoutHeight);
                                dialog.setContentView(R.layout.rate_dialog);
                                SimpleRatingBar ratingBar = dialog.findViewById(R.id.rate_bar);
                                // The callback a opens this app's store listing, clears
                                // AppConfig.showAds and dismisses the dialog.
                                ratingBar.setOnRatingBarChangeListener(new SimpleRatingBar.b() {
                                    @Override
                                    public void a() {
                                        Uri uri = Uri.parse("market://details?id=" + getPackageName());
                                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                        goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        try {
                                            startActivity(goToMarket);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(MainActivity.this, "You don't have Google Play installed",
                                                    Toast.LENGTH_LONG).show();
                                        }
                                        AppConfig.showAds = Boolean.FALSE;
                                        dialog.dismiss();
                                    }
                                });
                                TextView rate = dialog.findViewById(R.id.rate);
                                rate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Clears showAds, calls clearBooleanPref on "isRated" and
                                        // stores 1 for "dialog_count", then cancels the dialog.
                                        AppConfig.showAds = Boolean.FALSE;
                                        AppConfig.clearBooleanPref(MainActivity.this, "isRated");
                                        AppConfig.setIntPref(MainActivity.this, "dialog_count", 1);
                                        dialog.cancel();
                                    }
                                });
                                // Reads showAds when the runnable runs, not when it was posted, so
                                // a change made within the 100 ms delay takes effect. While
                                // showAds is false, the dialog is built but not shown.
                                if (AppConfig.showAds)
                                    dialog.show();
                            }
                        }
                    }, 100);
            }
            // Runs right after the runnable is posted, so the advanced count is stored before the
            // delayed dialog appears.
            if (AppConfig.getBooleanPref(this, "isRated")) {
                dialogCount++;
                // Resets 6 to 1 so the stored count stays within 1 to 5.
                if (dialogCount == 6) {
                    dialogCount = 1;
                }
                // Saves the advanced count so the next resume continues the cycle from here.
                AppConfig.setIntPref(this, "dialog_count", dialogCount);
            }
        }
    }
}
