/*
 * Exercises the wrong-answer book, its today and all detail lists, and the collection reached from
 * the Mine tab, all through clicks and the intents they start. Each test gets a fresh main
 * activity and the same three answer records; the open and text helpers come from ExamTest and the
 * start and row helpers from MainTest.
 */
package com.example.englishstudy;

import static com.example.englishstudy.ExamTest.open;
import static com.example.englishstudy.ExamTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.example.englishstudy.common.data.DataManager;
import com.example.englishstudy.common.data.Exam;
import com.example.englishstudy.ui.activity.CollectionActivity;
import com.example.englishstudy.ui.activity.MainActivity;
import com.example.englishstudy.ui.activity.QuestionResultActivity;
import com.example.englishstudy.ui.activity.WrongBookActivity;
import com.example.englishstudy.ui.activity.WrongBookDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class WrongBookTest {
    MainActivity main;

    /**
     * Today: a wrong collected answer and a right collected one; yesterday: a wrong one.
     */
    @Before
    public void answerSome() {
        main = MainTest.start();
        Exam exam = ExamTest.exam(0);
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add moves back one day correctly across month and year ends.
        yesterday.add(Calendar.DATE, -1);
        DataManager.get().addQuestionRecord(exam.getQuestions().get(0), 1, true, Calendar.getInstance(), 5000);
        DataManager.get().addQuestionRecord(exam.getQuestions().get(1), 3, true, Calendar.getInstance(), 5000);
        // From these records the tests expect: today's wrong answers, only the first record, 1;
        // all wrong, the first and third, 2; collected wrong, the first, 1; collected, the first
        // and second, 2.
        DataManager.get().addQuestionRecord(exam.getQuestions().get(2), -1, false, yesterday, 60000);
    }

    /**
     * Assumes the view with listId is a RecyclerView with an adapter set; otherwise the cast or
     * the getAdapter call fails.
     */
    static int count(android.app.Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void wrongBookCountsTodayAndAllAndListsCollectedWrongAnswers() {
        main.findViewById(R.id.wrong).performClick();
        WrongBookActivity book = open(WrongBookActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("1道", text(book, R.id.todayCount));
        assertEquals("2道", text(book, R.id.totalCount));
        assertEquals(1, count(book, R.id.rv));
    }

    @Test
    public void todayAndAllOpenTheirDetailLists() {
        // Opened directly with no intent, unlike the first test, which reaches the book by
        // clicking on main.
        WrongBookActivity book = open(WrongBookActivity.class, null);
        book.findViewById(R.id.todayWrong).performClick();
        WrongBookDetailActivity today = open(WrongBookDetailActivity.class, shadowOf(book).getNextStartedActivity());
        assertEquals("今日错题", text(today, R.id.titleText));
        assertEquals(1, count(today, R.id.rv));

        // Each getNextStartedActivity call takes the next queued intent, and the first was already
        // taken above, so this one comes from the second click.
        book.findViewById(R.id.totalWrong).performClick();
        WrongBookDetailActivity all = open(WrongBookDetailActivity.class, shadowOf(book).getNextStartedActivity());
        assertEquals("全部错题", text(all, R.id.titleText));
        assertEquals(2, count(all, R.id.rv));
    }

    @Test
    public void collectionFromMineListsCollectedAnswersAndOpensReview() {
        main.findViewById(R.id.navigation_mine).performClick();
        // Lets the tab switch run on the main looper before the collection view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.collection).performClick();
        CollectionActivity collection = open(CollectionActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView rv = collection.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Clicks the second of the two collected rows; its review is expected to show the number
        // 01.
        MainTest.row(rv, 1).performClick();
        QuestionResultActivity review = open(QuestionResultActivity.class, shadowOf(collection).getNextStartedActivity());
        assertEquals("01", text(review, R.id.num));
    }
}
