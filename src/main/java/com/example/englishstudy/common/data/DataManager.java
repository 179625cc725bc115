/*
 * Holds the one shared data store: the question bank parsed once at start into a list of exams, a
 * SQLite table of answer records, and preferences for the grade and the study plan. Exams and
 * questions are identified by their places in the bank, and those two indexes are what each record
 * stores; query turns a row back into objects by indexing the in-memory bank, so the bank and the
 * database must agree. Exam's result methods call back into this class, asking for the newest
 * record of each question.
 */
package com.example.englishstudy.common.data;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Reads the question bank from assets/questions.json and keeps the answer records (SQLite), the
 * current grade and the study plan (preferences) across starts. The application calls init once.
 */
public class DataManager {
    static final String BankFile = "questions.json";
    static final String Table = "record";

    /**
     * Null until init runs; get returns it as is, so a call to get before the application's
     * onCreate yields null.
     */
    private static DataManager instance;

    /**
     * Every exam of every grade, in bank order; the position in this list is the exam id stored in
     * records.
     */
    private final List<Exam> exams = new ArrayList<>();
    private final SharedPreferences preferences;
    private final SQLiteOpenHelper helper;

    public static void init(Context context) {
        instance = new DataManager(context.getApplicationContext());
    }

    public static DataManager get() {
        return instance;
    }

