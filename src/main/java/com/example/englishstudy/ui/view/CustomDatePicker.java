package com.example.englishstudy.ui.view;

/**
 * The date picker's scroll units, each a bit that a sum of them may hold.
 */
public class CustomDatePicker {

    public enum SCROLL_TYPE {
        HOUR(1),
        MINUTE(2);

        public final int value;

        SCROLL_TYPE(int value) {
            this.value = value;
        }
    }
}
