/*
 * Shows a year-month-day picker and passes the chosen date to the callback given to the
 * constructor. The picker is built on the first getTime call and reused on later calls, so the
 * first call's context and date range stay in effect. Its custom layout wires its own confirm and
 * cancel buttons.
 */
package com.garraro.newlove20.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cyhl.ptqsd.R;
import com.garraro.newlove20.callback.TimeResultCallback;

import java.util.Calendar;
import java.util.Date;

/**
 * 选择时间工具类
 */

public class ChooseTimeUtil {
    /**
     * Null until the first getTime call.
     */
    TimePickerView pvTime;
    TimeResultCallback<Date> listen;

    public ChooseTimeUtil(TimeResultCallback<Date> listen) {
        this.listen = listen;
    }

    public void getTime(Context mContext) {
        if (pvTime != null) {
            pvTime.show();
            return;
        }
        Calendar startDate = Calendar.getInstance();
        // Moving to the first day of the year before going back 130 years makes the range start on
        // January 1 of the year 130 years before the current one.
        startDate.set(Calendar.DAY_OF_YEAR, 1);
        startDate.add(Calendar.YEAR, -130);  // 往前推130年作为起始日期
        Calendar endDate = Calendar.getInstance();  // 结束日期为当前日期
        Calendar selectedDate = Calendar.getInstance();  // 默认选中的日期为当前日期

        pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listen.result(date);
            }
        }).setLayoutRes(R.layout.pickerview_custom_time, v -> {
            TextView tvFinish = v.findViewById(R.id.tv_confirm);
            TextView tvCancel = v.findViewById(R.id.tv_cancel);
            // returnData makes the picker call onTimeSelect with the current selection before it
            // is dismissed.
            tvFinish.setOnClickListener(v1 -> {
                pvTime.returnData();
                pvTime.dismiss();
            });
            tvCancel.setOnClickListener(v12 -> pvTime.dismiss());
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.0f)
                .isCyclic(false)
                .isCenterLabel(true)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        pvTime.show();
    }
}
