package com.example.englishstudy.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Utils {

    /**
     * Indexed by Calendar.DAY_OF_WEEK: 1 is Sunday (日) and 7 is Saturday (六).
     */
    public static final String[] WeekNames = new String[] {"", "日", "一", "二", "三", "四", "五", "六"};

    /**
     * Minutes and seconds, for example 45,000 ms gives "00:45".
     */
    public static String time2Str(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String date2Str(Calendar calendar) {
        return date2Str(calendar.getTimeInMillis());
    }

    /**
     * A date and time to the minute, for example "2026-12-16 08:30".
     */
    public static String date2Str(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(millis);
    }
}
