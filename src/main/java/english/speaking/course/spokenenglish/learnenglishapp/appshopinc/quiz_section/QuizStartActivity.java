/*
 * Plays one round of multiple-choice questions for the topic in QuizActivity.selectedTopic. The
 * round's position and tallies live in static fields that ResultActivity reads later. onCreate
 * restores saved state if present, loads five parallel arrays for the topic, shows the question at
 * currentQuestion and wires the next button. Each press of next scores the checked option against
 * the answer text and moves on. After ten questions, or when the optional five-minute timer runs
 * out, the score is computed and the result screen opens with the topic key. Back asks for
 * confirmation before returning to setup.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.quiz_section;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.SplashActivity;

import java.util.concurrent.TimeUnit;

public class QuizStartActivity extends AppCompatActivity {
  TextView examName;
  TextView timerText;
  /**
   * Set only when a round ends: 3 points per correct answer, minus 1 per wrong answer when
   * negative marking is on.
   */
  public static int score;
  public static int wrongCount;
  public static int correctCount;
  public static int unattemptedCount;
  public static int answeredCount;
  RadioButton firstOptionButton;
  RadioButton fourthOptionButton;
  RadioButton secondOptionButton;
  RadioButton thirdOptionButton;
  ImageView nextButton;
  /**
   * Zeroed by the constructor, by QuizActivity's start and by ResultActivity's retry. A restore
   * from saved state then overwrites it in onCreate.
   */
  public static int currentQuestion;
  RadioGroup optionGroup;
  TextView questionText;
  String topicKey;
  public static int topicAtStart;
  private String[] answers;
  private String[] firstOptions;
  private String[] questions;
  private String[] secondOptions;
  private String[] thirdOptions;
  /**
   * Indexed by selectedTopic. Entry 0 is the spinner's placeholder, and entries 1 to 7 match the
   * topic branches below.
   */
  String[] topicTitles = new String[]{"Select", "Use of articles", "Tenses", "Prepositons", "Mix Quiz 1", "Mix Quiz 2", "Mix Quiz 3", "Mix Quiz 4"};
  public QuizStartActivity() {
    // The constructor runs before onCreate, so a new screen starts at question 0 and records the
    // topic chosen at that moment.
    this.currentQuestion=0;
    topicAtStart = QuizActivity.selectedTopic;
  }
  private CountDownTimer countDownTimer;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A screen made again, after a turn or in a new process, goes on with the round it saved.
    if (savedInstanceState != null) {
      QuizActivity.selectedTopic = savedInstanceState.getInt("topic");
      QuizActivity.timerEnabled = savedInstanceState.getBoolean("timer");
      QuizActivity.negativeMarking = savedInstanceState.getBoolean("negative");
      currentQuestion = savedInstanceState.getInt("question");
      // The array order must match onSaveInstanceState: correct, wrong, unattempted, answered.
      int[] counts = savedInstanceState.getIntArray("counts");
      correctCount = counts[0];
      wrongCount = counts[1];
      unattemptedCount = counts[2];
      answeredCount = counts[3];
    }
    setContentView(R.layout.activity_quiz_start);
    this.timerText = (TextView) findViewById(R.id.tim);
    examName = (TextView) findViewById(R.id.exam_name);
    examName.setText(topicTitles[QuizActivity.selectedTopic]);
    Resources res = getResources();
    // Each branch fills five arrays whose entries at one index give a question, its answer text
    // and three options. topicKey later reaches AnsActivity, which uses the same keys.
    if (QuizActivity.selectedTopic == 1) {
      this.questions = res.getStringArray(R.array.aricles_qns);
      this.answers = res.getStringArray(R.array.articles_ans);
      this.firstOptions = res.getStringArray(R.array.article_opt1);
      this.secondOptions = res.getStringArray(R.array.articles_opt2);
      this.thirdOptions = res.getStringArray(R.array.articles_opt3);
      this.topicKey = "article";
    }
    if (QuizActivity.selectedTopic == 2) {
      this.questions = res.getStringArray(R.array.tense_qns);
      this.answers = res.getStringArray(R.array.tense_ans);
      this.firstOptions = res.getStringArray(R.array.tense_opt1);
      this.secondOptions = res.getStringArray(R.array.tense_opt2);
      this.thirdOptions = res.getStringArray(R.array.tense_opt3);
      this.topicKey = "tense";
    }
    if (QuizActivity.selectedTopic == 3) {
      this.questions = res.getStringArray(R.array.prepositions_qns);
      this.answers = res.getStringArray(R.array.prepositions_ans);
      this.firstOptions = res.getStringArray(R.array.prepositions_opt1);
      this.secondOptions = res.getStringArray(R.array.prepositons_opt2);
      this.thirdOptions = res.getStringArray(R.array.prepositions_opt3);
      this.topicKey = "prepositions";
    }
    if (QuizActivity.selectedTopic == 4) {
      this.questions = res.getStringArray(R.array.mixone_qns);
      this.answers = res.getStringArray(R.array.mixone_ans);
      this.firstOptions = res.getStringArray(R.array.mixone_opt1);
      this.secondOptions = res.getStringArray(R.array.mixone_opt2);
      this.thirdOptions = res.getStringArray(R.array.mixone_opt3);
      this.topicKey = "mixone";
    }
    if (QuizActivity.selectedTopic == 5) {
      this.questions = res.getStringArray(R.array.mixtwo_qns);
      this.answers = res.getStringArray(R.array.mixtwo_ans);
      this.firstOptions = res.getStringArray(R.array.mixtwo_opt1);
      this.secondOptions = res.getStringArray(R.array.mixtwo_opt2);
      this.thirdOptions = res.getStringArray(R.array.mixtwo_opt3);
      this.topicKey = "mixtwo";
    }
    if (QuizActivity.selectedTopic == 6) {
      this.questions = res.getStringArray(R.array.mixthree_qns);
      this.answers = res.getStringArray(R.array.mixthree_ans);
      this.firstOptions = res.getStringArray(R.array.mixthree_opt1);
      this.secondOptions = res.getStringArray(R.array.mixthree_opt2);
      this.thirdOptions = res.getStringArray(R.array.mixthree_opt3);
      this.topicKey = "mixthree";
    }
    if (QuizActivity.selectedTopic == 7) {
      this.questions = res.getStringArray(R.array.mixfour_qns);
      this.answers = res.getStringArray(R.array.mixfour_ans);
      this.firstOptions = res.getStringArray(R.array.mixfour_opt1);
      this.secondOptions = res.getStringArray(R.array.mixfour_opt2);
      this.thirdOptions = res.getStringArray(R.array.mixfour_opt3);
      this.topicKey = "mixfour";
    }
    this.questionText = (TextView) findViewById(R.id.qst);
    this.nextButton = (ImageView) findViewById(R.id.nxt);
    this.optionGroup = (RadioGroup) findViewById(R.id.radioGroup1);
    this.firstOptionButton = (RadioButton) findViewById(R.id.radio0);
    this.secondOptionButton = (RadioButton) findViewById(R.id.radio1);
    this.thirdOptionButton = (RadioButton) findViewById(R.id.radio2);
    this.fourthOptionButton = (RadioButton) findViewById(R.id.radio3);
    this.questionText.setText(this.questions[this.currentQuestion]);
    this.firstOptionButton.setText(this.firstOptions[this.currentQuestion]);
    this.secondOptionButton.setText(this.secondOptions[this.currentQuestion]);
    this.thirdOptionButton.setText(this.thirdOptions[this.currentQuestion]);
    // The fourth button is the skip choice. On later questions the next handler sets it to the
    // literal "Leave Blank", which is the text it checks for a skip.
    fourthOptionButton.setText(R.string.khalichhode);

    this.optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
    {
      public void onCheckedChanged(RadioGroup group, int checkedId)
      {
      }
    });
    this.nextButton.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        // -1 means no radio button in the group is checked.
        if (optionGroup.getCheckedRadioButtonId() == -1) {

          Toast.makeText(getApplicationContext(), "Please Select atleast one", Toast.LENGTH_LONG).show();
          return;
        }
        // Compares the chosen button's visible text with the answer, ignoring case, so each answer
        // must be stored with the same wording as one option. For example, answer "an" and chosen
        // "An" count as correct.
        String chosen = ((RadioButton)QuizStartActivity.this.findViewById(QuizStartActivity.this.optionGroup.getCheckedRadioButtonId())).getText().toString();
        if (chosen.equalsIgnoreCase(answers[currentQuestion]))
        {
          Toast.makeText(getApplicationContext(), "Correct ans", Toast.LENGTH_SHORT).show();
          QuizStartActivity.correctCount += 1;
        }
        else{
          // A skip adds to the unattempted count and not the wrong count, though it still shows
          // the "Wrong ans" toast.
          if (chosen.equalsIgnoreCase("Leave Blank"))
          {
            QuizStartActivity.unattemptedCount += 1;
          }
          else
          {
            QuizStartActivity.wrongCount += 1;
          }
          Toast.makeText(getApplicationContext(), "Wrong ans", Toast.LENGTH_SHORT).show();
        }

        QuizStartActivity.currentQuestion += 1;
        QuizStartActivity.answeredCount += 1;
        // A round always has ten questions, whatever the array length, so each topic array needs
        // at least ten entries.
        if (currentQuestion < 10) {
          // Clearing the check stops the previous choice carrying over, so the empty-selection
          // guard applies again.
          optionGroup.clearCheck();
          questionText.setText(questions[currentQuestion]);
          firstOptionButton.setText(firstOptions[currentQuestion]);
          secondOptionButton.setText(secondOptions[currentQuestion]);
          thirdOptionButton.setText(thirdOptions[currentQuestion]);
          fourthOptionButton.setText("Leave Blank");
          return;
        }
        if (QuizActivity.negativeMarking)
        {
          // Example: 7 correct, 2 wrong and 1 skipped give 21 - 2 = 19 with negative marking, or
          // 21 without. Ten correct gives the maximum of 30.
          score = 3 * correctCount - wrongCount;
        }
        else
        {
          score = 3 * correctCount;
        }
        // Cancelling stops a running timer from firing onFinish later and opening a second result
        // screen.
        countDownTimer.cancel();

        Intent intent = new Intent(QuizStartActivity.this, ResultActivity.class);
        intent.putExtra("topic1", topicKey);
        QuizStartActivity.this.startActivity(intent);
        QuizStartActivity.this.finish();
        SplashActivity.showInterstitialAd();
      }
    });

    // 300000 ms is five minutes, with a tick each second. The timer is always built but only
    // started when timerEnabled is set.
    countDownTimer = new CountDownTimer(300000,1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        // Example: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "02:05". The hour
        // term subtracts zero for any time under an hour.
        String timeText = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
        System.out.println(timeText);
        timerText.setText("Time Remaining : " + timeText);
      }

      @Override
      public void onFinish() {
        // Uses the same formula as the next handler. Questions left unreached when time runs out
        // count as neither wrong nor unattempted.
        if (QuizActivity.negativeMarking)
        {
          score = 3 * correctCount - wrongCount;
        }
        else
        {
          score = 3 * correctCount;
        }
        Intent intent = new Intent(QuizStartActivity.this, ResultActivity.class);
        intent.putExtra("topic1", topicKey);
        QuizStartActivity.this.startActivity(intent);
        QuizStartActivity.this.finish();
        SplashActivity.showInterstitialAd();
        timerText.setText(R.string.timedone);
      }
    };
    // Without the timer, the round ends only after ten answers.
    if (QuizActivity.timerEnabled) {
      countDownTimer.start();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // These keys match those read back at the top of onCreate.
    outState.putInt("topic", QuizActivity.selectedTopic);
    outState.putBoolean("timer", QuizActivity.timerEnabled);
    outState.putBoolean("negative", QuizActivity.negativeMarking);
    outState.putInt("question", currentQuestion);
    outState.putIntArray("counts", new int[]{correctCount, wrongCount, unattemptedCount, answeredCount});
  }

  @Override
  protected void onDestroy() {
    // A screen that is gone must not end the round later, so its timer stops with it.
    countDownTimer.cancel();
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // Yes cancels the timer and returns to setup without zeroing the tallies, which QuizActivity's
    // start does. No only closes the dialog.
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage("क्या आप यह QUIZ छोड़ना चाहते हैं?")
            .setCancelable(false)
            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
                countDownTimer.cancel();
                startActivity(new Intent(QuizStartActivity.this, QuizActivity.class));
                finish();
              }
            })
            .setNegativeButton("No", new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
              }
            });
    AlertDialog alertDialog = builder.create();
    alertDialog.show();
  }
}
