/*
 * Shows the question and answer pairs of one quiz topic for reading, one pair at a time. The topic
 * comes from the "topic3" extra that the result screen sends. onCreate loads two parallel string
 * arrays for that topic and wires the previous, next and share buttons. It then shows the pair at
 * the static currentIndex. Both navigation listeners set currentIndex to zero when they are built,
 * so each new screen opens on the first pair. Navigation keeps the index within 0..length-1 and
 * shows a toast at either end.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.quiz_section;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.CategoryActivity;

import unnamed.AppConfig;

public class AnsActivity extends AppCompatActivity {
  ImageView nextButton;
  ImageView previousButton;
  ImageView shareButton;
  TextView answerText;
  TextView questionText;
  /**
   * Static, so every instance of this screen shares it. The listener initializers below zero it
   * inside onCreate, before the first pair is displayed.
   */
  public static int currentIndex = 0;
  private String[] answers;
  private String[] questions;
  TextView counterText;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ans);
    // The extra must hold one of the seven keys that QuizStartActivity sends. If no branch below
    // matches, both arrays stay null.
    Bundle catData= getIntent().getExtras();
    String catKeyValue = catData.getString("topic3");
    Resources res = getResources();
    // Entries at the same index of questions and answers form one pair, so the two arrays of each
    // topic must line up.
    if (catKeyValue.equals("article")){
      questions = res.getStringArray(R.array.aricles_qns);
      answers = res.getStringArray(R.array.articles_ans);
    }
    if (catKeyValue.equals("tense")){
      questions = res.getStringArray(R.array.tense_qns);
      answers = res.getStringArray(R.array.tense_ans);
    }
    if (catKeyValue.equals("prepositions")){
      questions = res.getStringArray(R.array.prepositions_qns);
      answers = res.getStringArray(R.array.prepositions_ans);
    }
    if (catKeyValue.equals("mixone")){
      questions = res.getStringArray(R.array.mixone_qns);
      answers = res.getStringArray(R.array.mixone_ans);
    }
    if (catKeyValue.equals("mixtwo")){
      questions = res.getStringArray(R.array.mixtwo_qns);
      answers = res.getStringArray(R.array.mixtwo_ans);
    }
    if (catKeyValue.equals("mixthree")){
      questions = res.getStringArray(R.array.mixthree_qns);
      answers = res.getStringArray(R.array.mixthree_ans);
    }
    if (catKeyValue.equals("mixfour")){
      questions = res.getStringArray(R.array.mixfour_qns);
      answers = res.getStringArray(R.array.mixfour_ans);
    }
    this.answerText = (TextView) findViewById(R.id.textView1);
    counterText = (TextView) this.findViewById(R.id.textView2);
    this.questionText = (TextView) this.findViewById(R.id.txtq);
    shareButton = (ImageView) this.findViewById(R.id.imageView3);
    shareButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // Builds the shared text from the pair at the current index. For example, question "Q" and
        // answer "A" end the message with "Q. Ans : A.".
        String QnAnsTxt = AnsActivity.this.questions[AnsActivity.currentIndex] + ".";
        String QnAnsTxt2 = AnsActivity.this.answers[AnsActivity.currentIndex] + ".";
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String shareText = AppConfig.appName + " Created By :" + AppConfig.playStoreUrl + "\n\n" + QnAnsTxt + " Ans : " + QnAnsTxt2;
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        AnsActivity.this.startActivity(Intent.createChooser(intent, "Send Message Via... "));
      }
    });
    this.previousButton = (ImageView) this.findViewById(R.id.imageView1);
    this.previousButton.setOnClickListener(new View.OnClickListener() {
      // Creating the listener restarts from the first question
      {
        AnsActivity.currentIndex = 0;
      }

      @SuppressLint("ShowToast")
      public void onClick(View v) {
        // Steps back first, then checks. Pressing at index 0 gives -1, which is put back to 0 with
        // a toast, and the views are left as they were.
        AnsActivity.currentIndex -= 1;
        if (AnsActivity.currentIndex == -1) {
          AnsActivity.currentIndex = 0;
          Toast.makeText(AnsActivity.this.getApplicationContext(), "This is First Qns Shown", Toast.LENGTH_SHORT).show();
          return;
        }
        AnsActivity.this.answerText.setText("Ans : " + AnsActivity.this.answers[AnsActivity.currentIndex]);
        AnsActivity.this.questionText.setText("Qns : " + AnsActivity.this.questions[AnsActivity.currentIndex]);
        // The counter is one-based: index 4 of 10 answers shows "5/10".
        AnsActivity.this.counterText.setText(AnsActivity.currentIndex + 1 + "/" + AnsActivity.this.answers.length);
      }
    });
    nextButton = (ImageView) this.findViewById(R.id.imageView2);
    nextButton.setOnClickListener(new View.OnClickListener()
    {
      {
        // Runs while onCreate builds this listener, after the previous button's initializer and
        // before the first display reads the index.
        AnsActivity.currentIndex = 0;
      }

      public void onClick(View v)
      {
        AnsActivity.currentIndex += 1;
        // The bound comes from answers.length alone, so questions must be at least as long. At
        // index 9 of 10, a press gives 10, which is set back to 9 with a toast.
        if (AnsActivity.currentIndex == AnsActivity.this.answers.length)
        {
          AnsActivity.currentIndex = (AnsActivity.this.answers.length - 1);
          Toast.makeText(AnsActivity.this.getApplicationContext(), "This is Last Qns Shown", Toast.LENGTH_SHORT).show();
          return;
        }
        AnsActivity.this.answerText.setText("Ans : " + AnsActivity.this.answers[AnsActivity.currentIndex]);
        AnsActivity.this.questionText.setText("Qns : " + AnsActivity.this.questions[AnsActivity.currentIndex]);
        AnsActivity.this.counterText.setText(AnsActivity.currentIndex + 1 + "/" + AnsActivity.this.answers.length);
      }
    });
    this.answerText.setText("Ans : " + this.answers[currentIndex]);
    this.questionText.setText("Qns : " + this.questions[currentIndex]);
    counterText.setText(currentIndex + 1 + "/" + this.answers.length);
  }
  @Override
  public void onBackPressed() {
    // The default back handling closes this screen. Starting the category screen afterwards sends
    // the user there instead of to whatever lies below in the stack.
    super.onBackPressed();
    Intent intent = new Intent(AnsActivity.this, CategoryActivity.class);
    startActivity(intent);
    finish();
  }
}
