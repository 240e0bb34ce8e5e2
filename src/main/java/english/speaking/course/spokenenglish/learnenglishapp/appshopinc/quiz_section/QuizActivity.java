/*
 * Quiz setup screen, where the user picks a topic from a spinner and sets four toggles. Pressing
 * start copies the toggles into static flags and zeroes QuizStartActivity's static counters. It
 * then shows a loader that cannot be cancelled for 2.5 seconds. After that it either shows an
 * interstitial ad that has already loaded or opens the quiz directly. When the ad is shown,
 * dismissing it opens the quiz, so openQuizStart is reached on both paths. The topic and flags are
 * static so that QuizStartActivity can read them in its constructor and onCreate.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.quiz_section;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.arc_dialog.SimpleArcLoader;

import unnamed.ArcLoaderBuilder;
import unnamed.LoaderDialog;

public class QuizActivity extends AppCompatActivity {
  /**
   * Position in the R.array.list spinner. Position 0 counts as no quiz chosen, and positions 1 to
   * 7 select the topic branches in QuizStartActivity.
   */
  public static int selectedTopic;
  String[] topicNames;
  Spinner topicSpinner;
  Button startButton;
  ToggleButton negativeMarkToggle;
  ToggleButton soundToggle;
  ToggleButton hintsToggle;
  ToggleButton timerToggle;
  /**
   * Read by QuizStartActivity. Here they are written only when start is pressed, and
   * QuizStartActivity also restores them from saved state.
   */
  public static boolean timerEnabled;
  public static boolean soundEnabled;
  public static boolean hintsEnabled;
  public static boolean negativeMarking;
  LoaderDialog loadingDialog;
  InterstitialAd interstitialAd;
  @Override
  @SuppressLint("ResourceType")
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_quiz);

      loadingDialog = new LoaderDialog(QuizActivity.this);
      // The ad starts loading as soon as this screen is created, so it may be ready when the start
      // delay ends.
      interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
      interstitialAd.setAdListener(new InterstitialAdListener() {
        @Override
        public void onInterstitialDisplayed(Ad ad) {
          // Interstitial ad displayed callback
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
          // Interstitial dismissed callback

          openQuizStart();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
          // Ad error callback
        }

        @Override
        public void onAdLoaded(Ad ad) {
          // Interstitial ad is loaded and ready to be displayed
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

      // Load the interstitial ad
      interstitialAd.loadAd();

    timerToggle = (ToggleButton) findViewById(R.id.togglett);
    negativeMarkToggle = (ToggleButton) findViewById(R.id.toggleButton1);
    hintsToggle = (ToggleButton) findViewById(R.id.tbs);
    soundToggle = (ToggleButton) findViewById(R.id.toggleButton2);
    startButton = (Button) findViewById(R.id.button1);
    topicSpinner = (Spinner) findViewById(R.id.spinner1);
    topicNames = getResources().getStringArray(R.array.list);
    topicSpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, this.topicNames));
    topicSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        QuizActivity.selectedTopic = parent.getSelectedItemPosition();
      }
      public void onNothingSelected(AdapterView<?> parent) {
        QuizActivity.selectedTopic = 10;
      }
    });
    this.startButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // Position 0 is the spinner's first entry, so the round cannot start until a real topic is
        // picked.
        if (QuizActivity.selectedTopic == 0) {
          Toast.makeText(QuizActivity.this.getApplicationContext(), "Please Select Quiz", Toast.LENGTH_LONG).show();
          return;
        }
        soundEnabled = QuizActivity.this.soundToggle.isChecked();
        negativeMarking = QuizActivity.this.negativeMarkToggle.isChecked();
        hintsEnabled = QuizActivity.this.hintsToggle.isChecked();
        timerEnabled = QuizActivity.this.timerToggle.isChecked();

        // Zeroes the previous round's tallies so results are not carried over. The
        // QuizStartActivity constructor zeroes currentQuestion as well.
        QuizStartActivity.currentQuestion = 0;
        QuizStartActivity.score = 0;
        QuizStartActivity.wrongCount = 0;
        QuizStartActivity.correctCount = 0;
        QuizStartActivity.unattemptedCount = 0;
        QuizStartActivity.answeredCount = 0;
        ArcLoaderBuilder config = new ArcLoaderBuilder(QuizActivity.this);

        // customize style here
        config.setColors(new int[]{
                Color.parseColor("#2B898A"),
                Color.parseColor("#F49232"),
                Color.parseColor("#373D4A")
        });
        config.style = SimpleArcLoader.STYLE.COMPLETE_ARC;
        config.text = "Please wait...";

        loadingDialog.config = config;
        // Cannot be cancelled, so the user stays on the wait while the posted Runnable is still
        // pending.
        loadingDialog.setCancelable(false);
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog) {

          }
        });
        loadingDialog.show();
        // The Handler is created on the UI thread, so the Runnable runs there 2500 ms later and
        // can safely dismiss dialogs and start screens.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {

            loadingDialog.dismiss();
              // Shows the ad only if it has finished loading. Otherwise the quiz opens at once,
              // without waiting for the ad.
              if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
              } else {

                  openQuizStart();
              }
          }
        }, 2500L);



      }
    });
  }

  final void openQuizStart() {
    // Finishing here means back from the quiz never returns to this instance. QuizStartActivity's
    // back dialog starts a fresh setup screen instead.
    Intent intent = new Intent(QuizActivity.this, QuizStartActivity.class);
    startActivity(intent);
    finish();
  }
}
