/*
 * One option of a question, holding its display order, its text and whether it is the right
 * answer; DataManager sets the order to the option's place plus one, and records compare selected
 * orders against it.
 */
package com.example.englishstudy.common.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of a question. The order counts from 1 (A) to 4 (D).
 */
public class QuestionChoice implements Parcelable {
    /**
     * Starts at 1, so -1 or 0 never matches any choice.
     */
    private final int order;
    private final String text;
    private final boolean correct;

    public QuestionChoice(int order, String text, boolean correct) {
        this.order = order;
        this.text = text;
        this.correct = correct;
    }

    protected QuestionChoice(Parcel in) {
        order = in.readInt();
        text = in.readString();
        // The boolean crosses the parcel as a byte, 1 for true, matching writeToParcel.
        correct = in.readByte() != 0;
    }

    public int getOrder() {
        return order;
    }

    public String getText() {
        return text;
    }

    public boolean getCorrect() {
        return correct;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(order);
        dest.writeString(text);
        dest.writeByte((byte) (correct ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QuestionChoice> CREATOR = new Creator<QuestionChoice>() {
        @Override
        public QuestionChoice createFromParcel(Parcel in) {
            return new QuestionChoice(in);
        }

        @Override
        public QuestionChoice[] newArray(int size) {
            return new QuestionChoice[size];
        }
    };
}
