package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView (not served by any registry): a dialog holding the custom layout
 * and an android.widget.DatePicker limited to the builder's range; returnData() hands the picked
 * date to the OnTimeSelectListener.
 */
public class TimePickerView {
    private final TimePickerBuilder builder;
    private final Dialog dialog;
    private final DatePicker datePicker;
    private final View customView;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        LinearLayout layout = new LinearLayout(builder.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        customView = LayoutInflater.from(builder.context).inflate(builder.layoutRes, layout, false);
        datePicker = new DatePicker(builder.context);
        datePicker.setMinDate(builder.startDate.getTimeInMillis());
        datePicker.setMaxDate(builder.endDate.getTimeInMillis());
        datePicker.updateDate(builder.date.get(Calendar.YEAR), builder.date.get(Calendar.MONTH), builder.date.get(Calendar.DAY_OF_MONTH));
        layout.addView(customView);
        layout.addView(datePicker);
        dialog = new Dialog(builder.context);
        dialog.setContentView(layout);
        builder.customListener.customLayout(customView);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void returnData() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        // Only year, month and day are set after clear(), so the Date passed on is local midnight.
        // The library's wheels would also supply the hour, minute and second when shown.
        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        builder.listener.onTimeSelect(picked.getTime(), customView);
    }
}
