/*
 * A loaded answer, with its database id, the question it answers and what was picked.
 * DataManager.query builds it, and it is passed between screens as a Parcelable that embeds the
 * whole question.
 */
package com.example.englishstudy.common.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One answer given to a question: the choice picked (-1 when the time ran out with none), whether
 * it is collected and how long it took, in milliseconds.
 */
public class QuestionRecord implements Parcelable {
    private final long id;
    private final Question question;
    private final Integer selectedOrder;
    /**
     * A snapshot from load time; updateCollect changes the stored row but not this final field.
     */
    private final boolean collected;
    private final long usedTime;

    public QuestionRecord(long id, Question question, Integer selectedOrder, boolean collected,
                          long usedTime) {
        this.id = id;
        this.question = question;
        this.selectedOrder = selectedOrder;
        this.collected = collected;
        this.usedTime = usedTime;
    }

    protected QuestionRecord(Parcel in) {
        id = in.readLong();
        // The question is read back with Question's class loader, at the same position where
        // writeToParcel placed it.
        question = in.readParcelable(Question.class.getClassLoader());
        selectedOrder = in.readInt();
        collected = in.readByte() != 0;
        usedTime = in.readLong();
    }

    public long getId() {
        return id;
    }

    public Question question() {
        return question;
    }

    public Integer getSelectedOrder() {
        return selectedOrder;
    }

    public boolean getCollected() {
        return collected;
    }

    public long getUsedTime() {
        return usedTime;
    }

    public boolean isCorrect() {
        // The Integer is unboxed, so orders compare by value; -1 matches no choice and counts as
        // wrong.
        return selectedOrder == question.correctChoice().getOrder();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeParcelable(question, flags);
        // writeInt unboxes selectedOrder, and the constructor above reads it back with readInt.
        dest.writeInt(selectedOrder);
        dest.writeByte((byte) (collected ? 1 : 0));
        dest.writeLong(usedTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QuestionRecord> CREATOR = new Creator<QuestionRecord>() {
        @Override
        public QuestionRecord createFromParcel(Parcel in) {
            return new QuestionRecord(in);
        }

        @Override
        public QuestionRecord[] newArray(int size) {
            return new QuestionRecord[size];
        }
    };
}
