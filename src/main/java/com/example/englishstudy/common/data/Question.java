/*
 * A question of the bank, holding the exam id and its own index, which DataManager uses to find it
 * again from a stored record, along with its choices and explanation. It is Parcelable so that it
 * can travel inside an Exam or a QuestionRecord.
 */
package com.example.englishstudy.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A four-choice question. Its id is its place in its exam, counted from 0.
 */
public class Question implements Parcelable {
    private final int examId;
    /**
     * Index within the exam's question list; DataManager.query looks the question up with get(id).
     */
    private final int id;
    private final String description;
    private final List<QuestionChoice> choices;
    private final String explanation;

    public Question(int examId, int id, String description, List<QuestionChoice> choices, String explanation) {
        this.examId = examId;
        this.id = id;
        this.description = description;
        this.choices = choices;
        this.explanation = explanation;
    }

    protected Question(Parcel in) {
        examId = in.readInt();
        id = in.readInt();
        description = in.readString();
        choices = new ArrayList<>();
        in.readTypedList(choices, QuestionChoice.CREATOR);
        // The order of reads mirrors writeToParcel, with the choices read as a typed list.
        explanation = in.readString();
    }

    public int getExamId() {
        return examId;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public List<QuestionChoice> getChoices() {
        return choices;
    }

    public String getExplanation() {
        return explanation;
    }

    public QuestionChoice correctChoice() {
        // Returns the first choice marked correct, or null when none is; DataManager marks exactly
        // one when the bank's answer lies between 1 and the number of choices.
        for (QuestionChoice choice : choices) {
            if (choice.getCorrect()) {
                return choice;
            }
        }
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(examId);
        dest.writeInt(id);
        dest.writeString(description);
        dest.writeTypedList(choices);
        dest.writeString(explanation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };
}
