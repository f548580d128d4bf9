/*
 * Opens PersonActivity for the signed-in account on a fresh backend and, once tv_name is filled,
 * checks that each field matches the server's record. It then checks the edit path: tv_next is
 * disabled, tapping the fl_tip banner starts PersonEditActivity with from edite, and iv_delete_tip
 * hides the banner.
 */
package com.velrovo.resident.fragment.mine.activity;

import static com.velrovo.resident.support.Screens.click;
import static com.velrovo.resident.support.Screens.intent;
import static com.velrovo.resident.support.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velrovo.resident.R;
import com.velrovo.resident.support.Backend;
import com.velrovo.resident.support.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The person's record as the server holds it, and the way on to the edit screen. */
@RunWith(RobolectricTestRunner.class)
public class PersonActivityTest {
    /**
     * Keeps the started activities so destroyAll can tear them down after each test.
     */
    private final Screens screens = new Screens();

    @Before
    public void setUp() {
        // The reset comes before login, so the record shown is the server's initial one for this
        // account.
        Backend.fresh();
        Backend.login("13800000001", "123456");
    }

    @After
    public void destroy() {
        screens.destroyAll();
    }

    @Test
    public void showsTheRecordAndTheTipOpensTheEditor() {
        PersonActivity activity = screens.start(PersonActivity.class, intent(PersonActivity.class));
        // The record loads asynchronously, so the expected name appearing marks the fields as
        // filled.
        Backend.waitUntil(() -> text(activity, R.id.tv_name).equals("张三"));

        assertEquals("个人信息", text(activity, R.id.tv_title));
        assertEquals("男", text(activity, R.id.tv_sex));
        assertEquals("中国", text(activity, R.id.tv_country));
        assertEquals("汉族", text(activity, R.id.tv_nation));
        assertEquals("1985-06-15", text(activity, R.id.tv_birthday));
        assertEquals("浙江省", text(activity, R.id.tv_province));
        assertEquals("杭州市", text(activity, R.id.tv_city));
        assertEquals("身份证", text(activity, R.id.tv_identity));
        assertEquals("330106198506150011", text(activity, R.id.tv_identification_code));
        assertEquals("2035-03-01", text(activity, R.id.tv_valid_end));
        assertEquals("杭州市公安局西湖分局", text(activity, R.id.tv_organization));
        // an approved record is not edited through tv_next
        assertFalse(activity.findViewById(R.id.tv_next).isEnabled());
        // it is edited through the banner
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_tip).getVisibility());
        assertEquals("信息有误？点击此处修改", text(activity, R.id.tv_tip));

        click(activity, R.id.fl_tip);
        // Reading the started intent also removes it from the shadow's queue, so the later click
        // on iv_delete_tip is checked only by visibility.
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("edite", edit.getStringExtra("from"));
        click(activity, R.id.iv_delete_tip);
        assertEquals(View.GONE, activity.findViewById(R.id.fl_tip).getVisibility());
    }
}
