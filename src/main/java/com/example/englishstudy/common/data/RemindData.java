package com.example.englishstudy.common.data;

import java.util.Date;

/**
 * The study plan: its text, whether a calendar reminder is wanted, and its time (null when none).
 */
public class RemindData {
    private String text = "";
    private boolean remind;
    private Date datetime;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isRemind() {
        return remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public Date getDatetime() {
        return datetime;
    }

    public void setDatetime(Date datetime) {
        this.datetime = datetime;
    }
}
