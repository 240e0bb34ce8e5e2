/*
 * Walks the quiz screens under Robolectric: QuizActivity picks a topic and options,
 * QuizStartActivity runs ten questions, ResultActivity shows the counts, and AnsActivity reviews
 * the answers. The screens share state through public static fields: the topic and the two toggles
 * on QuizActivity, and the counters, score and currentQuestion on QuizStartActivity. Tests
 * therefore set these fields directly rather than going through the earlier screens, and reset()
 * clears most of them before each test. Options are picked by comparing their text with the
 * topic's answer array, so the tests do not depend on option order. The topic name travels from
 * one screen to the next as the "topic1" and "topic3" extras.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.CategoryActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.quiz_section.AnsActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.quiz_section.QuizActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.quiz_section.QuizStartActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.quiz_section.ResultActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The quiz: choosing a topic, answering ten questions, the result and the answer review.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    @Rule
    public NoPlayServicesRule noPlayServices = new NoPlayServicesRule();

    /**
     * The counters are static and the screens under test change them, so each test starts from
     * zero with both toggles off.
     */
    @Before
    public void reset() {
        QuizActivity.timerEnabled = false;
        QuizActivity.negativeMarking = false;
        QuizStartActivity.correctCount = 0;
        QuizStartActivity.wrongCount = 0;
        QuizStartActivity.unattemptedCount = 0;
        QuizStartActivity.answeredCount = 0;
        QuizStartActivity.score = 0;
    }

    /**
     * Returns the text of a TextView found by id; a missing view or a different view type throws.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startNeedsATopicThenStoresTogglesResetsCountersAndOpensTheQuiz() {
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        Spinner topics = quiz.findViewById(R.id.spinner1);
        // Index 0 is the "Select" placeholder; the chosen index is stored as selectedTopic
        // unchanged, so index 2 becomes topic 2.
        assertEquals(8, topics.getAdapter().getCount());
        assertEquals("Select", topics.getAdapter().getItem(0));
        // Idles so the spinner's first selection callback runs before the click.
        Screens.idleFor(10);

        // With the placeholder selected, start refuses with a toast and opens nothing.
        quiz.findViewById(R.id.button1).performClick();
        assertEquals("Please Select Quiz", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(quiz).getNextStartedActivity());

        // Index 2 is Tenses, per the next test's exam name; the idle lets the selection listener
        // see it.
        topics.setSelection(2);
        Screens.idleFor(10);
        ((ToggleButton) quiz.findViewById(R.id.toggleButton1)).setChecked(true);
        // A planted non-zero count shows that start clears the counters.
        QuizStartActivity.correctCount = 4;
        quiz.findViewById(R.id.button1).performClick();
        assertEquals(2, QuizActivity.selectedTopic);
        assertTrue(QuizActivity.negativeMarking);
        assertFalse(QuizActivity.timerEnabled);
        assertEquals(0, QuizStartActivity.correctCount);

        Intent next = LessonScreensTest.afterLoader(quiz);
        assertEquals(QuizStartActivity.class.getName(), next.getComponent().getClassName());
        // QuizActivity finishes itself once it hands over to QuizStartActivity.
        assertTrue(quiz.isFinishing());
    }

    private static QuizStartActivity startTopic(int topic) {
        // QuizStartActivity reads the static topic when it is created, so the topic must be set
        // before build.
        QuizActivity.selectedTopic = topic;
        return Robolectric.buildActivity(QuizStartActivity.class).setup().get();
    }

    /** Picks the option with the given text, or the first option that differs from it. */
    private static void answer(QuizStartActivity quiz, String wanted, boolean match) {
        RadioGroup options = quiz.findViewById(R.id.radioGroup1);
        for (int id : new int[]{R.id.radio0, R.id.radio1, R.id.radio2}) {
            String option = ((RadioButton) quiz.findViewById(id)).getText().toString();
            // With match true this checks the option equal to the answer; with match false it
            // checks the first option that differs, which gives a wrong answer.
            if (option.equals(wanted) == match) {
                options.check(id);
                break;
            }
        }
        // nxt submits the checked option and moves to the next question.
        quiz.findViewById(R.id.nxt).performClick();
    }

    private static void leaveBlank(QuizStartActivity quiz) {
        ((RadioGroup) quiz.findViewById(R.id.radioGroup1)).check(R.id.radio3);
        quiz.findViewById(R.id.nxt).performClick();
    }

    /** Answers ten questions: the first blank, then 6 right and 3 wrong. */
    private static QuizStartActivity playRound(int topic) {
        QuizStartActivity quiz = startTopic(topic);
        // Answers come from tense_ans whatever the topic, so the round scores as described only
        // for topic 2, the only topic passed in.
        String[] answers = quiz.getResources().getStringArray(R.array.tense_ans);
        leaveBlank(quiz);
        // Question 0 was left blank; i from 1 to 6 match (6 right) and i from 7 to 9 do not (3
        // wrong).
        for (int i = 1; i < 10; i++) {
            answer(quiz, answers[i], i <= 6);
        }
        return quiz;
    }

    @Test
    public void roundShowsTheTopicCountsEachAnswerAndScoresIt() {
        QuizStartActivity quiz = startTopic(2);
        assertEquals("Tenses", text(quiz, R.id.exam_name));
        assertEquals("She ___ to school every day.", text(quiz, R.id.qst));
        assertEquals("go", text(quiz, R.id.radio0));
        assertEquals("Leave Blank", text(quiz, R.id.radio3));

        // Nothing is checked yet, so the click toasts and answeredCount stays 0.
        quiz.findViewById(R.id.nxt).performClick();
        assertEquals("Please Select atleast one", ShadowToast.getTextOfLatestToast());
        assertEquals(0, QuizStartActivity.answeredCount);

        // playRound builds a fresh screen; the counters are still zero because the first screen
        // counted nothing.
        quiz = playRound(2);
        assertEquals(6, QuizStartActivity.correctCount);
        assertEquals(3, QuizStartActivity.wrongCount);
        assertEquals(1, QuizStartActivity.unattemptedCount);
        // 18 is 6 correct times 3 points; wrong and blank answers cost nothing without negative
        // marking.
        assertEquals(18, QuizStartActivity.score);
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // Topic 2 is passed on as "tense", and the quiz screen finishes after the tenth question.
        assertEquals("tense", result.getStringExtra("topic1"));
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void negativeMarkingTakesOnePerWrongAnswer() {
        QuizActivity.negativeMarking = true;
        playRound(2);
        // 15 is 18 minus 1 for each of the 3 wrong answers.
        assertEquals(15, QuizStartActivity.score);
    }

    @Test
    public void timerShowsTimeLeftAndEndsTheRoundAfterFiveMinutes() {
        QuizActivity.timerEnabled = true;
        QuizStartActivity quiz = startTopic(1);
        // Topic 1 uses articles_ans and is passed on as "article".
        String[] answers = quiz.getResources().getStringArray(R.array.articles_ans);
        answer(quiz, answers[0], true);
        answer(quiz, answers[1], false);
        Screens.idleFor(1000);
        // After 1 s the clock reads 04:5x, so the round counts down from five minutes.
        assertTrue(text(quiz, R.id.tim).startsWith("Time Remaining : 04:5"));

        // Once the five minutes run out, the round ends with only the two answers counted: 3 is
        // one correct times 3, and the wrong answer costs nothing. The eight unanswered questions
        // are added to neither count.
        Screens.idleFor(300_000);
        assertEquals(2, QuizStartActivity.correctCount + QuizStartActivity.wrongCount);
        assertEquals(3, QuizStartActivity.score);
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("article", result.getStringExtra("topic1"));
    }

    @Test
    public void rotationGoesOnAtTheSameQuestionAndOnlyTheNewScreenTimes() {
        QuizActivity.timerEnabled = true;
        QuizActivity.selectedTopic = 2;
        ActivityController<QuizStartActivity> controller = Robolectric.buildActivity(QuizStartActivity.class).setup();
        String[] questions = controller.get().getResources().getStringArray(R.array.tense_qns);
        String[] answers = controller.get().getResources().getStringArray(R.array.tense_ans);
        for (int i = 0; i < 3; i++) {
            answer(controller.get(), answers[i], true);
        }
        // recreate destroys the screen and builds a new one from its saved state; the new one must
        // show question index 3.
        controller.recreate();
        QuizStartActivity quiz = controller.get();
        assertEquals(questions[3], text(quiz, R.id.qst));
        for (int i = 3; i < 10; i++) {
            answer(quiz, answers[i], true);
        }
        assertEquals(10, QuizStartActivity.answeredCount);
        // 30 is 10 correct times 3.
        assertEquals(30, QuizStartActivity.score);

        // The tenth answer already starts ResultActivity, as in the round test. After five more
        // minutes that must still be the only start, so no timer starts a second one.
        Screens.idleFor(300_000);
        assertEquals(ResultActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(quiz).getNextStartedActivity());
    }

    @Test
    public void roundRestoredInANewProcessKeepsItsTopicAnswersAndOptions() {
        QuizActivity.negativeMarking = true;
        QuizActivity.selectedTopic = 3;
        ActivityController<QuizStartActivity> controller = Robolectric.buildActivity(QuizStartActivity.class).setup();
        String[] questions = controller.get().getResources().getStringArray(R.array.prepositions_qns);
        String[] answers = controller.get().getResources().getStringArray(R.array.prepositions_ans);
        // One wrong answer, then one right, with negative marking on.
        answer(controller.get(), answers[0], false);
        answer(controller.get(), answers[1], true);
        Bundle saved = new Bundle();
        // Fills the bundle as the system does before killing a process.
        controller.saveInstanceState(saved);

        // A new process starts with every static at its default.
        QuizActivity.selectedTopic = 0;
        // Clearing currentQuestion and the statics means the topic, position, counters and
        // negative marking can only come back from the bundle.
        QuizStartActivity.currentQuestion = 0;
        reset();
        QuizStartActivity quiz = Robolectric.buildActivity(QuizStartActivity.class).setup(saved).get();
        // The title is spelled as the app shows it.
        assertEquals("Prepositons", text(quiz, R.id.exam_name));
        assertEquals(questions[2], text(quiz, R.id.qst));
        for (int i = 2; i < 10; i++) {
            answer(quiz, answers[i], true);
        }
        assertEquals(10, QuizStartActivity.answeredCount);
        // 26 is 9 correct times 3, minus 1 for the wrong answer, which only adds up if negative
        // marking was restored.
        assertEquals(3 * 9 - 1, QuizStartActivity.score);
    }

    @Test
    public void backAsksBeforeLeavingAndYesReturnsToTopics() {
        QuizStartActivity quiz = startTopic(3);
        // Back only shows a confirmation dialog and does not finish the screen.
        quiz.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        assertFalse(quiz.isFinishing());

        // Yes finishes the quiz and opens QuizActivity; the idle lets the click's work run.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idleFor(10);
        assertTrue(quiz.isFinishing());
        assertEquals(QuizActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
    }

    private static ResultActivity result() {
        // Planted counts (7 + 2 + 1 = 10 questions, score 19) stand in for a finished round.
        QuizStartActivity.correctCount = 7;
        QuizStartActivity.wrongCount = 2;
        QuizStartActivity.unattemptedCount = 1;
        QuizStartActivity.score = 19;
        return Robolectric.buildActivity(ResultActivity.class, new Intent().putExtra("topic1", "mixtwo")).setup().get();
    }

    @Test
    public void resultShowsTheCountsAndRetryResetsThem() {
        ResultActivity result = result();
        assertEquals("Total questions shown: 10", text(result, R.id.totalq));
        assertEquals("Your Correct Ans: 7", text(result, R.id.crt));
        assertEquals("Your wrong Ans: 2", text(result, R.id.wrg));
        assertEquals("Your Unattempted Que: 1", text(result, R.id.uns));
        // The maximum shown is 30, 10 questions times 3.
        assertEquals("Your Final Score : 19/30", text(result, R.id.scr));

        // Retry (button1) sets all four values to zero and returns to QuizActivity.
        result.findViewById(R.id.button1).performClick();
        assertEquals(0, QuizStartActivity.correctCount + QuizStartActivity.wrongCount
                + QuizStartActivity.unattemptedCount + QuizStartActivity.score);
        assertEquals(QuizActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void continueOpensTheAnswersOfTheTopic() {
        ResultActivity result = result();
        // Continue passes the "topic1" value on to AnsActivity as "topic3".
        result.findViewById(R.id.cont).performClick();
        Intent answers = shadowOf(result).getNextStartedActivity();
        assertEquals(AnsActivity.class.getName(), answers.getComponent().getClassName());
        assertEquals("mixtwo", answers.getStringExtra("topic3"));
    }

    @Test
    public void answersStepThroughTheTopicStopAtTheEndsShareAndGoBack() {
        AnsActivity answers = Robolectric.buildActivity(AnsActivity.class,
                new Intent().putExtra("topic3", "prepositions")).setup().get();
        assertEquals("Qns : The book is ___ the table.", text(answers, R.id.txtq));
        assertEquals("Ans : on", text(answers, R.id.textView1));
        assertEquals("1/10", text(answers, R.id.textView2));

        // imageView1 steps back; on the first question it toasts and stays at 1/10.
        answers.findViewById(R.id.imageView1).performClick();
        assertEquals("This is First Qns Shown", ShadowToast.getTextOfLatestToast());
        assertEquals("1/10", text(answers, R.id.textView2));
        // Nine taps on imageView2 reach 10/10; one more only toasts.
        for (int i = 0; i < 9; i++) {
            answers.findViewById(R.id.imageView2).performClick();
        }
        assertEquals("10/10", text(answers, R.id.textView2));
        assertEquals("Qns : My birthday is ___ Monday.", text(answers, R.id.txtq));
        answers.findViewById(R.id.imageView2).performClick();
        assertEquals("This is Last Qns Shown", ShadowToast.getTextOfLatestToast());
        answers.findViewById(R.id.imageView1).performClick();
        assertEquals("9/10", text(answers, R.id.textView2));

        // Share, at 9/10, wraps an ACTION_SEND in a chooser. The text starts with the app name and
        // store link and ends with the current question and its answer.
        answers.findViewById(R.id.imageView3).performClick();
        Intent chooser = shadowOf(answers).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String shared = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith("English Speaking Course Created By :https://play.google.com/"));
        assertTrue(shared, shared.endsWith("He walked ___ the room.. Ans : into."));

        // Back leads to CategoryActivity, not to the result screen.
        answers.onBackPressed();
        assertEquals(CategoryActivity.class.getName(), shadowOf(answers).getNextStartedActivity().getComponent().getClassName());
    }
}
