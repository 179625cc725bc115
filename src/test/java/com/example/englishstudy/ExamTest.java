/*
 * Walks the exam flow across screens: the home list filtered by grade, the mock exam list,
 * answering questions, the result card and the per-question review. Records are written straight
 * into DataManager by answer(), or by clicking through QuestionActivity, and each next screen is
 * built from the intent the previous one started, read back with Robolectric's shadowOf. Exam
 * lookups go through the current grade, so exam(i) means index i of whichever grade is selected at
 * that moment.
 */
package com.example.englishstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.englishstudy.common.data.DataManager;
import com.example.englishstudy.common.data.Exam;
import com.example.englishstudy.common.data.Question;
import com.example.englishstudy.common.data.QuestionRecord;
import com.example.englishstudy.ui.activity.ExamActivity;
import com.example.englishstudy.ui.activity.MainActivity;
import com.example.englishstudy.ui.activity.QuestionActivity;
import com.example.englishstudy.ui.activity.QuestionResultActivity;
import com.example.englishstudy.ui.activity.ResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    /**
     * Reads the exam list anew on each call, so the result depends on the grade selected just
     * before.
     */
    static Exam exam(int index) {
        return DataManager.get().getExams().get(index);
    }

    /**
     * Answers each question of the exam with the given order, 10 s each.
     */
    static void answer(Exam exam, int... orders) {
        // Orders are applied to questions from index 0 up; fewer orders than questions leave the
        // rest unanswered, and more than the exam holds fail on get.
        for (int i = 0; i < orders.length; i++) {
            DataManager.get().addQuestionRecord(exam.getQuestions().get(i), orders[i], false,
                    Calendar.getInstance(), 10_000);
        }
    }

    static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // setup() runs create, start, resume and visible, so the returned activity is laid out and
        // ready for clicks.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void gradeChoiceMovesHighlightIsKeptAndFiltersAnsweredExams() {
        MainActivity main = MainTest.start();
        // Grade 2 is the one the gradeEight button selects, as the checks below show; the answer
        // goes to index 1 of that grade's list.
        DataManager.get().setCurrentGrade(2);
        answer(exam(1), 1);
        DataManager.get().setCurrentGrade(1);
        RecyclerView answered = main.findViewById(R.id.row_index_key);
        // Back on grade 1 the answered list is empty, since the only record belongs to an exam of
        // grade 2.
        assertEquals(0, answered.getAdapter().getItemCount());

        main.findViewById(R.id.gradeEight).performClick();
        assertEquals(ImageView.VISIBLE, main.findViewById(R.id.gradeEightUnderline).getVisibility());
        assertEquals(ImageView.INVISIBLE, main.findViewById(R.id.gradeSevenUnderline).getVisibility());
        assertEquals("八年级英语模拟卷（二）", ((TextView) MainTest.row(answered, 0).findViewById(R.id.tips)).getText());

        // A second MainActivity keeps the highlight and the filtered list, so the chosen grade
        // outlives the first screen.
        MainActivity again = MainTest.start();
        assertEquals(ImageView.VISIBLE, again.findViewById(R.id.gradeEightUnderline).getVisibility());
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.row_index_key)).getAdapter().getItemCount());
    }

    @Test
    public void mockExamListShowsCurrentGradeAndStartsAnExam() {
        MainActivity main = MainTest.start();
        main.findViewById(R.id.gradeNine).performClick();
        main.findViewById(R.id.exam).performClick();
        ExamActivity list = open(ExamActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView rv = list.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("九年级英语模拟卷（一）", ((TextView) MainTest.row(rv, 0).findViewById(R.id.tips)).getText());

        MainTest.row(rv, 0).findViewById(R.id.standard).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), started.getComponent().getClassName());
        // The chosen exam travels to QuestionActivity as a Parcelable extra under the
        // QuestionActivity.Exam key.
        Exam chosen = started.getParcelableExtra(QuestionActivity.Exam);
        assertEquals("九年级英语模拟卷（一）", chosen.getTitle());
    }

    @Test
    @Config(instrumentedPackages = "com.example.englishstudy.ui.activity")
    public void takingAnExamRecordsEachAnswer() {
        Exam exam = exam(0);
        QuestionActivity activity = open(QuestionActivity.class,
                new Intent().putExtra(QuestionActivity.Exam, exam));
        assertEquals(exam.getTitle(), text(activity, R.id.titleText));
        // The question number is zero-padded to two digits and shown beside the total of five
        // questions.
        assertEquals("01", text(activity, R.id.num));
        assertEquals("/5", text(activity, R.id.count));
        assertEquals("A. a", text(activity, R.id.text1));
        assertFalse(activity.findViewById(R.id.submit).isEnabled());

        activity.findViewById(R.id.choice2).performClick();
        // Option 2 is the right answer to question 1, so its button takes the correct drawable as
        // soon as it is chosen.
        assertEquals(R.drawable.correct, shadowOf(activity.findViewById(R.id.button2).getBackground()).getCreatedFromResId());
        assertTrue(activity.findViewById(R.id.submit).isEnabled());
        assertEquals("下一题", text(activity, R.id.submit));
        // Collecting before submitting is what makes the first record's collected flag true below.
        activity.findViewById(R.id.collectRegion).performClick();
        activity.findViewById(R.id.submit).performClick();
        assertEquals("02", text(activity, R.id.num));

        // Letting 61 s pass without answering question 2 moves the screen on by itself; the record
        // it leaves holds order -1, checked at the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("3", text(activity, R.id.index));
        // Questions 3 to 5 each get option 1; the fifth submit opens the result card and finishes
        // this screen.
        for (int i = 3; i <= 5; i++) {
            activity.findViewById(R.id.choice1).performClick();
            activity.findViewById(R.id.submit).performClick();
        }
        assertEquals(ResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A late click after finishing must not start a second result screen.
        activity.findViewById(R.id.submit).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        QuestionRecord first = DataManager.get().queryQuestionRecord(exam.getQuestions().get(0));
        assertEquals(2, (int) first.getSelectedOrder());
        assertTrue(first.getCollected());
        assertEquals(-1, (int) DataManager.get().queryQuestionRecord(exam.getQuestions().get(1)).getSelectedOrder());
        assertEquals(2, DataManager.get().queryWrongQuestionRecords().size());
    }

    @Test
    public void resultCardSumsUpTheAttempt() {
        Exam exam = exam(0);
        // The other tests show orders 2 and 3 are right for the first two questions, so exactly
        // one of the last three answers is right: 3 correct and 2 wrong.
        answer(exam, 2, 3, 1, 4, 4);
        ResultActivity card = open(ResultActivity.class, new Intent().putExtra(ResultActivity.Exam, exam));
        // Worked numbers: 3 × 10 = 30 points of 5 × 10 = 50, 3 / 5 = 60.0%, and 5 × 10 s = 50 s
        // shown as minutes and seconds.
        assertEquals("30", text(card, R.id.score));
        assertEquals("答对(3)", text(card, R.id.correct));
        assertEquals("答错(2)", text(card, R.id.wrong));
        assertEquals("满分：50分", text(card, R.id.sumScore));
        assertEquals("正确率：60.0%", text(card, R.id.corrRate));
        assertEquals("00:50", text(card, R.id.sumTime));
        assertEquals(2, ((RecyclerView) card.findViewById(R.id.wrongList)).getAdapter().getItemCount());
    }

    @Test
    public void reviewShowsTheAnswerAndSavesCollectOnBack() {
        Exam exam = exam(0);
        // Question 1 is right and question 2 is wrong with order 1, so the wrong list holds just
        // question 2.
        answer(exam, 2, 1);
        ActivityController<ResultActivity> card = Robolectric.buildActivity(ResultActivity.class,
                new Intent().putExtra(ResultActivity.Exam, exam)).setup();
        RecyclerView wrong = card.get().findViewById(R.id.wrongList);
        MainTest.row(wrong, 0).performClick();
        QuestionResultActivity review = open(QuestionResultActivity.class, shadowOf(card.get()).getNextStartedActivity());
        assertEquals("02", text(review, R.id.num));
        // The chosen option is coloured as wrong, the untouched one as normal, and the correct
        // third option, shown as letter C, as correct.
        assertEquals(QuestionResultActivity.WrongColor, ((TextView) review.findViewById(R.id.text1)).getCurrentTextColor());
        assertEquals(QuestionResultActivity.NormalColor, ((TextView) review.findViewById(R.id.text2)).getCurrentTextColor());
        assertEquals(QuestionResultActivity.CorrectColor, ((TextView) review.findViewById(R.id.text3)).getCurrentTextColor());
        assertEquals("C", text(review, R.id.answer));
        assertEquals(exam.getQuestions().get(1).getExplanation(), text(review, R.id.explanation));

        review.findViewById(R.id.collectRegion).performClick();
        review.findViewById(R.id.backRegion).performClick();
        assertTrue(review.isFinishing());
        // The card goes through pause and resume before its row is clicked again; the record it
        // then hands on must carry the collect flag set in the review.
        card.pause().resume();
        MainTest.row(wrong, 0).performClick();
        QuestionRecord reopened = shadowOf(card.get()).getNextStartedActivity()
                .getParcelableExtra(QuestionResultActivity.QuestionRecord);
        assertTrue(reopened.getCollected());
    }

    @Test
    public void answeredExamOnHomeOpensItsResultCard() {
        MainActivity main = MainTest.start();
        answer(exam(1), 3);
        main.findViewById(R.id.gradeSeven).performClick();
        // Clicking an exam that already has a record opens its result card rather than a question
        // screen.
        MainTest.row(main.findViewById(R.id.row_index_key), 0).findViewById(R.id.standard).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), started.getComponent().getClassName());
        Exam shown = started.getParcelableExtra(ResultActivity.Exam);
        assertEquals(exam(1).getTitle(), shown.getTitle());
    }
}
