/*
 * Holds start, end and the current selection as Calendars in the device's time zone, and builds
 * five NumberPicker columns each time show runs. Any column change calls onColumnChanged, which
 * writes every column back into the selection and then calls refresh. refresh clamps the selection
 * into range and recomputes each column's bounds from the columns to its left. Hour and minute
 * pickers exist even when removed from the layout, so they still carry values into the selection.
 */
package com.norravio.mining.utils.picker;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date picker dialog with year, month and day columns (hour and minute after
 * showSpecificTime(true)), kept between the start and end given as "yyyy-MM-dd HH:mm". The
 * choice goes to the ResultHandler as "yyyy-MM-dd HH:mm" when "确定" is tapped.
 */
public class CustomDatePicker {

    /**
     * Receives the confirmed time as "yyyy-MM-dd HH:mm".
     */
    public interface ResultHandler {
        void handle(String time);
    }

    private static final String PATTERN = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final ResultHandler handler;
    /**
     * start and end are fixed by the constructor, and a null or unreadable text becomes the time
     * of construction; selected is overwritten by every show.
     */
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private boolean specificTime;
    /**
     * Applied in setRange, so a change only shows after the next show or column change.
     */
    private boolean loop = true;
    /**
     * Created by show, and onColumnChanged and refresh read them, so neither can run before show.
     */
    private NumberPicker yearPicker, monthPicker, dayPicker, hourPicker, minutePicker;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        start.setTime(parse(startDate, new Date()));
        end.setTime(parse(endDate, new Date()));
    }

    public void showSpecificTime(boolean show) {
        specificTime = show;
    }

    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
    }

    /**
     * Opens the dialog at the given time, "yyyy-MM-dd HH:mm" (seconds after it are ignored);
     * an unreadable time opens at now. Times outside the range move to its nearer end.
     */
    public void show(String time) {
        selected.setTime(parse(time, new Date()));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        yearPicker = addColumn(layout, false);
        monthPicker = addColumn(layout, true);
        dayPicker = addColumn(layout, true);
        hourPicker = addColumn(layout, true);
        minutePicker = addColumn(layout, true);
        // Removed columns keep their values: without specificTime they still hold the opening hour
        // and minute, which onColumnChanged copies back, so the confirmed text keeps that time of
        // day.
        if (!specificTime) {
            layout.removeView(hourPicker);
            layout.removeView(minutePicker);
        }
        // Gives every column its range and value before the dialog appears; otherwise each column
        // would show only the NumberPicker default.
        refresh();
        new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // selected was last set by refresh, so the text is within start and end
                        // and has zero seconds.
                        handler.handle(new SimpleDateFormat(PATTERN, Locale.CHINA).format(selected.getTime()));
                    }
                })
                .show();
    }

    private NumberPicker addColumn(LinearLayout layout, boolean twoDigits) {
        NumberPicker picker = new NumberPicker(context);
        // Blocking focus on the picker's inner text field means values change by scrolling, not
        // typing.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (twoDigits) {
            picker.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return String.format(Locale.CHINA, "%02d", value);
                }
            });
        }
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                onColumnChanged();
            }
        });
        // Zero width with weight 1 shares the row equally among the columns left in it.
        layout.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * Reads every column back into the selection; a day past the new month's end becomes its
     * last day.
     */
    private void onColumnChanged() {
        // The day is read first and the day of month set to 1 before year and month change, so a
        // day 31 moving into a 30-day month cannot roll into the month after; the old day is then
        // capped, 31 becoming 30.
        int day = dayPicker.getValue();
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(Calendar.YEAR, yearPicker.getValue());
        selected.set(Calendar.MONTH, monthPicker.getValue() - 1);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // Read even when the hour and minute columns are removed; they hold what refresh last set.
        selected.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
        selected.set(Calendar.MINUTE, minutePicker.getValue());
        refresh();
    }

    /**
     * Keeps the selection in range and gives each column the values allowed under the ones to
     * its left.
     */
    private void refresh() {
        // Zeroing seconds lets a start parsed from text, which has none, compare equal to a
        // selection at the same minute.
        selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MILLISECOND, 0);
        if (selected.before(start)) {
            selected.setTime(start.getTime());
        } else if (selected.after(end)) {
            selected.setTime(end.getTime());
        }
        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH) + 1;
        int day = selected.get(Calendar.DAY_OF_MONTH);
        int hour = selected.get(Calendar.HOUR_OF_DAY);
        // atStart and atEnd stay true only while every column so far matches the start's or end's
        // value, and only then does the next column take that bound. With start in March of the
        // first year, picking that year limits months to 3 to 12; picking another year frees all
        // twelve.
        boolean atStart = year == start.get(Calendar.YEAR);
        boolean atEnd = year == end.get(Calendar.YEAR);
        setRange(yearPicker, start.get(Calendar.YEAR), end.get(Calendar.YEAR), year);
        setRange(monthPicker, atStart ? start.get(Calendar.MONTH) + 1 : 1,
                atEnd ? end.get(Calendar.MONTH) + 1 : 12, month);
        atStart = atStart && month == start.get(Calendar.MONTH) + 1;
        atEnd = atEnd && month == end.get(Calendar.MONTH) + 1;
        // Months away from either bound run to the selection's own month length, so February shows
        // 28 or 29 days.
        setRange(dayPicker, atStart ? start.get(Calendar.DAY_OF_MONTH) : 1,
                atEnd ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH), day);
        atStart = atStart && day == start.get(Calendar.DAY_OF_MONTH);
        atEnd = atEnd && day == end.get(Calendar.DAY_OF_MONTH);
        setRange(hourPicker, atStart ? start.get(Calendar.HOUR_OF_DAY) : 0,
                atEnd ? end.get(Calendar.HOUR_OF_DAY) : 23, hour);
        atStart = atStart && hour == start.get(Calendar.HOUR_OF_DAY);
        atEnd = atEnd && hour == end.get(Calendar.HOUR_OF_DAY);
        setRange(minutePicker, atStart ? start.get(Calendar.MINUTE) : 0,
                atEnd ? end.get(Calendar.MINUTE) : 59, selected.get(Calendar.MINUTE));
    }

    private void setRange(NumberPicker picker, int min, int max, int value) {
        // The minimum goes to 0 first, so the new maximum is never below the old minimum.
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setMinValue(min);
        picker.setValue(value);
        picker.setWrapSelectorWheel(loop);
    }

    /**
     * Reads the same pattern the result is written in; null or unparsable text gives fallback,
     * which each caller passes as the current time.
     */
    private static Date parse(String time, Date fallback) {
        if (time == null) {
            return fallback;
        }
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return fallback;
        }
    }
}
