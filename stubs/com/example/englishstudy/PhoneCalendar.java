/*
 * Keeps rows in memory per URI path; query ignores selection, its arguments and sort order, unlike
 * the real provider, which filters and orders rows.
 */
package com.example.englishstudy;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the phone's calendar provider, which Robolectric lacks: registered under
 * CalendarContract.AUTHORITY by the start and the tests. Rows are kept per table, numbered
 * from 1; deletes match DTSTART.
 */
public class PhoneCalendar extends ContentProvider {
    final Map<String, List<ContentValues>> tables = new HashMap<>();

    List<ContentValues> rows(Uri uri) {
        return tables.computeIfAbsent(uri.getPath(), path -> new ArrayList<>());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : rows(uri)) {
            List<Object> values = new ArrayList<>();
            for (String column : projection) {
                values.add(row.get(column));
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        values.put("_id", rows(uri).size() + 1);
        rows(uri).add(values);
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), rows(uri).size());
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int size = rows(uri).size();
        rows(uri).removeIf(row -> row.getAsString(CalendarContract.Events.DTSTART).equals(args[0]));
        return size - rows(uri).size();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Always reports no rows changed, unlike the real provider.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
