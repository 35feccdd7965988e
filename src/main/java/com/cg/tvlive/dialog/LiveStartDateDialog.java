/*
 * Every choice is relative to mToday, the Calendar taken when the Builder is made. The date
 * column's index is a day offset from it, hour and minute start at its time, and seconds start at
 * 0. setShow rebuilds the date labels and column visibility, and selected() turns the columns back
 * into a Date. The confirm handler checks that Date against the current minute before dismissing
 * and formatting it with textPattern().
 */
package com.cg.tvlive.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cg.tvlive.R;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Picks a start time from now on: a date column (the next 60 days, "MM月dd日", with the year when
 * it is shown) and hour, minute and second columns, each shown as setShow says. Parts not
 * shown are 0 (time) or today's (date). Confirm reports the date and its text, e.g. "03月08日 14:05".
 */
public class LiveStartDateDialog {

    /**
     * Index 0 is today and index 59 is 59 days ahead.
     */
    private static final int DAYS = 60;

    public interface OnListener {
        void onSelected(BaseDialog dialog, Date date, String dateText);

        void onCancel(BaseDialog dialog);
    }

    public static class Builder extends BaseDialog.Builder<Builder> {

        private final NumberPicker mDate;
        private final NumberPicker mHour;
        private final NumberPicker mMinute;
        private final NumberPicker mSecond;
        /**
         * Fixed at construction, so if the dialog stays open past midnight, index 0 still means
         * the day the Builder was made.
         */
        private final Calendar mToday = Calendar.getInstance();
        /**
         * Flags in the order year, month, day, hour, minute, second; the default hides year and
         * seconds.
         */
        private boolean[] mShow = {false, true, true, true, true, false};
        private OnListener mListener;

        public Builder(Context context, int themeResId) {
            super(context, themeResId);
            setContentView(R.layout.dialog_live_start_date);
            setGravity(Gravity.BOTTOM);
            mDate = findViewById(R.id.np_date);
            mHour = findViewById(R.id.np_hour);
            mMinute = findViewById(R.id.np_minute);
            mSecond = findViewById(R.id.np_second);
            // The range 0 to DAYS - 1 must match the DAYS labels that setShow supplies.
            mDate.setMinValue(0);
            mDate.setMaxValue(DAYS - 1);
            // Hour 0 to 23 and minute 0 to 59 start at the current time; seconds start at 0.
            setRange(mHour, 23, mToday.get(Calendar.HOUR_OF_DAY));
            setRange(mMinute, 59, mToday.get(Calendar.MINUTE));
            setRange(mSecond, 59, 0);
            // Needed to fill the date labels and hide the seconds column; without it, the date
            // column would show raw indices 0 to 59.
            setShow(false, true, true, true, true, false);
            findViewById(R.id.tv_date_cancel).setOnClickListener(v -> {
                dismiss();
                if (mListener != null) mListener.onCancel(getDialog());
            });
            findViewById(R.id.tv_date_confirm).setOnClickListener(v -> {
                // Only shown columns count. For example, at 14:05:30 the limit is 14:05:00, so
                // today at 14:05 is accepted and 14:04 is refused.
                Date date = selected();
                // a time before this minute is refused and the dialog stays open
                if (date.getTime() < System.currentTimeMillis() / 60000 * 60000) {
                    ToastUtils.show("开播时间不能早于当前时间");
                    return;
                }
                // Closes before reporting, so the listener runs once the dialog is gone.
                dismiss();
                if (mListener != null) {
                    // The Date and its text come from the same selected() value, and the text
                    // shows only the shown parts.
                    mListener.onSelected(getDialog(), date, new SimpleDateFormat(textPattern(), Locale.CHINA).format(date));
                }
            });
        }

        /**
         * value must lie within 0 to max; the formatter pads to two digits, so 5 shows as 05.
         */
        private static void setRange(NumberPicker picker, int max, int value) {
            picker.setMinValue(0);
            picker.setMaxValue(max);
            picker.setValue(value);
            picker.setFormatter(v -> String.format(Locale.US, "%02d", v));
        }

        public Builder setTitle(String title) {
            ((TextView) findViewById(R.id.tv_date_title)).setText(title);
            return this;
        }

        /** Which of year, month, day, hour, minute and second are shown. */
        public Builder setShow(boolean year, boolean month, boolean day, boolean hour, boolean minute, boolean second) {
            // The labels are rebuilt here because their pattern depends on the year flag, for
            // example yyyy年MM月dd日 when the year is shown.
            mShow = new boolean[]{year, month, day, hour, minute, second};
            String[] labels = new String[DAYS];
            SimpleDateFormat f = new SimpleDateFormat(datePattern(), Locale.CHINA);
            for (int i = 0; i < DAYS; i++) {
                // Cloned so mToday stays unchanged. add rolls over month and year ends, so the day
                // after the 31st is the 1st of the next month.
                Calendar c = (Calendar) mToday.clone();
                c.add(Calendar.DAY_OF_MONTH, i);
                labels[i] = f.format(c.getTime());
            }
            // Must hold DAYS entries to match the picker's 0 to DAYS - 1 range.
            mDate.setDisplayedValues(labels);
            // Year, month and day share one column, shown if any of the three is on.
            mDate.setVisibility(year || month || day ? View.VISIBLE : View.GONE);
            mHour.setVisibility(hour ? View.VISIBLE : View.GONE);
            mMinute.setVisibility(minute ? View.VISIBLE : View.GONE);
            mSecond.setVisibility(second ? View.VISIBLE : View.GONE);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        private Date selected() {
            Calendar c = (Calendar) mToday.clone();
            // A hidden date column means today; for example, index 2 shown gives the day after
            // tomorrow.
            c.add(Calendar.DAY_OF_MONTH, mShow[0] || mShow[1] || mShow[2] ? mDate.getValue() : 0);
            // A hidden column gives 0. For example, with the hour hidden, today resolves to
            // midnight, which confirm refuses unless a later day is picked.
            c.set(Calendar.HOUR_OF_DAY, mShow[3] ? mHour.getValue() : 0);
            c.set(Calendar.MINUTE, mShow[4] ? mMinute.getValue() : 0);
            c.set(Calendar.SECOND, mShow[5] ? mSecond.getValue() : 0);
            // Milliseconds are zeroed so the check against the floored current minute compares
            // whole minutes.
            c.set(Calendar.MILLISECOND, 0);
            return c.getTime();
        }

        private String datePattern() {
            // The year prefix appears only when the year flag is on.
            return (mShow[0] ? "yyyy年" : "") + "MM月dd日";
        }

        private String textPattern() {
            StringBuilder time = new StringBuilder();
            String[] parts = {"HH", "mm", "ss"};
            for (int i = 0; i < 3; i++) {
                // Colons go only between shown parts; the defaults give HH:mm.
                if (mShow[3 + i]) time.append(time.length() == 0 ? "" : ":").append(parts[i]);
            }
            // With no time column shown, the text is the date alone.
            return time.length() == 0 ? datePattern() : datePattern() + " " + time;
        }
    }
}
