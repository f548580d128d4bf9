/*
 * Drives the mine tab and the screens behind it under Robolectric. Each test logs an account into
 * Backend and builds the activity under test. It then taps views through the Screens helpers and
 * checks the displayed text, toasts, started intents and result codes. mineTab takes MainActivity
 * as far as a loaded mine tab. open follows the intent that the previous screen started and builds
 * the next screen from it, so one screen leads to the next the way taps would. Backend.fresh runs
 * before every test.
 */
package com.velrovo.resident.fragment.mine;

import static com.velrovo.resident.support.Screens.click;
import static com.velrovo.resident.support.Screens.grantPermissions;
import static com.velrovo.resident.support.Screens.text;
import static com.velrovo.resident.support.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.BottomNavigationView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.velrovo.resident.R;
import com.velrovo.resident.activity.MainActivity;
import com.velrovo.resident.fragment.mine.activity.HeadActivity;
import com.velrovo.resident.fragment.mine.activity.MineActivity;
import com.velrovo.resident.fragment.mine.activity.NicknameActivity;
import com.velrovo.resident.fragment.mine.activity.TelBindNewActivity;
import com.velrovo.resident.fragment.mine.activity.TelVerifyActivity;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.support.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The mine tab, my info page, avatar, nickname and phone, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Before
    public void setUp() {
        Backend.fresh();
    }

    /**
     * Set by mineTab. The nickname test pauses and resumes it so the tab shows the changed name.
     */
    private ActivityController<MainActivity> controller;

    /**
     * Logs in before the activity is built, then switches the bottom navigation to the mine item.
     * Returning before tv_account shows this account's number would let assertions run against
     * views that have not loaded yet.
     */
    private MainActivity mineTab(String tel) {
        Backend.login(tel, "123456");
        // Permissions are granted before setup(), so the activity is created with them already
        // granted.
        grantPermissions();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_mine);
        // tv_account is checked for null first because it exists only once the mine fragment's
        // view has been inflated.
        Backend.waitUntil(() -> main.findViewById(R.id.tv_account) != null
                && text(main, R.id.tv_account).equals(tel));
        return main;
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue. After checking the target
     * class, the activity is built from that same intent so its extras reach the new screen.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void theMineTabShowsTheSummaryAndMyInfoLeadsToANewNickname() {
        MainActivity main = mineTab("13800000001");
        assertEquals("张三", text(main, R.id.tv_name));
        assertTrue(text(main, R.id.tv_house).startsWith("房屋信息("));
        assertNotEquals("", text(main, R.id.tv_status_person));
        assertNotEquals("", text(main, R.id.tv_status_house));

        // The info screen must show the account's nickname and number, and its head and tel rows
        // must start their own screens.
        click(main.findViewById(R.id.rl_head_info));
        MineActivity info = open(main, MineActivity.class);
        assertEquals("张三", text(info, R.id.tv_nickname));
        assertEquals("13800000001", text(info, R.id.tv_tel));
        // Each getNextStartedActivity call consumes one intent. Once the head and tel intents are
        // taken, the nickname row's intent is the next one that open reads.
        click(info.findViewById(R.id.rl_head));
        assertEquals(HeadActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        click(info.findViewById(R.id.rl_tel));
        assertEquals(TelBindNewActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());

        click(info.findViewById(R.id.rl_nickname));
        NicknameActivity nick = open(info, NicknameActivity.class);
        ((TextView) nick.findViewById(R.id.et_nickname)).setText("  ");
        click(nick.findViewById(R.id.tv_modify));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((TextView) nick.findViewById(R.id.et_nickname)).setText("李四");
        click(nick.findViewById(R.id.tv_modify));
        Backend.waitUntil(nick::isFinishing);
        // Robolectric does not pass results between activities by itself. The nickname screen's
        // result code is handed to MineActivity by hand, and MineActivity finishes on it.
        shadowOf(info).receiveResult(new Intent(info, NicknameActivity.class), shadowOf(nick).getResultCode(), null);
        assertTrue(info.isFinishing());
        // Pausing and resuming MainActivity is what brings the new nickname onto the tab. The wait
        // polls until Backend's answer is shown.
        controller.pause().resume();
        Backend.waitUntil(() -> text(main, R.id.tv_name).equals("李四"));
    }

    @Test
    public void anUnverifiedPersonIsRefusedTheHouseRowAndAProfileWithoutStatusOpensNothing() {
        // This account is unverified, so the house row is refused with a toast and starts no
        // activity.
        MainActivity main = mineTab("13800000002");
        assertEquals("暂无昵称", text(main, R.id.tv_name));
        assertEquals("房屋信息", text(main, R.id.tv_house));
        click(main.findViewById(R.id.rl_house));
        assertEquals("您个人信息还未通过认证，请认证后再操作", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // A profile map holding only tel, passed straight to the fragment's success_queryperson,
        // stands for an answer without status fields. After it, the personal row starts nothing.
        BaseBean noStatus = new BaseBean();
        noStatus.setData(Collections.singletonMap("tel", "13800000002"));
        ((MineFragment) main.getSupportFragmentManager().findFragmentByTag("mineFragment")).success_queryperson(noStatus);
        click(main.findViewById(R.id.rl_personal));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aPickedAvatarIsUploadedAndSaved() throws Exception {
        Backend.login("13800000001", "123456");
        // HeadActivity is built directly after login, without going through the tab.
        HeadActivity head = Robolectric.buildActivity(HeadActivity.class).setup().get();
        // Saving before any image is picked is refused with a toast.
        click(head.findViewById(R.id.tv_save));
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());

        click(head.findViewById(R.id.tv_choose));
        Intent pick = shadowOf(head).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        // A real 64x64 JPEG is written to the cache dir, so the path handed back by the picker
        // points at a file that can be read and uploaded.
        File photo = new File(head.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageItem item = new ImageItem();
        item.path = photo.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The picker's answer is delivered by hand, using ImagePicker's result code and item list
        // as ImageGridActivity would return them.
        shadowOf(head).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        click(head.findViewById(R.id.tv_save));
        Backend.waitUntil(head::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(head).getResultCode());
    }

    @Test
    public void aNewPhoneNeedsItsCodeAndThenLogsIn() {
        Backend.login("13800000001", "123456");
        TelBindNewActivity tel = Robolectric.buildActivity(TelBindNewActivity.class).setup().get();
        // Asking for a code with the phone field empty is refused. Confirming with a phone but no
        // code is refused too.
        click(tel.findViewById(R.id.tv_get_code));
        assertEquals("请输入新手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) tel.findViewById(R.id.et_tel)).setText("13800000009");
        click(tel.findViewById(R.id.tv_confirm));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(tel.findViewById(R.id.tv_get_code));
        toast("验证码已发送");
        ((TextView) tel.findViewById(R.id.et_code)).setText(Backend.smsCode("13800000009"));
        click(tel.findViewById(R.id.tv_confirm));
        Backend.waitUntil(tel::isFinishing);
        // A fresh TelVerifyActivity must show the new number. The closing login with that number
        // checks that the binding reached Backend.
        TelVerifyActivity verify = Robolectric.buildActivity(TelVerifyActivity.class).setup().get();
        assertEquals("13800000009", text(verify, R.id.tv_tel));
        Backend.login("13800000009", "123456");
    }
}
