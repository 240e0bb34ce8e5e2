/*
 * Shows the splash screen for six seconds while copying the database and preparing a reloading
 * interstitial ad, then opens MainActivity. onCreate stores the ad wrapper in the static
 * interstitialAd field. Both loadInterstitialAd and showInterstitialAd read that field, so it must
 * be set before the first load. After 6000 ms the delayed task starts MainActivity, finishes the
 * splash and shows the ad only if one has loaded; closing an ad loads the next one.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.ads.AdSettings;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.MainActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;

import java.io.IOException;

import unnamed.DatabaseHelper;
import unnamed.AdRequest;
import unnamed.InterstitialAdWrapper;
import unnamed.NativeAdListener2;

public class SplashActivity extends AppCompatActivity {

    DatabaseHelper dbHelper;
    /**
     * Shared through the static load and show methods; null until onCreate assigns it.
     */
    public static InterstitialAdWrapper interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Registers the device id from resources as an Audience Network test device.
        AdSettings.addTestDevice(getResources().getString(R.string.device_id));

        dbHelper = new DatabaseHelper(this);
        try {
            // An IOException is only printed; the splash still goes on to MainActivity.
            dbHelper.copyDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // This local shadows the static field until it is assigned to it below.
        InterstitialAdWrapper interstitialAd = new InterstitialAdWrapper(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new NativeAdListener2() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {
                //load the new interstitialAd
                loadInterstitialAd();
            }

            @Override
            public void onAdOpened() {

            }
        });
        // Must precede loadInterstitialAd, which reads the static field and would throw
        // NullPointerException while it is null.
        SplashActivity.interstitialAd = interstitialAd;
        loadInterstitialAd();

        // A Handler created here posts to the main thread's queue, so the task runs on the UI
        // thread after 6000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
                // Called after finish, so the ad appears over the new MainActivity if one has
                // loaded by then.
                showInterstitialAd();
            }
        },6000);
    }
    static void loadInterstitialAd(){
        SplashActivity.interstitialAd.loadAd(new AdRequest.AdRequestBuilder().build());
    }

    public static void showInterstitialAd(){
        if(SplashActivity.interstitialAd != null && SplashActivity.interstitialAd.ad.isLoaded())
            SplashActivity.interstitialAd.ad.show();
    }

}
