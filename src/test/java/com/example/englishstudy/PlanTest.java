/*
 * Tests the plan tab: three pickers for day, hour and minute, confirming or cancelling a plan
 * time, a reminder toggle that writes to the phone calendar, and restoring the plan after the
 * activity is destroyed. setUp grants the permissions and registers PhoneCalendar under the
 * calendar authority, so the app's calendar changes land in a provider whose rows the test reads
 * with rows(). Pickers are moved with DatePickerViewTest.drag, one 40dp row per step, and start on
 * today at 00:00.
 */
package com.example.englishstudy;

import static com.example.englishstudy.DatePickerViewTest.drag;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.englishstudy.common.utils.Utils;
import com.example.englishstudy.ui.activity.MainActivity;
import com.example.englishstudy.ui.view.DatePickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PlanTest {
    private ActivityController<MainActivity> controller;
    private Activity activity;
    private PhoneCalendar calendar;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainTest.Permissions);
        // Registered before the activity starts, so its calendar queries go to this provider.
        calendar = Robolectric.setupContentProvider(PhoneCalendar.class, CalendarContract.AUTHORITY);
        openPlan();
    }

    private void openPlan() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.findViewById(R.id.navigation_plan).performClick();
        // Idled so the navigation to the plan fragment is committed before views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
    }

    /**
     * Midnight days after today, plus the hours and minutes.
     */
    private static String date(int days, int hour, int minute) {
        // Seconds and milliseconds of the current time are left as they are; only the day, hour
        // and minute are changed.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return Utils.date2Str(calendar);
    }

    private static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * The labels that the picker draws while it is dragged row by row the given number of times.
     */
    private static Set<String> shown(View picker, int rows) {
        Set<String> labels = new HashSet<>();
        // A bare Canvas whose drawText records each label instead of painting, so draw() reveals
        // every row label the picker renders.
        Canvas canvas = new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                labels.add(text);
            }
        };
        // The loop draws rows + 1 times and drags one row after each draw, so the position after
        // the last drag is never drawn.
        for (int i = 0; i <= rows; ++i) {
            picker.draw(canvas);
            drag(picker, 1);
        }
        return labels;
    }

    private static Set<String> numbers(int count) {
        Set<String> numbers = new HashSet<>();
        for (int i = 0; i < count; ++i) {
            numbers.add("" + i);
        }
        return numbers;
    }

    @Test
    public void pickersShowTheWeekAndTheClockAndMoveOnDrag() {
        Set<String> days = new HashSet<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 7; ++i) {
            // Day 0 is labelled as today and later days by month and day; each label ends with a
            // weekday name taken from Utils.WeekNames by Calendar.DAY_OF_WEEK, which runs 1 to 7.
            days.add((i == 0 ? "今天" : (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日")
                    + " 周" + Utils.WeekNames[calendar.get(Calendar.DAY_OF_WEEK)]);
            calendar.add(Calendar.DATE, 1);
        }
        assertEquals(days, shown(view(R.id.dayPicker), 6));
        assertEquals(numbers(24), shown(view(R.id.hourPicker), 23));
        assertEquals(numbers(60), shown(view(R.id.minutePicker), 59));
    }

    @Test
    public void confirmKeepsAFutureTimeRejectsAPastOneAndCancelClears() {
        TextView planTime = view(R.id.planTime);
        // One row on the day picker, with hour and minute still at 0, gives tomorrow at 00:00, a
        // future time that confirm keeps.
        drag(view(R.id.dayPicker), 1);
        click(R.id.confirm);
        assertEquals(date(1, 0, 0), planTime.getText().toString());

        // Back to today at 00:00, already past, so confirm shows a toast and resets the plan time
        // to its placeholder.
        drag(view(R.id.dayPicker), -1);
        click(R.id.confirm);
        assertEquals("计划时间不得早于当前时间！", ShadowToast.getTextOfLatestToast());
        assertEquals("无", planTime.getText().toString());

        drag(view(R.id.dayPicker), 1);
        click(R.id.confirm);
        click(R.id.cancel);
        assertEquals("无", planTime.getText().toString());
    }

    @Test
    public void reminderTogglePutsTheEventIntoTheCalendarAndTimeChangesDeleteIt() {
        ImageView toggle = view(R.id.remindToggle);
        DatePickerView day = view(R.id.dayPicker);
        ((EditText) view(R.id.textInput)).setText("背单词");
        drag(day, 1);
        // Turning the reminder on with a future time creates a calendar on the local account, one
        // event titled with the input text and starting at the picked time, and a reminder tied to
        // that event's id.
        click(R.id.remindToggle);
        assertEquals(R.drawable.notification_tile_bg, iconOf(toggle));
        assertEquals(CalendarContract.ACCOUNT_TYPE_LOCAL, calendar.rows(CalendarContract.Calendars.CONTENT_URI)
                .get(0).getAsString(CalendarContract.Calendars.ACCOUNT_TYPE));
        List<ContentValues> events = calendar.rows(CalendarContract.Events.CONTENT_URI);
        assertEquals(1, events.size());
        assertEquals("背单词", events.get(0).getAsString(CalendarContract.Events.TITLE));
        // Hour and minute are 0, so the day picker's time alone is the event start.
        long begin = day.getSelectedTime();
        assertEquals(begin, (long) events.get(0).getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(events.get(0).getAsLong("_id"), calendar.rows(CalendarContract.Reminders.CONTENT_URI)
                .get(0).getAsLong(CalendarContract.Reminders.EVENT_ID));

        // events is not fetched again below, so the list that rows returned must follow later
        // provider changes.
        drag(view(R.id.minutePicker), 1);
        click(R.id.confirm);
        assertEquals(1, events.size());
        // Confirming a time one minute later moves the same event by 60000 ms instead of adding
        // another, and no second calendar is made.
        assertEquals(begin + 60000, (long) events.get(0).getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(1, calendar.rows(CalendarContract.Calendars.CONTENT_URI).size());
        click(R.id.cancel);
        // Cancel removes the event; toggling again then shows the other icon.
        assertEquals(0, events.size());

        click(R.id.remindToggle);
        assertEquals(R.drawable.notification_template_icon_low_bg, iconOf(toggle));
    }

    @Test
    public void planComesBackOnRestartWithThePickersOnItsTime() {
        ((EditText) view(R.id.textInput)).setText("读课文");
        drag(view(R.id.dayPicker), 2);
        drag(view(R.id.hourPicker), 8);
        drag(view(R.id.minutePicker), 30);
        // No confirm is clicked; turning the reminder on is enough for the plan time to be saved
        // and shown after restart.
        click(R.id.remindToggle);
        // Destroying the activity and building a new one through openPlan shows the plan is
        // stored, not just kept in views.
        controller.pause().stop().destroy();

        openPlan();
        assertEquals("读课文", ((EditText) view(R.id.textInput)).getText().toString());
        assertEquals(R.drawable.notification_tile_bg, iconOf(view(R.id.remindToggle)));
        assertEquals(date(2, 8, 30), ((TextView) view(R.id.planTime)).getText().toString());
        // On restart each picker sits on its part of the plan: the day start two days ahead, 8 ×
        // 3600000 ms and 30 × 60000 ms.
        assertEquals(date(2, 0, 0), Utils.date2Str(((DatePickerView) view(R.id.dayPicker)).getSelectedTime()));
        assertEquals(8 * 3600000L, ((DatePickerView) view(R.id.hourPicker)).getSelectedTime());
        assertEquals(30 * 60000L, ((DatePickerView) view(R.id.minutePicker)).getSelectedTime());
    }
}
