// Stand-in for mypicker's DataPickerDialog (com.example.liangmutian.mypicker), a library no registry
// serves: a plain dialog with one wheel (a NumberPicker) over a list of strings, starting at the
// selection. setTitle sets the text of the bar's left button, which cancels. "确定" gives the listener
// the chosen string and its position in the list; "取消" or the back key calls onCancel.
package com.example.liangmutian.mypicker;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class DataPickerDialog extends Dialog {

    public interface OnDataSelectedListener {
        void onDataSelected(String itemValue, int position);

        void onCancel();
    }

    private DataPickerDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        private List<String> mData = new ArrayList<>();
        private int mSelection;
        private String mTitle = "取消";
        private OnDataSelectedListener mListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setData(List<String> data) {
            mData = data;
            return this;
        }

        public Builder setSelection(int selection) {
            mSelection = selection;
            return this;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setOnDataSelectedListener(OnDataSelectedListener listener) {
            mListener = listener;
            return this;
        }

        public DataPickerDialog create() {
            final DataPickerDialog dialog = new DataPickerDialog(mContext);
            final List<String> data = mData;
            final OnDataSelectedListener listener = mListener;
            final NumberPicker wheel = new NumberPicker(mContext);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            if (!data.isEmpty()) {
                wheel.setDisplayedValues(data.toArray(new String[0]));
                wheel.setMinValue(0);
                wheel.setMaxValue(data.size() - 1);
                wheel.setValue(Math.max(0, Math.min(data.size() - 1, mSelection)));
            }

            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(PickerBar.build(mContext, mTitle, v -> dialog.cancel(), v -> {
                dialog.dismiss();
                if (listener != null && !data.isEmpty()) {
                    int position = wheel.getValue();
                    listener.onDataSelected(data.get(position), position);
                }
            }));
            root.addView(wheel);
            dialog.setContentView(root);
            dialog.setOnCancelListener(d -> {
                if (listener != null) {
                    listener.onCancel();
                }
            });
            return dialog;
        }
    }
}
