/*
 * Launches WelComeActivity and walks forward through each activity the current screen starts,
 * building the next one from the recorded intent. It then prints the visible texts of the last
 * screen reached, collected by a depth-first walk of its view tree.
 */
package com.velrovo.resident.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrovo.resident.support.Backend;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the README's run command. Starts the stand-in server and the app from its launcher,
 * follows the screens it opens, and prints the screen it reaches with the texts on it. With
 * -Drun.tel (and -Drun.password, default 123456) it logs in first, as a returning user.
 */
@RunWith(RobolectricTestRunner.class)
public class RunFromLauncher {

    @Test
    public void run() {
        Backend.fresh();
        // An empty run.tel means no login, so the app starts as a new user.
        String tel = System.getProperty("run.tel", "");
        if (!tel.isEmpty()) {
            Backend.login(tel, System.getProperty("run.password", "123456"));
        }
        Activity screen = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        // Follows at most five screens. Each gets one second of looper time to start the next one.
        // The walk stops when nothing was started or the intent names no component.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            try {
                // The class is loaded by name, so any activity the app starts can be built. A name
                // that cannot be loaded fails the run.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        // Calls Backend.waitUntil with a condition that is true at once, again and again, for two
        // seconds of real time before the screen's texts are read.
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            Backend.waitUntil(() -> true);
        }
        StringBuilder out = new StringBuilder("\n=== " + screen.getClass().getSimpleName() + " ===\n");
        texts(screen.getWindow().getDecorView(), out);
        System.out.println(out);
    }

    private static void texts(View view, StringBuilder out) {
        // A view that is not VISIBLE, whether INVISIBLE or GONE, skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty TextViews are printed. Buttons and EditTexts are TextViews too, so their
        // texts appear as well.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
