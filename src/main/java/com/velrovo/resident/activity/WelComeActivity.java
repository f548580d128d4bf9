/*
 * Launch screen that picks the first real screen from the stored login and gesture flags, then
 * finishes itself.
 */
package com.velrovo.resident.activity;

import android.content.Intent;
import android.os.Handler;

import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.fragment.mine.activity.GestureActivity;
import com.velrovo.resident.utils.SPUtil;

public class WelComeActivity extends BaseMVPActivity {
    @Override
    protected void initialize() {
        // Logged-in users go straight to MainActivity, or first to the gesture unlock when their
        // gesture is on. Others see the welcome layout for 1000 ms, then LoginActivity.
        if (SPUtil.isLogin() && SPUtil.getGestureOpen()) {
            startActivity(new Intent(WelComeActivity.this, GestureActivity.class).putExtra(GestureActivity.EXTRA_UNLOCK, true));
            // Finishing removes this screen, so Back from the next one does not return here.
            finish();
        } else if (SPUtil.isLogin()) {
            startActivity(new Intent(WelComeActivity.this, MainActivity.class));
            finish();
        } else {
            // Created without a looper argument, so the Handler posts to the looper of the thread
            // running initialize.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(WelComeActivity.this, LoginActivity.class));
                    finish();
                    // Called right after startActivity and finish, so the fade replaces the
                    // default transition.
                    overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                }
            }, 1000);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initInject() {

    }
}
