/*
 * Builds and shows PopupWindows holding a caller's view, either dropped below an anchor view or
 * placed at a spot in the anchor's window. Every show method first calls closePopWindow to dismiss
 * the window kept in the static popupWindow field, then stores and returns the new one, so among
 * windows made here only the latest stays open. Most of them enable outside touch so a tap
 * elsewhere closes them. showRegularDownView also dims the Activity window through
 * setBackgroundAlpha until the popup is dismissed.
 */
package com.velrovo.resident.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.velrovo.resident.R;

/**
 * 类描述：PopwWindow工具类
 */

public class PopWindowUtils {

    /**
     * Holds the latest window from any show method; it stays set after dismissal, so
     * closePopWindow checks isShowing before dismissing.
     */
    private static PopupWindow popupWindow;

    /**
     *  展示PopupWindow类型
     * @param context
     * @param view
     * @param anchor
     * @return
     */
    public static PopupWindow showPopWindow(Activity context, View view, View anchor,int xOff,int yOff){
        // Closes the previous window from this class before the field is overwritten, since
        // afterwards nothing here would refer to it.
        closePopWindow();
        // The width follows the anchor, so the anchor must already be laid out; before layout
        // getWidth returns 0.
        popupWindow = new PopupWindow(view, anchor.getWidth(),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        /*设置点击popWindow以外的地方可以取消*/
        popupWindow.setOutsideTouchable(true);
        // A background is set because older platform releases close a popup on an outside touch
        // only when it has one.
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        popupWindow.setFocusable(true);
        if (popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        // xOff and yOff shift the window from the anchor's bottom-left corner.
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return popupWindow;
    }

    /**
     * 展示下拉列表
     * @param context
     * @param downList
     * @param anchor
     * @return
     */
    public static PopupWindow showDownList(Context context, ListView downList, View anchor) {
        closePopWindow();
        // Same as showPopWindow but for a ListView over the translate8 color, placed 2 px below
        // the anchor.
        popupWindow = new PopupWindow(downList, anchor.getWidth(),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        /*设置点击popWindow以外的地方可以取消*/
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.translate8));
        popupWindow.setFocusable(true);
        if (popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        popupWindow.showAsDropDown(anchor,0,2);
        return popupWindow;
    }

    /**
     * 展示下拉列表
     * @param context
     * @param downList
     * @param anchor
     * @return
     */
    public static PopupWindow showDownList1(Context context, ListView downList, View anchor) {
        // Differs from showDownList only in its white background.
        closePopWindow();
        popupWindow = new PopupWindow(downList, anchor.getWidth(),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        /*设置点击popWindow以外的地方可以取消*/
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        popupWindow.setFocusable(true);
        if (popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        popupWindow.showAsDropDown(anchor,0,2);
        return popupWindow;
    }

    /**
     * 展示自定义的view
     * @param context
     * @param view
     * @param anchor
     * @return
     */
    public static PopupWindow showDownView1(final Context context, View view, View anchor) {
        closePopWindow();
        // Both sizes wrap the content, so the width comes from the view itself, which the offset
        // below relies on.
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        /*设置点击popWindow以外的地方可以取消*/
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
        popupWindow.setFocusable(true);
        if (popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        // The x offset aligns right edges, e.g. a 300 px anchor and a 120 px view give 180; the
        // view is measured first, as it has no width before it is shown.
        view.measure(0, 0);
        popupWindow.showAsDropDown(anchor, anchor.getWidth() - view.getMeasuredWidth() , 2);
        return popupWindow;
    }


    /**
     * 展示自定义的view
     * @param context
     * @param view
     * @param anchor
     * @return
     */
    public static PopupWindow showDownView(final Context context, View view, View anchor) {
        closePopWindow();
        // Takes the full width of its parent and its height from the content, dropped 2 px below
        // the anchor.
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        /*设置点击popWindow以外的地方可以取消*/
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        popupWindow.setFocusable(true);
        if (popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        popupWindow.showAsDropDown(anchor, 0 , 2);
        return popupWindow;
    }

    /**
     * 展示常规下拉view
     * @param context
     * @param view PopWindow上展现的view
     * @param anchor 产生popWindow的view
     * @return
     */
    public static PopupWindow showRegularDownView(final Context context, View view, View anchor) {
        closePopWindow();
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        /*设置点击popWindow以外的地方可以取消*/
        popupWindow.setOutsideTouchable(true);
        // Dims the whole Activity window to half opacity while the popup shows; the dismiss
        // listener below restores it to 1.0, and context must be an Activity for the cast in
        // setBackgroundAlpha.
        setBackgroundAlpha(context,0.5f);
        // An empty BitmapDrawable gives the window a background without painting anything, so
        // outside touches still close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        if (popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        popupWindow.showAsDropDown(anchor, 0 , 2);
        // Any dismissal runs this listener, whether from an outside tap or from closePopWindow, so
        // the dimming is undone however the window closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(context,1.0f);
            }
        });
        return popupWindow;
    }

    /**
     * Casts context to Activity, so any other Context throws ClassCastException; alpha runs from
     * 0, transparent, to 1, opaque, and applies to the whole window with its content.
     */
    public static void setBackgroundAlpha(Context context, float bgAlpha) {
        Window window= ((Activity)context).getWindow();
        WindowManager.LayoutParams layoutParams=window.getAttributes();
        layoutParams.alpha = bgAlpha;
        window.setAttributes(layoutParams);
    }



    /**
     * 设置popupWindow在parent下方弹出,并设置背景色
     * @param context
     * @param view
     * @param parent
     */
    public static PopupWindow showFromBottomView(Context context, View view, View parent) {
        // Behaves the same as showDownView: full width, 2 px below parent, white background.
        closePopWindow();
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        /*设置点击popWindow以外的地方可以取消*/
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        popupWindow.setFocusable(true);
        if (popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        popupWindow.showAsDropDown(parent, 0 , 2);
        return popupWindow;
    }

    /**
     * 展示 Pop
     * @param context
     * @param view
     * @param parent
     */
    public static PopupWindow showPop(Context context, View view, View parent) {
        closePopWindow();
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        /*设置点击popWindow以外的地方可以取消*/
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        popupWindow.setFocusable(true);
        if (popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        // Centered in the window that holds parent; parent only supplies that window, not a
        // position.
        popupWindow.showAtLocation(parent, Gravity.CENTER,0,0);
        return popupWindow;
    }

    /**
     * 展示 Pop
     * @param context
     * @param view
     * @param parent
     */
    @SuppressLint("WrongConstant")
    public static PopupWindow showFromBottomPop(Context context, View view, View parent) {
        closePopWindow();
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        /*设置点击popWindow以外的地方可以取消*/
        popupWindow.setOutsideTouchable(true);
        // Unlike the other show methods this window takes no focus; INPUT_METHOD_NEEDED and
        // ADJUST_RESIZE below let it work alongside the soft keyboard and resize for it.
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
            popupWindow = null;
        }
        // Pinned to the bottom center of parent's window with no offset.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        return popupWindow;
    }

    /**
     * The int parameter named Gravity shadows the android.view.Gravity class inside this method,
     * so Gravity below is the caller's value.
     */
    public static PopupWindow showTimeWheel(Context mContext, int id, View view, View parent,int Gravity) {
        closePopWindow();
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // A fully transparent background: only the caller's view is painted, yet outside taps can
        // still close the window.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setFocusable(true);
        if (popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        popupWindow.showAtLocation(parent, Gravity,0,0);
        return popupWindow;
    }

    public static PopupWindow showRecordPop(Context context, View view, View parent,boolean isTouchable) {
        closePopWindow();
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // measure(0, 0) passes UNSPECIFIED specs, giving the view's natural size before it is
        // shown, which the position below needs.
        view.measure(0,0);
        int offsetx = view.getMeasuredWidth();
        int offsety = view.getMeasuredHeight();

        int[] location = new int[2];
        // Fills in parent's top-left corner on screen, x in location[0] and y in location[1].
        parent.getLocationOnScreen(location);

        // Here, whether an outside tap closes the window follows isTouchable.
        popupWindow.setOutsideTouchable(isTouchable);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        popupWindow.setFocusable(true);
        if (popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        // Centers the view above parent with a 20 px gap: parent at (100, 800), 200 wide, and a
        // 120 by 60 view give x = 100 + 100 - 60 = 140 and y = 800 - 60 - 20 = 720.
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, location[0] + parent.getWidth() / 2 - offsetx / 2, location[1] - offsety - 20);
        return popupWindow;
    }

    /**
     * Closes a window the caller holds, whether or not it came from this class; a null or hidden
     * window is left alone.
     */
    public static void cancelPopwindow(PopupWindow pw){
        if (pw != null && pw.isShowing()) {
            pw.dismiss();

        }
    }

    /**
     * Does not clear the field, so a later call on an already dismissed window just skips the
     * dismiss.
     */
    public static void closePopWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();

        }
    }

}
