/*
 * Adds study reminders to the system calendar through its content provider, and removes them.
 * Adding first looks for any calendar and, when there is none, creates a local one for the app's
 * own account; it then inserts the event, and after that an alert reminder tied to the event's id.
 * Each path of both public methods ends by calling exactly one of the listener's methods,
 * reporting which step failed. The resolver calls need the calendar permissions to have been
 * granted.
 */
package com.example.englishstudy.common.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Puts reminders into the phone's calendar, and takes them out, through CalendarContract.
 */
public class CalendarUtils {

    /**
     * Used both as the created calendar's account and owner and in the sync-adapter query
     * parameters of the insert uri.
     */
    private static final String AccountName = "englishstudy@local";
    private static final String CalendarName = "englishstudy";

    /**
     * Callbacks run on the calling thread, before the method returns.
     */
    public interface onCalendarRemindListener {
        enum Status {
            /**
             * No calendar was found and none could be made.
             */
            NO_CALENDAR,
            EVENT_INSERT_FAILED,
            REMIND_INSERT_FAILED,
            /**
             * No event starts at the given time.
             */
            EVENT_NOT_FOUND
        }

        void onFailed(Status status);

        void onSuccess();
    }

    /**
     * Adds an event from begin to end with an alert minutesBefore its start.
     */
    public static void addCalendarEventRemind(Context context, String title, String description,
                                              long begin, long end, int minutesBefore,
                                              onCalendarRemindListener listener) {
        ContentResolver resolver = context.getContentResolver();
        // The first calendar the provider lists is used, whichever account it belongs to.
        long calendarId = getCalendarId(resolver);
        if (calendarId < 0) {
            calendarId = addCalendarAccount(resolver);
        }
        if (calendarId < 0) {
            listener.onFailed(onCalendarRemindListener.Status.NO_CALENDAR);
            return;
        }

        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.DTSTART, begin);
        event.put(CalendarContract.Events.DTEND, end);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The provider requires a time zone on inserted events; the device's default is used.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
        if (eventUri == null) {
            listener.onFailed(onCalendarRemindListener.Status.EVENT_INSERT_FAILED);
            return;
        }

        ContentValues remind = new ContentValues();
        // The reminder links to the event through the row id taken from the returned uri.
        remind.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
        // With minutesBefore 10 and begin at 20:00, the alert fires at 19:50.
        remind.put(CalendarContract.Reminders.MINUTES, minutesBefore);
        remind.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // When this insert fails, the event inserted above stays in the calendar without an alert.
        if (resolver.insert(CalendarContract.Reminders.CONTENT_URI, remind) == null) {
            listener.onFailed(onCalendarRemindListener.Status.REMIND_INSERT_FAILED);
            return;
        }
        listener.onSuccess();
    }

    /**
     * Deletes every event that starts at begin, with its reminders.
     */
    public static void deleteCalendarEventRemind(Context context, long begin,
                                                 onCalendarRemindListener listener) {
        // Matches on DTSTART alone, in any calendar, so begin must be the exact millisecond passed
        // when adding; a value one second off deletes nothing.
        int rows = context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events.DTSTART + "=?", new String[]{String.valueOf(begin)});
        if (rows > 0) {
            listener.onSuccess();
        } else {
            listener.onFailed(onCalendarRemindListener.Status.EVENT_NOT_FOUND);
        }
    }

    /**
     * The first calendar's id, or -1 when there is none.
     */
    private static long getCalendarId(ContentResolver resolver) {
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null);
        if (cursor == null) {
            return -1;
        }
        try {
            // Only the first row is read; the cursor is closed on both outcomes.
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            cursor.close();
        }
    }

    /**
     * Makes a local calendar, as a sync adapter may, and returns its id, or -1 when that fails.
     */
    private static long addCalendarAccount(ContentResolver resolver) {
        ContentValues calendar = new ContentValues();
        calendar.put(CalendarContract.Calendars.NAME, CalendarName);
        calendar.put(CalendarContract.Calendars.ACCOUNT_NAME, AccountName);
        calendar.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        calendar.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CalendarName);
        calendar.put(CalendarContract.Calendars.OWNER_ACCOUNT, AccountName);
        calendar.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        calendar.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        calendar.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        calendar.put(CalendarContract.Calendars.VISIBLE, 1);
        calendar.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        // Only a sync adapter can insert calendars, so the uri marks the caller as one and names
        // the account and the local account type.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, AccountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri result = resolver.insert(uri, calendar);
        // The new calendar's id is the last path segment of the returned uri.
        return result == null ? -1 : ContentUris.parseId(result);
    }
}
