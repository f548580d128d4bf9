/*
 * Shows, hides or toggles the soft keyboard through the system InputMethodManager. The hide
 * variants differ in which window token they pass, whether they first check isActive(), and the
 * hide flag. Each method fetches the manager again and keeps no state.
 */
package com.velrovo.resident.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/*软键盘的显示与隐藏*/
public class SoftKeyWindowUtils {
    /*隐藏软键盘*/
    public static void hideSoftKeyWindow(Activity context){//隐藏软键盘
        // Uses the decor view's token, so it hides the keyboard for the Activity's window without
        // needing to know the focused view.
        InputMethodManager inputMethodManager= (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), 0);
    }
    /*隐藏软键盘*/
    public static void hidSoftKeyWindow(EditText editText){
        InputMethodManager inputMethodManager= (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Passes flag 0 and does no isActive() check, unlike the HideSoftKeyWindow variants.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(),0);
    }

    /*显示或隐藏软件盘*/
    public static void toggleSoftKeyWindow(Context context){
        InputMethodManager inputMethodManager= (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard when it is hidden and hides it when it is shown. SHOW_IMPLICIT is the
        // show flag and 0 is the hide flag.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /*显示软键盘*/
    public static void ShowSoftKeyWindow(Context context,EditText editText){
        InputMethodManager inputMethodManager= (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard for this EditText. SHOW_IMPLICIT marks the request as implicit rather
        // than forced.
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /*隐藏软键盘*/
    public static void HideSoftKeyWindow(Context context,EditText editText){
        InputMethodManager inputMethodManager= (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() guards the hide, so no hide request is sent when no view is active in the
        // input method.
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(editText.getApplicationWindowToken(),0);
        }
    }

    /*隐藏软键盘*/
    public static void HideSoftKeyWindow(EditText editText){
        InputMethodManager inputMethodManager= (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(editText.getApplicationWindowToken(),0);
        }
    }

    /*隐藏软键盘*/
    public static void HideSoftKeyWindow(Activity context,View view){
        InputMethodManager inputMethodManager= ( InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            // Uses the application window token of the given view, which need not be an EditText.
            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(),0);
        }
    }

    /*隐藏软键盘*/
    public static void HideSoftKeyWindow(Activity context,EditText editText){
        InputMethodManager inputMethodManager= ( InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED. The other
            // variants pass 0, which has no such exception.
            inputMethodManager.hideSoftInputFromWindow(editText.getApplicationWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
