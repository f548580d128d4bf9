// Stand-in for mypicker's DatePickerDialog (com.example.liangmutian.mypicker), a library no registry
// serves: a plain dialog with year, month and day wheels (NumberPickers). The Builder takes the wheel
// positions, each the value less one (year 2024 is position 2023, March is 2, the 5th is 4). "确定"
// gives the listener {year, month 1-12, day}; "取消" or the back key calls onCancel.
package com.example.liangmutian.mypicker;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DatePickerDialog extends Dialog {

    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    public interface OnDateSelectedListener {
        void onDateSelected(int[] dates);

        void onCancel();
    }

    private NumberPicker mYear;
    private NumberPicker mMonth;
    private NumberPicker mDay;
    private OnDateSelectedListener mListener;

    private DatePickerDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        private OnDateSelectedListener mListener;
        private final Calendar mToday = Calendar.getInstance();
        private int mYear = mToday.get(Calendar.YEAR) - 1;
        private int mMonth = mToday.get(Calendar.MONTH);
        private int mDay = mToday.get(Calendar.DAY_OF_MONTH) - 1;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setSelectYear(int position) {
            mYear = position;
            return this;
        }

        public Builder setSelectMonth(int position) {
            mMonth = position;
            return this;
        }

        public Builder setSelectDay(int position) {
            mDay = position;
            return this;
        }

        public DatePickerDialog create() {
            final DatePickerDialog dialog = new DatePickerDialog(mContext);
            dialog.mListener = mListener;

            dialog.mYear = wheel(mContext, MIN_YEAR, MAX_YEAR, mYear + 1);
            dialog.mMonth = wheel(mContext, 1, 12, mMonth + 1);
            dialog.mDay = wheel(mContext, 1, 31, mDay + 1);
            dialog.fitDays();
            NumberPicker.OnValueChangeListener refit = (picker, oldVal, newVal) -> dialog.fitDays();
            dialog.mYear.setOnValueChangedListener(refit);
            dialog.mMonth.setOnValueChangedListener(refit);

            LinearLayout wheels = new LinearLayout(mContext);
            LinearLayout.LayoutParams third = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            wheels.addView(dialog.mYear, third);
            wheels.addView(dialog.mMonth, new LinearLayout.LayoutParams(third));
            wheels.addView(dialog.mDay, new LinearLayout.LayoutParams(third));

            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(PickerBar.build(mContext, "取消", v -> dialog.cancel(), v -> {
                dialog.dismiss();
                if (dialog.mListener != null) {
                    dialog.mListener.onDateSelected(new int[]{dialog.mYear.getValue(),
                            dialog.mMonth.getValue(), dialog.mDay.getValue()});
                }
            }));
            root.addView(wheels);
            dialog.setContentView(root);
            dialog.setOnCancelListener(d -> {
                if (dialog.mListener != null) {
                    dialog.mListener.onCancel();
                }
            });
            return dialog;
        }

        private static NumberPicker wheel(Context context, int min, int max, int value) {
            NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(min);
            picker.setMaxValue(max);
            picker.setValue(Math.max(min, Math.min(max, value)));
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            return picker;
        }
    }

    /** Keeps the day wheel within the chosen month's length. */
    private void fitDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(mDay.getValue(), days);
        mDay.setMaxValue(days);
        mDay.setValue(day);
    }
}