    private DataManager(Context context) {
        preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        // Version 1 with an empty onUpgrade: onCreate makes the table the first time the database
        // file is opened.
        helper = new SQLiteOpenHelper(context, "records.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + Table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, exam INTEGER,"
                        + " question INTEGER, selected INTEGER, correct INTEGER, collected INTEGER,"
                        + " answer_time INTEGER, used_time INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // The whole bank is read and parsed on the calling thread while init runs; a missing file
        // or malformed JSON becomes an IllegalStateException that propagates out of init.
        try (InputStream in = context.getAssets().open(BankFile)) {
            JSONArray bank = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int e = 0; e < bank.length(); e++) {
                exams.add(readExam(e, bank.getJSONObject(e)));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read " + BankFile, e);
        }
    }

    /**
     * examId is the exam's place in the whole bank, not within its grade, matching the index query
     * uses to find it again.
     */
    private static Exam readExam(int examId, JSONObject json) throws JSONException {
        List<Question> questions = new ArrayList<>();
        JSONArray items = json.getJSONArray("questions");
        for (int q = 0; q < items.length(); q++) {
            JSONObject item = items.getJSONObject(q);
            JSONArray texts = item.getJSONArray("choices");
            List<QuestionChoice> choices = new ArrayList<>();
            for (int c = 0; c < texts.length(); c++) {
                // The bank's answer counts from 1: with answer 3 the loop marks the choice at c =
                // 2, whose order is 3, as correct and all others as not.
                choices.add(new QuestionChoice(c + 1, texts.getString(c), item.getInt("answer") == c + 1));
            }
            questions.add(new Question(examId, q, item.getString("description"), choices,
                    item.getString("explanation")));
        }
        return new Exam(json.getInt("grade"), json.getString("title"), json.getString("difficulty"),
                json.getInt("people"), questions);
    }

    /**
     * 1, 2 and 3 stand for grades 7, 8 and 9.
     */
    public int getCurrentGrade() {
        // Grade 1 is returned until a grade has been saved.
        return preferences.getInt("grade", 1);
    }

    public void setCurrentGrade(int grade) {
        preferences.edit().putInt("grade", grade).apply();
    }

    /**
     * The exams of the current grade.
     */
    public List<Exam> getExams() {
        // Filters the whole bank anew on each call into a fresh list, so a changed grade takes
        // effect on the next call.
        int grade = getCurrentGrade();
        List<Exam> result = new ArrayList<>();
        for (Exam exam : exams) {
            if (exam.getGrade() == grade) {
                result.add(exam);
            }
        }
        return result;
    }

    /**
     * The exams of the current grade that have at least one answer.
     */
    public List<Exam> queryFinishedExams() {
        List<Exam> result = new ArrayList<>();
        for (Exam exam : getExams()) {
            // Each check runs one database query per question of the exam.
            if (!exam.newestRecords().isEmpty()) {
                result.add(exam);
            }
        }
        return result;
    }

    public void addQuestionRecord(Question question, int selectedOrder, boolean collected,
                                  Calendar calendar, long usedMillis) {
        ContentValues values = new ContentValues();
        values.put("exam", question.getExamId());
        values.put("question", question.getId());
        values.put("selected", selectedOrder);
        // Correctness is fixed at insert time; a selectedOrder of -1 never equals a choice order,
        // which starts at 1, so it is stored as wrong.
        values.put("correct", selectedOrder == question.correctChoice().getOrder() ? 1 : 0);
        values.put("collected", collected ? 1 : 0);
        // Stored in epoch milliseconds, the unit the today query compares against.
        values.put("answer_time", calendar.getTimeInMillis());
        values.put("used_time", usedMillis);
        helper.getWritableDatabase().insert(Table, null, values);
    }

    public void updateCollect(QuestionRecord record, boolean collected) {
        ContentValues values = new ContentValues();
        values.put("collected", collected ? 1 : 0);
        // Matches the row by the record's database id, so only that one answer changes;
        // QuestionRecord objects already built keep their old collected value.
        helper.getWritableDatabase().update(Table, values, "id = ?", new String[] {"" + record.getId()});
    }

    /**
     * The newest record of the question, or null when it has none.
     */
    public QuestionRecord queryQuestionRecord(Question question) {
        List<QuestionRecord> records = query("exam = ? AND question = ?",
                "" + question.getExamId(), "" + question.getId());
        // The query sorts by id descending, and AUTOINCREMENT ids grow with each insert, so the
        // first row is the latest answer.
        return records.isEmpty() ? null : records.get(0);
    }

    /**
     * The wrong answers of the exam's last attempt: the newest record of each question, when wrong.
     */
    public List<QuestionRecord> queryWrongQuestionRecords(Exam exam) {
        List<QuestionRecord> result = new ArrayList<>();
        for (QuestionRecord record : exam.newestRecords()) {
            if (!record.isCorrect()) {
                result.add(record);
            }
        }
        return result;
    }

    public List<QuestionRecord> queryWrongQuestionRecords() {
        // Filters on the stored correct column, across all exams and grades, newest first.
        return query("correct = 0");
    }

    /**
     * Wrong answers given since today's local midnight.
     */
    public List<QuestionRecord> queryTodayWrongQuestionRecords() {
        // Calendar.getInstance uses the default time zone; at 15:20 the fields set below give
        // today 00:00:00.000 local time.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        return query("correct = 0 AND answer_time >= ?", "" + midnight.getTimeInMillis());
    }

    public List<QuestionRecord> queryCollectWrongQuestionRecords() {
        return query("correct = 0 AND collected = 1");
    }

    public List<QuestionRecord> queryCollectQuestionRecords() {
        return query("collected = 1");
    }

    /**
     * Records matching the selection, newest first.
     */
    private List<QuestionRecord> query(String selection, String... args) {
        List<QuestionRecord> records = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(Table, null, selection, args,
                null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                // Rebuilds the question by index into the bank: the exam column picks the exam and
                // the question column its question; a stored index beyond the bank makes get
                // throw.
                Question question = exams.get(cursor.getInt(cursor.getColumnIndexOrThrow("exam")))
                        .getQuestions().get(cursor.getInt(cursor.getColumnIndexOrThrow("question")));
                // The correct and answer_time columns are not read here; isCorrect works out
                // correctness again from the selected order.
                records.add(new QuestionRecord(cursor.getLong(cursor.getColumnIndexOrThrow("id")), question,
                        cursor.getInt(cursor.getColumnIndexOrThrow("selected")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("collected")) == 1,
                        cursor.getLong(cursor.getColumnIndexOrThrow("used_time"))));
            }
        }
        return records;
    }

    public RemindData getRemindData() {
        RemindData data = new RemindData();
        data.setText(preferences.getString("remind_text", ""));
        data.setRemind(preferences.getBoolean("remind", false));
        // -1 stands for no time, written by saveRemindData when the date is null; any negative
        // value reads back as null.
        long time = preferences.getLong("remind_time", -1);
        data.setDatetime(time < 0 ? null : new Date(time));
        return data;
    }

    public void saveRemindData(RemindData data) {
        preferences.edit()
                .putString("remind_text", data.getText())
                .putBoolean("remind", data.isRemind())
                .putLong("remind_time", data.getDatetime() == null ? -1 : data.getDatetime().getTime())
                .apply();
    }
}
