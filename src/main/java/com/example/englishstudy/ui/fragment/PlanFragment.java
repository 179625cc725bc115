/*
 * Edits one study reminder. Three wheel pickers choose a day within the next week, an hour and a
 * minute, and their millisecond values are summed into one reminder time. The shared RemindData
 * from DataManager holds the time, the text and an on/off flag. Confirm, cancel and toggle each
 * rewrite it and replace the calendar event through CalendarUtils; confirm and toggle also save it
 * back. refresh redraws the clock, toggle icon, planned time and picker positions from that data.
 */
package com.example.englishstudy.ui.fragment;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.example.englishstudy.R;
import com.example.englishstudy.common.data.DataManager;
import com.example.englishstudy.common.data.RemindData;
import com.example.englishstudy.common.utils.CalendarUtils;
import com.example.englishstudy.common.utils.Utils;
import com.example.englishstudy.databinding.FragmentPlanBinding;
import com.example.englishstudy.ui.view.CustomDatePicker;
import com.example.englishstudy.ui.view.DatePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PlanFragment extends BaseFragment {
    FragmentPlanBinding viewBinding;

    @Override
    protected void setViewBinding(LayoutInflater inflater, ViewGroup parent) {
        viewBinding = FragmentPlanBinding.inflate(inflater, parent, false);
    }

    @Override
    protected FragmentPlanBinding getViewBinding() {
        return viewBinding;
    }

    /**
     * The sum of the hour and minute scroll-type values. executeScroll uses it as a bit mask to
     * decide which pickers may scroll.
     */
    static final int ScrollUnits = CustomDatePicker.SCROLL_TYPE.HOUR.value + CustomDatePicker.SCROLL_TYPE.MINUTE.value;

    static final int OffResId = R.drawable.notification_template_icon_low_bg;
    static final int OnResId = R.drawable.notification_tile_bg;
    TextView title;
    List<String> hours;
    List<String> minutes;
    List<String> days;
    /**
     * Parallel to days: entry i is the time in milliseconds for label i, with hour, minute and
     * second set to zero.
     */
    List<Long> dayTimes;
    final static int MaxDay = 7;
    DataManager dataManager;
    DatePickerView hourPicker, minutePicker, dayPicker;
    RemindData data;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (controller != null)
            controller.setAppearanceLightStatusBars(false);

        dataManager = DataManager.get();
        data = dataManager.getRemindData();

        setupTimes();
        setupPickers();
        setupOthers();
        setActionBar(view, "学习计划");
        refresh();

        return view;
    }

    public void setActionBar(View view, String name) {
        title = view.findViewById(R.id.titleText);
        if (title != null)
            title.setText(name);
    }

    void setupTimes(){
        days = new ArrayList<>();
        dayTimes = new ArrayList<>();
        hours = new ArrayList<>();
        minutes = new ArrayList<>();
        setupDays();
        for (int i=0; i<24; ++i) {
            hours.add("" + i);
        }
        for (int i=0; i<60; ++i) {
            minutes.add("" + i);
        }
    }

    /**
     * Starts from today with hour, minute and second at zero and steps one calendar day per entry,
     * so MaxDay 7 covers today plus six days. Entry 0 gets its own label; later entries show month
     * and day numbers. The weekday comes from Calendar.DAY_OF_WEEK (1 for Sunday through 7 for
     * Saturday) and is used directly as an index into Utils.WeekNames.
     */
    void setupDays(){
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.HOUR_OF_DAY,0);
        mCalendar.set(Calendar.MINUTE,0);
        mCalendar.set(Calendar.SECOND,0);

        int week;
        for (int i = 0; i< MaxDay; ++i){
            if (i > 0) {
                mCalendar.add(Calendar.DATE, 1);
            }
            week = mCalendar.get(Calendar.DAY_OF_WEEK);
            if (i == 0) {
                days.add("今天" + " 周" + Utils.WeekNames[week]);
                dayTimes.add(mCalendar.getTimeInMillis());
            } else {
                int month = mCalendar.get(Calendar.MONTH) + 1;
                int day = mCalendar.get(Calendar.DAY_OF_MONTH);
                days.add(month+"月"+day+"日" + " 周" + Utils.WeekNames[week]);
                dayTimes.add(mCalendar.getTimeInMillis());
            }
        }
    }

    private void setupPickers() {
        dayPicker= viewBinding.dayPicker;
        hourPicker = viewBinding.hourPicker;
        minutePicker = viewBinding.minutePicker;
        dayPicker.setIsLoop(false);

        // The hour and minute pickers are given 3,600,000 and 60,000, the milliseconds in one hour
        // and one minute. drawRemindTime uses the same units when it selects positions.
        dayPicker.setData(days, dayTimes);
        hourPicker.setData(hours, 3600000L);
        minutePicker.setData(minutes, 60000L);
        dayPicker.setSelected(0);
        hourPicker.setSelected(0);
        minutePicker.setSelected(0);
        viewBinding.confirm.setOnClickListener(v -> onConfirm());
        viewBinding.cancel.setOnClickListener(v -> onCancel());

        executeScroll();
    }

    /**
     * A list with one entry or fewer never scrolls. The hour and minute pickers also need every
     * bit of their scroll-type value present in ScrollUnits.
     */
    private void executeScroll() {
        dayPicker.setCanScroll(days.size() > 1);
        hourPicker.setCanScroll(hours.size()>1&&((ScrollUnits& CustomDatePicker.SCROLL_TYPE.HOUR.value) == CustomDatePicker.SCROLL_TYPE.HOUR.value));
        minutePicker.setCanScroll(minutes.size()>1&&((ScrollUnits&CustomDatePicker.SCROLL_TYPE.MINUTE.value) == CustomDatePicker.SCROLL_TYPE.MINUTE.value));
    }

    void setupOthers(){
        viewBinding.remindToggle.setOnClickListener(v -> toggleRemind());
        viewBinding.textInput.setText(data.getText());
    }

    void refresh() {
        viewBinding.current.setText(Utils.date2Str(Calendar.getInstance()));
        viewBinding.remindToggle.setImageResource(data.isRemind()?OnResId:OffResId);
        refreshPickers();
    }

    void refreshPickers() {
        if (data.getDatetime()==null){
            drawRemindTime(null);
        } else {
            drawRemindTime(data.getDatetime().getTime());
        }
    }

    /**
     * Splits a reminder time back into the three picker selections after dropping seconds and
     * milliseconds. For 14:05, the hour part is 14 × 3,600,000 = 50,400,000 and the minute part is
     * 5 × 60,000 = 300,000. The day part is the time minus both, which is that date at 00:00.
     */
    void drawRemindTime(Long time) {
        if (time == null) {
            viewBinding.planTime.setText("无");
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            time = calendar.getTimeInMillis();
            Long hour = calendar.get(Calendar.HOUR_OF_DAY) * 3600000L;
            Long minute = calendar.get(Calendar.MINUTE) * 60000L;
            Long day = time - hour - minute;
            dayPicker.setSelected(day);
            hourPicker.setSelected(hour);
            minutePicker.setSelected(minute);

            viewBinding.planTime.setText(Utils.date2Str(time));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The reverse of drawRemindTime: day start plus hour offset plus minute offset gives the
     * chosen moment in epoch milliseconds.
     */
    Long getSelectedRemindTime() {
        return dayPicker.getSelectedTime() + hourPicker.getSelectedTime() + minutePicker.getSelectedTime();
    }

    /**
     * Flips the flag, then goes through onConfirm. The calendar event is therefore re-added or
     * left out for the time currently in the pickers, and the data is saved.
     */
    void toggleRemind() {
        data.setRemind(!data.isRemind());
        onConfirm();
    }

    /**
     * setRemindTime(null) deletes any existing calendar event and sets the datetime to null.
     */
    void onCancel(){
        setRemindTime(null);
    }

    void onConfirm(){
        Long time = getSelectedRemindTime();
        // A time equal to or earlier than now is rejected, and the current plan is cleared instead
        // of kept.
        if (System.currentTimeMillis() >= time){
            Toast.makeText(getActivity(), "计划时间不得早于当前时间！", Toast.LENGTH_SHORT).show();
            onCancel();
        } else {
            setRemindTime(time);
        }

        // Runs on both branches, so after a rejected time the cleared plan is what gets stored.
        data.setText(viewBinding.textInput.getText().toString());
        dataManager.saveRemindData(data);
    }

    /**
     * The old event, looked up by its start time, is deleted first. The datetime is stored either
     * way, but a new calendar event is added only while the reminder flag is on.
     */
    void setRemindTime(Long time) {
        if (data.getDatetime() != null) {
            removeRemind(data.getDatetime().getTime());
        }
        if (time == null) {
            data.setDatetime(null);
        } else {
            data.setDatetime(new Date(time));
            if (data.isRemind()) {
                addRemind(time);
            }
        }
        refresh();
    }

    /**
     * Creates a calendar event whose title and description are both the current input text,
     * lasting five seconds from the chosen time. A toast reports success or failure.
     */
    void addRemind(Long time) {
        Application application = getActivity().getApplication();
        String title = viewBinding.textInput.getText().toString();

        CalendarUtils.addCalendarEventRemind(
                application,
                title,
                title,
                time,
                time + 5000L, 0,
                new CalendarUtils.onCalendarRemindListener(){

                    @Override
                    public void onFailed(Status status) {
                        System.out.println("addCalendarEventRemind Error: "+status);
                        Toast.makeText(getActivity(), "设置提醒失败！错误信息："+status, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess() {
                        System.out.println("addCalendarEventRemind Successfully!");
                        Toast.makeText(getActivity(), "设置提醒成功！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Deletes the calendar event found by its start time. The outcome is only printed; nothing is
     * shown to the user.
     */
    void removeRemind(Long time) {
        CalendarUtils.deleteCalendarEventRemind(getActivity().getApplication(), time,
                new CalendarUtils.onCalendarRemindListener(){

                    @Override
                    public void onFailed(Status status) {
                        System.out.println("deleteCalendarEventRemind Error: "+status);
                    }

                    @Override
                    public void onSuccess() {
                        System.out.println("deleteCalendarEventRemind Successfully!");
                    }
                });
    }

}
