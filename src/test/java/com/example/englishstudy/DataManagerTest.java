/*
 * Exercises the store returned by DataManager.get() directly: records go in through
 * addQuestionRecord, then an exam's counters, score, time sum and the wrong, finished and
 * collected queries are checked against them. Exams are read from the current grade's list, so a
 * grade switch inside a test changes which exam an index lookup returns.
 */
package com.example.englishstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.englishstudy.common.data.DataManager;
import com.example.englishstudy.common.data.Exam;
import com.example.englishstudy.common.data.QuestionRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {
    /**
     * JUnit builds a fresh test instance for each method, so this lookup runs again before every
     * test.
     */
    DataManager data = DataManager.get();

    @Test
    public void newestRecordOfEachQuestionMakesTheResult() {
        Exam exam = data.getExams().get(0);
        // Question 0 is answered twice; only the later record, order 2 in 4 s, should count, so
        // the earlier 30 s never reaches sumTime.
        data.addQuestionRecord(exam.getQuestions().get(0), 1, false, Calendar.getInstance(), 30_000);
        data.addQuestionRecord(exam.getQuestions().get(0), 2, false, Calendar.getInstance(), 4_000);
        data.addQuestionRecord(exam.getQuestions().get(1), -1, false, Calendar.getInstance(), 60_000);

        // Worked numbers: one right and one wrong answer give 10 points of 50, a rate of 10 / 50 =
        // 0.2, and a time of 4_000 + 60_000 = 64_000 ms.
        assertEquals(1, exam.correctCount());
        assertEquals(1, exam.wrongCount());
        assertEquals(10, exam.getScore());
        assertEquals(50, exam.totalScore());
        assertEquals(0.2, exam.corrRate(), 1e-9);
        assertEquals(64_000, exam.sumTime());
        List<QuestionRecord> wrong = data.queryWrongQuestionRecords(exam);
        assertEquals(1, wrong.size());
        // Order -1 is stored as given and counts as a wrong answer.
        assertEquals(-1, (int) wrong.get(0).getSelectedOrder());
        assertEquals(2, data.queryWrongQuestionRecords().size());
    }

    @Test
    public void examListsFollowTheCurrentGrade() {
        // The later check at grade 1 finds this exam finished, so the record was made on that
        // grade's list.
        data.addQuestionRecord(data.getExams().get(1).getQuestions().get(0), 1, false, Calendar.getInstance(), 1000);
        data.setCurrentGrade(3);
        assertEquals(2, data.getExams().size());
        for (Exam exam : data.getExams()) {
            assertTrue(exam.getTitle().startsWith("九年级"));
        }
        assertTrue(data.queryFinishedExams().isEmpty());
        data.setCurrentGrade(1);
        assertEquals(data.getExams().get(1).getTitle(), data.queryFinishedExams().get(0).getTitle());
        assertEquals(1, data.queryFinishedExams().size());
    }

    @Test
    public void updateCollectMovesARecordInAndOutOfTheCollection() {
        Exam exam = data.getExams().get(0);
        data.addQuestionRecord(exam.getQuestions().get(3), 1, false, Calendar.getInstance(), 1000);
        QuestionRecord record = data.queryQuestionRecord(exam.getQuestions().get(3));
        // Order 1 on question 3 is wrong, so collecting it makes it appear in the
        // collected-and-wrong query.
        data.updateCollect(record, true);
        assertEquals(1, data.queryCollectWrongQuestionRecords().size());
        data.updateCollect(record, false);
        assertTrue(data.queryCollectQuestionRecords().isEmpty());
    }
}
