// Stand-in for Android-PickerView (not served): wheels for the date fields switched on by setType, kept
// inside the range; submit reports the chosen date.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[6];
    private Calendar selected;

    public TimePickerView(Context context, PickerOptions options) {
        super(context, options);
    }

    @Override
    void addWheels(LinearLayout row) {
        selected = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        int minYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int maxYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        // Only the year wheel follows startDate and endDate, while the month, day and time wheels
        // always span their full ranges; the library narrows them at the range ends, whereas this
        // stub clamps the result in onSubmit instead.
        int[][] ranges = {{minYear, maxYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            int value = selected.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheels[i] = wheel(row, ranges[i][0], ranges[i][1], value, options.labels[i]);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> read());
        }
        read();
    }

    /** Copies the wheels into the selected date, fitting the day wheel to the month. */
    private void read() {
        selected.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null || i == 2) continue;
            selected.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        }
        int maxDay = selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (wheels[2] != null) {
            wheels[2].setMaxValue(maxDay);
            selected.set(Calendar.DAY_OF_MONTH, wheels[2].getValue());
        } else {
            int day = options.date != null ? options.date.get(Calendar.DAY_OF_MONTH) : 1;
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, maxDay));
        }
    }

    @Override
    void onSubmit(View submitView) {
        read();
        if (options.startDate != null && selected.before(options.startDate)) selected = (Calendar) options.startDate.clone();
        if (options.endDate != null && selected.after(options.endDate)) selected = (Calendar) options.endDate.clone();
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(selected.getTime(), submitView);
    }
}
