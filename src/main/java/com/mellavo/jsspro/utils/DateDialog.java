package com.mellavo.jsspro.utils;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker for a start date (showDateDialog) or an end date (showDateDialog2), no later than
 * today; the picked date goes to the listener as "yyyy-MM-dd" with the tag the dialog was opened with.
 */
public class DateDialog {

    public interface DateDialogClickListener {
        void onDateDialogClick(String date, int tag);
    }

    private final Context context;
    private DateDialogClickListener listener;

    private DateDialog(Context context) {
        this.context = context;
    }

    public static DateDialog getDateDialog(Context context) {
        return new DateDialog(context);
    }

    public void setCheckBottonClickListener(DateDialogClickListener listener) {
        this.listener = listener;
    }

    public void showDateDialog(int tag) {
        show("开始日期", tag);
    }

    public void showDateDialog2(int tag) {
        show("结束日期", tag);
    }

    private void show(String title, final int tag) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            if (listener != null) {
                listener.onDateDialogClick(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day), tag);
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(title);
        dialog.getDatePicker().setMaxDate(today.getTimeInMillis());
        dialog.show();
    }
}
