package com.velrovo.resident.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.Arrays;
import java.util.List;

/**
 * 工具类
 */
public class Utils {

    /**
     * 用特殊字符分隔的字符串分解成 字符列表
     */
    public static List<String> stringToStrList(String str, String c) {
        // Null or empty input returns null, not an empty list. c is a regular expression, so "|"
        // and "." need escaping. "a,b,c" split on "," gives [a, b, c]. The list has a fixed size,
        // and add or remove throws UnsupportedOperationException.
        List<String> list;
        if (TextUtils.isEmpty(str)) {
            return null;
        } else {
            list = Arrays.asList(str.split(c));
        }

        return list;
    }

    public static void setSection(EditText editText) {
        // Text of blanks only leaves the cursor where it is; other text puts it at the end.
        String string = editText.getText().toString().trim();
        if (string.length() > 0) {
            editText.setSelection(editText.getText().length());
        }
    }

    /**
     * 返回listview的总高度
     */
    public static int getListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) return 0;
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            // Measures with unspecified width and height. Rows whose height depends on the list
            // width may measure differently from their laid-out size.
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }

        // Adds one divider between each pair of rows: 3 rows of 40 with divider 2 give 120 + 4 =
        // 124. An adapter with 0 rows gives 0.
        totalHeight += listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        return totalHeight;
    }



}
