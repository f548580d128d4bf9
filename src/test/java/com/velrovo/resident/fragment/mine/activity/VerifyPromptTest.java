/*
 * Checks that posting the show_verify_dialog event to MainActivity raises a dialog whose confirm
 * opens PersonEditActivity with from set to dialog_verify. It also checks that this screen then
 * shows the ID-card identity type. Permissions are granted before MainActivity starts, and the
 * screens started through Screens are destroyed after the test.
 */
package com.velrovo.resident.fragment.mine.activity;

import static com.velrovo.resident.support.Screens.grantPermissions;
import static com.velrovo.resident.support.Screens.intent;
import static com.velrovo.resident.support.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.velrovo.resident.R;
import com.velrovo.resident.activity.MainActivity;
import com.velrovo.resident.mvp.model.MessageEvent;
import com.velrovo.resident.support.Backend;
import com.velrovo.resident.support.Screens;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The "please verify" prompt of the main frame leads to the edit screen with from=dialog_verify. */
@RunWith(RobolectricTestRunner.class)
public class VerifyPromptTest {
    private final Screens screens = new Screens();

    @Before
    public void setUp() {
        Backend.fresh();
        Backend.login("13800000002", "123456");
    }

    @After
    public void destroy() {
        screens.destroyAll();
    }

    @Test
    public void thePromptLeadsToTheEditScreen() {
        grantPermissions();
        MainActivity main = screens.start(MainActivity.class, intent(MainActivity.class));
        EventBus.getDefault().post(new MessageEvent(500, "show_verify_dialog"));
        // The prompt is picked out of every dialog shown so far as the showing one that has a
        // tv_error view; only that dialog's confirm is pressed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_error) != null) {
                dialog.findViewById(R.id.tv_confirm).performClick();
            }
        }
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("dialog_verify", edit.getStringExtra("from"));
        PersonEditActivity activity = screens.start(PersonEditActivity.class, edit);
        // The identity text appears asynchronously, so the test idles until it reads the ID-card
        // label.
        Backend.waitUntil(() -> text(activity, R.id.tv_identity).equals("身份证"));
    }
}
