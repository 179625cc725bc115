/*
 * Holds an exam's fixed data from the bank and computes its results on demand. Each result method
 * goes through newestRecords, which asks DataManager for the latest record of every question, so
 * results follow newly stored answers at once and nothing is cached. The exam also travels between
 * activities as a Parcelable, questions included.
 */
package com.example.englishstudy.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A mock exam of one grade. Its results are worked out from the newest record of each of its
 * questions, so they show the attempt made last.
 */
public class Exam implements Parcelable {
    /**
     * Points for each correct answer.
     */
    public static final int QuestionScore = 10;

    /**
     * Compared with DataManager's current grade to pick the exams shown.
     */
    private final int grade;
    private final String title;
    private final String difficulty;
    private final int peopleCount;
    private final List<Question> questions;

    public Exam(int grade, String title, String difficulty, int peopleCount, List<Question> questions) {
        this.grade = grade;
        this.title = title;
        this.difficulty = difficulty;
        this.peopleCount = peopleCount;
        this.questions = questions;
    }

    protected Exam(Parcel in) {
        grade = in.readInt();
        title = in.readString();
        difficulty = in.readString();
        peopleCount = in.readInt();
        questions = new ArrayList<>();
        // Reads the fields in exactly the order writeToParcel writes them; the two must change
        // together.
        in.readTypedList(questions, Question.CREATOR);
    }

    public int getGrade() {
        return grade;
    }

    public String getTitle() {
        return title;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public int getPeopleCount() {
        return peopleCount;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    /**
     * The newest record of each question that has one.
     */
    List<QuestionRecord> newestRecords() {
        // Unanswered questions add nothing, so the list can be shorter than questions; each call
        // costs one query per question.
        List<QuestionRecord> records = new ArrayList<>();
        for (Question question : questions) {
            QuestionRecord record = DataManager.get().queryQuestionRecord(question);
            if (record != null) {
                records.add(record);
            }
        }
        return records;
    }

    public int correctCount() {
        int count = 0;
        for (QuestionRecord record : newestRecords()) {
            if (record.isCorrect()) {
                count++;
            }
        }
        return count;
    }

    public int wrongCount() {
        // Answered minus correct, so unanswered questions count as neither: 10 questions, 8
        // answered, 6 right gives 2 wrong.
        return newestRecords().size() - correctCount();
    }

    public int getScore() {
        // Six correct answers score 60 against a totalScore of 100 for ten questions.
        return correctCount() * QuestionScore;
    }

    public int totalScore() {
        return questions.size() * QuestionScore;
    }

    /**
     * Correct answers over all questions, from 0 to 1.
     */
    public double corrRate() {
        // The divisor is all questions, not only the answered ones: 10 questions with 6 answered
        // and 5 right give 0.5; an exam without questions gives 0 instead of dividing by zero.
        return questions.isEmpty() ? 0 : (double) correctCount() / questions.size();
    }

    public long sumTime() {
        long sum = 0;
        for (QuestionRecord record : newestRecords()) {
            // Sums only the usedTime of the latest answers, in milliseconds.
            sum += record.getUsedTime();
        }
        return sum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(grade);
        dest.writeString(title);
        dest.writeString(difficulty);
        dest.writeInt(peopleCount);
        dest.writeTypedList(questions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Exam> CREATOR = new Creator<Exam>() {
        @Override
        public Exam createFromParcel(Parcel in) {
            return new Exam(in);
        }

        @Override
        public Exam[] newArray(int size) {
            return new Exam[size];
        }
    };
}
