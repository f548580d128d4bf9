package com.velrovo.resident.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import com.velrovo.resident.R;

/**
 * 类描述：dialog工具类
 */

public class DialogUtils {

    /**
     * Holds only the dialog most recently created by the show methods; each call replaces it, so
     * cancleDiyDialog closes only that last one. It is let go once that dialog is dismissed.
     */
    private static Dialog dialog;

    private static final DialogInterface.OnDismissListener RELEASE = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface d) {
            if (dialog == d) {
                dialog = null;
            }
        }
    };

    /**
     *
     * @param context
     * @param view 自定义dialog的view
     * @param isTouchCalcelable 是否点击取消
     * @return
     */
    public static Dialog showPercentDialog(Context context, View view, boolean isTouchCalcelable){
        // Window attributes are set before content and show, with width at 80 percent of screen
        // width, e.g. 1080 px wide gives 864 px.
        dialog = new Dialog(context, R.style.dialog_custom1);
        dialog.setOnDismissListener(RELEASE);
        Window window = dialog.getWindow();
        LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        /*这里根据窗口的大小设置自定义dialog的大小*/
        lp.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(isTouchCalcelable);
        dialog.setContentView(view);
        /*判断dialog是否在显示,没有 就显示*/
        if (!dialog.isShowing()){
            dialog.show();
        }
        return dialog;
    }

    /**
     *
     * @param context
     * @param view 自定义dialog的view
     * @param isTouchCalcelable 是否点击取消
     * @return
     */
    public static Dialog showDialog(Context context, View view, float percent,  int gravity,boolean isTouchCalcelable){
        dialog = new Dialog(context, R.style.dialog_custom1);
        dialog.setOnDismissListener(RELEASE);
        dialog.setCanceledOnTouchOutside(isTouchCalcelable);
        dialog.setContentView(view);
        /*判断dialog是否在显示,没有 就显示*/
        if (!dialog.isShowing()){
            dialog.show();
        }
        // Here the size is applied after show(); percent is a fraction of screen width, e.g. 0.9
        // on 1080 px gives 972 px, cast down to int.
        Window window = dialog.getWindow();
        LayoutParams lp = window.getAttributes();
        window.setGravity(gravity);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        /*这里根据窗口的大小设置自定义dialog的大小*/
        lp.width = (int) (dm.widthPixels * percent);
        window.setAttributes(lp);
        return dialog;
    }


    /**
     *
     * @param context
     * @param view 自定义dialog的view
     * @param isTouchCalcelable 是否点击取消
     * @return
     */
    public static Dialog showFullScreenDialog(Context context, View view,  int gravity,boolean isTouchCalcelable){
        dialog = new Dialog(context, R.style.dialog_custom1);
        dialog.setOnDismissListener(RELEASE);
        dialog.setCanceledOnTouchOutside(isTouchCalcelable);
        dialog.setContentView(view);
        /*判断dialog是否在显示,没有 就显示*/
        if (!dialog.isShowing()){
            dialog.show();
        }
        Window window = dialog.getWindow();
        LayoutParams lp = window.getAttributes();
        window.setGravity(gravity);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        /*这里根据窗口的大小设置自定义dialog的大小*/
        lp.width = dm.widthPixels;
        lp.height = dm.heightPixels;
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * 基于其他控件的dialog
     * @param context
     * @param view 自定义dialog的view
     * @param dy 偏移
     * @param gravity 方向
     * @param isTouchCalcelable 是否点击取消
     * @return
     */
    public static Dialog showDialogBaseOtherView(Context context, View view, float ddx, float ddy, float dy, int gravity, boolean isTouchCalcelable){
        dialog = new Dialog(context, R.style.dialog_custom2);
        dialog.setOnDismissListener(RELEASE);
        dialog.setCanceledOnTouchOutside(isTouchCalcelable);
        dialog.setContentView(view);
        /*判断dialog是否在显示,没有 就显示*/
        if (!dialog.isShowing()){
            dialog.show();
        }
        Window window = dialog.getWindow();
        // Zero dim keeps the screen behind fully visible, so the dialog reads as attached to
        // another view; ddx and ddy become width and height, dy the vertical offset from the
        // gravity edge.
        window.setDimAmount(0);
        LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        lp.gravity = gravity ;
        lp.y = (int) dy;
        lp.width = (int)ddx;
        lp.height = (int)ddy;
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * 关闭dialog
     */
    public static void cancleDiyDialog(){
        // A dialog already dismissed was let go by RELEASE.
        if (dialog != null && dialog.isShowing()){
            dialog.cancel();
            dialog = null;
        }
    }

    /**
     * 加载进度
     */
    public static Dialog showProgressDialog(Context context, boolean isTouchCalcelable, boolean calcelable) {
        // This LoadingDialog is local and not stored in the static field, so cancleDiyDialog
        // cannot close it; it dismisses itself 4000 ms after showing, unless it was dismissed
        // before or its screen has gone.
        final LoadingDialog dialog = new LoadingDialog(context);
        dialog.setCanceledOnTouchOutside(isTouchCalcelable);
        dialog.setCancelable(calcelable);
        if (!dialog.isShowing()){
            dialog.show();
            // new Handler() binds to the calling thread's looper, so this method must run on a
            // thread that has one, such as the main thread.
            final Handler handler = new Handler();
            final Runnable dismiss = new Runnable() {
                @Override
                public void run() {
                    if (dialog.getWindow().getDecorView().isAttachedToWindow()) {
                        dialog.dismiss();
                    }
                }
            };
            handler.postDelayed(dismiss, 4000);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    handler.removeCallbacks(dismiss);
                }
            });
        }
        return dialog;
    }

}
