/*
 * Clickable text span painted in a fixed blue without underline; onClick is empty, so a click does
 * nothing unless a subclass overrides it.
 */
package com.velrovo.resident.utils;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 类描述：蓝色、无下划线的可点击文字
 */
public class RecordClickSpan extends ClickableSpan {
    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#007AFE"));
        ds.setUnderlineText(false);
    }
}
