// Stand-in for Android-PickerView 4.x (not served by any registry): a date/time picker shown as a bottom Dialog, one
// linked wheel per shown field (year, month, day, hour, minute, second) kept within the range; 确定 reports the Date.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar selected;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    /** type says which of year, month, day, hour, minute, second get a wheel; fields without one keep the date's value. */
    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date, Calendar start, Calendar end) {
        super(context);
        this.listener = listener;
        this.type = type;
        this.start = start;
        this.end = end;
        this.selected = (Calendar) date.clone();
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
    }

    @Override
    protected void addWheels(LinearLayout row) {
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) {
                continue;
            }
            NumberPicker wheel = addWheel(row, LABELS[i]);
            wheel.setWrapSelectorWheel(false);
            if (FIELDS[i] == Calendar.MONTH) {
                wheel.setFormatter(value -> String.valueOf(value + 1));
            }
            final int field = FIELDS[i];
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                setField(field, newVal);
                updateRanges();
            });
            wheels[i] = wheel;
        }
        updateRanges();
    }

    /** Narrows each wheel to what the range allows given the fields above it, and moves values back into it. */
    private void updateRanges() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = selected.getActualMinimum(field);
            int max = selected.getActualMaximum(field);
            if (atStart) {
                min = Math.max(min, start.get(field));
            }
            if (atEnd) {
                max = Math.min(max, end.get(field));
            }
            int value = Math.max(min, Math.min(max, selected.get(field)));
            setField(field, value);
            atStart &= value == start.get(field);
            atEnd &= value == end.get(field);
            NumberPicker wheel = wheels[i];
            if (wheel != null) {
                wheel.setMinValue(min);
                wheel.setMaxValue(max);
                wheel.setValue(value);
            }
        }
    }

    /** Sets one field, keeping the day within the month (so 31 March moved to February becomes 28/29 February, not March). */
    private void setField(int field, int value) {
        int day = selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    @Override
    protected void onConfirm(View v) {
        if (listener != null) {
            listener.onTimeSelect(selected.getTime(), v);
        }
    }
}
