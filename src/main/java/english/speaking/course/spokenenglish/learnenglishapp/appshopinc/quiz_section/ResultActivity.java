/*
 * Shows the outcome of the round just played, read from QuizStartActivity's static tallies and
 * score. It offers two exits. Retry zeroes those tallies and returns to setup. Continue opens
 * AnsActivity for the same topic by passing on the key it received as "topic1" under the name
 * "topic3".
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.quiz_section;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;

public class ResultActivity extends AppCompatActivity {

    /**
     * Only ever zeroed here, by retry.
     */
    public static int resultCounter;
    TextView totalQuestionsText;
    TextView correctText;
    TextView unattemptedText;
    TextView wrongText;
    TextView scoreText;
    ImageView continueButton;
    ImageView retryButton;
    int totalQuestions;
    String topicKey;
    String totalText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        Bundle topicData = getIntent().getExtras();
        this.topicKey = topicData.getString("topic1");
        this.totalQuestionsText = (TextView) this.findViewById(R.id.totalq);
        this.correctText = (TextView) this.findViewById(R.id.crt);
        this.wrongText = (TextView) this.findViewById(R.id.wrg);
        this.unattemptedText = (TextView) this.findViewById(R.id.uns);
        this.scoreText = (TextView) this.findViewById(R.id.scr);
        this.retryButton = (ImageView) this.findViewById(R.id.button1);
        this.continueButton = (ImageView) this.findViewById(R.id.cont);
        // The total adds correct, wrong and unattempted but leaves out answeredCount. A round cut
        // short by the timer therefore shows fewer than ten; for example, 6, 2 and 1 give 9.
        this.totalQuestions = QuizStartActivity.correctCount + QuizStartActivity.wrongCount + QuizStartActivity.unattemptedCount;
        this.totalText = String.valueOf(this.totalQuestions);
        String correctString = String.valueOf(QuizStartActivity.correctCount);
        String wrongString = String.valueOf(QuizStartActivity.wrongCount);
        String unattemptedString = String.valueOf(QuizStartActivity.unattemptedCount);
        String scoreString = String.valueOf(QuizStartActivity.score);
        this.totalQuestionsText.setText("Total questions shown: " + this.totalText);
        this.correctText.setText("Your Correct Ans: " + correctString);
        this.wrongText.setText("Your wrong Ans: " + wrongString);
        this.unattemptedText.setText("Your Unattempted Que: " + unattemptedString);
        // The fixed "/30" comes from ten questions at 3 points each.
        this.scoreText.setText("Your Final Score : " + scoreString + "/30");
        this.retryButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Zeroes the round state before leaving, so the next setup screen starts from
                // clean values even before its own start resets them.
                QuizStartActivity.currentQuestion = 0;
                ResultActivity.resultCounter = 0;
                QuizStartActivity.score = 0;
                QuizStartActivity.wrongCount = 0;
                QuizStartActivity.correctCount = 0;
                QuizStartActivity.unattemptedCount = 0;
                QuizStartActivity.answeredCount = 0;
                ResultActivity.this.startActivity(new Intent(ResultActivity.this, QuizActivity.class));
                ResultActivity.this.finish();
            }
        });
        this.continueButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ResultActivity.this, AnsActivity.class);
                // Passes on the key exactly as received, so AnsActivity loads the same topic's
                // arrays that were just played.
                intent.putExtra("topic3", ResultActivity.this.topicKey);
                ResultActivity.this.startActivity(intent);
                ResultActivity.this.finish();
            }
        });
    }

}
