// Part of the mypicker stand-in (com.example.liangmutian.mypicker), a library no registry serves: the
// bar of a picker dialog, a cancel text on the left and "确定" on the right.
package com.example.liangmutian.mypicker;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

class PickerBar {

    static LinearLayout build(Context context, String cancelText, View.OnClickListener onCancel,
                              View.OnClickListener onConfirm) {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancel = text(context, cancelText);
        cancel.setOnClickListener(onCancel);
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView confirm = text(context, "确定");
        confirm.setOnClickListener(onConfirm);
        bar.addView(confirm);
        return bar;
    }

    private static TextView text(Context context, String s) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextColor(Color.DKGRAY);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return t;
    }
}
