/*
 * Drives the time picker view with synthetic touch drags and checks which value it settles on:
 * wrapping in loop mode, stopping at the ends without it, no movement when scrolling is off, and
 * nearest-value lookup by time. A picker built by hours() holds four labels a step of HOUR apart,
 * so the selected time is the row index times HOUR.
 */
package com.example.englishstudy;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.englishstudy.ui.view.DatePickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DatePickerViewTest {
    private static final long HOUR = 3600000L;

    /**
     * Drags the picker by the given number of 40dp rows; positive moves the finger up, bringing
     * later items into the centre.
     */
    static void drag(View picker, int rows) {
        // Rows are 40dp, so the distance is scaled by screen density into pixels; the minus sign
        // turns a positive row count into an upward finger move.
        float dy = -rows * 40 * picker.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 100 + dy, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 100 + dy, 0));
    }

    private static DatePickerView hours() {
        DatePickerView picker = new DatePickerView(RuntimeEnvironment.getApplication(), null);
        picker.setData(Arrays.asList("0", "1", "2", "3"), HOUR);
        return picker;
    }

    @Test
    public void loopWrapsRoundWhileNoLoopStopsAtEitherEnd() {
        DatePickerView loop = hours();
        // In loop mode one row back from "0" wraps to "3"; two rows forward from there pass "0"
        // and stop on "1".
        drag(loop, -1);
        assertEquals(3 * HOUR, loop.getSelectedTime());
        drag(loop, 2);
        assertEquals(HOUR, loop.getSelectedTime());

        DatePickerView noLoop = hours();
        noLoop.setIsLoop(false);
        drag(noLoop, -1);
        assertEquals(0, noLoop.getSelectedTime());
        // Ten rows forward overshoot the four items and stop on the last one.
        drag(noLoop, 10);
        assertEquals(3 * HOUR, noLoop.getSelectedTime());
        drag(noLoop, -1);
        assertEquals(2 * HOUR, noLoop.getSelectedTime());
    }

    @Test
    public void dragDoesNothingWhenScrollIsOff() {
        DatePickerView picker = hours();
        picker.setCanScroll(false);
        drag(picker, 2);
        assertEquals(0, picker.getSelectedTime());
    }

    @Test
    public void selectByTimeTakesTheNearestItem() {
        DatePickerView days = new DatePickerView(RuntimeEnvironment.getApplication(), null);
        // Day starts that keep a stray millisecond, as the plan's day list does.
        days.setData(Arrays.asList("a", "b", "c"), Arrays.asList(123L, 24 * HOUR + 123, 48 * HOUR + 123));
        // 24 h matches the second start to within 123 ms; 40 h is about 16 h from the second start
        // but about 8 h from the third, so the third wins.
        days.setSelected(Long.valueOf(24 * HOUR));
        assertEquals(24 * HOUR + 123, days.getSelectedTime());
        days.setSelected(Long.valueOf(40 * HOUR));
        assertEquals(48 * HOUR + 123, days.getSelectedTime());
    }
}
