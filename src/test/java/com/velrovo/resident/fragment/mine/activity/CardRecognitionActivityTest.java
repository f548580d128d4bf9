/*
 * Walks identity-card capture as started from PersonEditActivity. Each side is shot by tapping it,
 * and the picture that PersonScreens.picture prepared is returned through CameraActivity.
 * tv_recognize is then tapped until the expected refusal or a finish appears. A finish hands the
 * read fields to CardInfoActivity, where they can be corrected. Confirming there fills the edit
 * screen. The screens field starts and tracks every activity, and destroyAll tears them down after
 * each test.
 */
package com.velrovo.resident.fragment.mine.activity;

import static com.velrovo.resident.support.Screens.click;
import static com.velrovo.resident.support.Screens.intent;
import static com.velrovo.resident.support.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.velrovo.resident.R;
import com.velrovo.resident.support.Backend;
import com.velrovo.resident.support.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Both sides of the card shot and read, corrected on CardInfoActivity and confirmed into the edit screen. */
@RunWith(RobolectricTestRunner.class)
public class CardRecognitionActivityTest {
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

    /**
     * The tap must come first because it starts the CameraActivity intent that next then picks up
     * and answers.
     */
    private void shoot(CardRecognitionActivity activity, int side) {
        click(activity, side);
        PersonScreens.back(activity, screens.next(activity, CameraActivity.class));
    }

    /** Taps tv_recognize until the answer is the given refusal (recognition is asynchronous). */
    private static void recognizeRefused(CardRecognitionActivity activity, String message) {
        // Each round taps again, because an earlier tap may get an answer from before recognition
        // finished. The loop ends once the latest toast is the expected message.
        Backend.waitUntil(() -> {
            click(activity, R.id.tv_recognize);
            return message.equals(ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void bothSidesAreReadCorrectedAndConfirmedIntoTheEditor() {
        PersonEditActivity edit = screens.start(PersonEditActivity.class, intent(PersonEditActivity.class));
        // The edit screen must load its identity type before the credentials row is used.
        Backend.waitUntil(() -> text(edit, R.id.tv_identity).equals("身份证"));
        click(edit, R.id.rl_collect_credentials);
        CardRecognitionActivity activity = screens.next(edit, CardRecognitionActivity.class);

        // With nothing shot, the front side is refused. With only the front shot, the back side is
        // refused. A back without expiryDate is refused the same way.
        recognizeRefused(activity, "请重新扫描身份证正面");
        PersonScreens.picture("front.jpg", "name=王五\ngender=男\nethnic=汉\nbirthday=19920304\n"
                + "address=浙江省杭州市西湖区文一路1号\nidNumber=330106199203040012");
        shoot(activity, R.id.ll_idcard_front);
        recognizeRefused(activity, "请重新扫描身份证反面");
        // a back side read without its expiry date is refused, not a crash
        PersonScreens.picture("back1.jpg", "signDate=20150301\nissueAuthority=杭州市公安局西湖分局");
        shoot(activity, R.id.ll_idcard_oppo);
        recognizeRefused(activity, "请重新扫描身份证反面");
        PersonScreens.picture("back2.jpg", "signDate=20150301\nexpiryDate=20350301\nissueAuthority=杭州市公安局西湖分局");
        shoot(activity, R.id.ll_idcard_oppo);
        // the started screens are one stack, where this screen's own intent still lies: wait for its finish
        Backend.waitUntil(() -> {
            click(activity, R.id.tv_recognize);
            return activity.isFinishing();
        });
        assertTrue(activity.isFinishing());

        CardInfoActivity info = screens.next(activity, CardInfoActivity.class);
        assertEquals("330106199203040012", text(info, R.id.tv_code));
        // Dates read as eight digits are shown with dashes. An expiryDate of yyyyMMdd appears as
        // yyyy-MM-dd.
        assertEquals("2015-03-01", text(info, R.id.tv_valid_start));
        assertEquals("2035-03-01", text(info, R.id.tv_valid_end));
        assertEquals("杭州市公安局西湖分局", text(info, R.id.tv_certifying_authority));
        ((TextView) info.findViewById(R.id.tv_address)).setText("浙江省杭州市西湖区文一路2号");
        // Resetting makes shownToastCount count only toasts after the confirm, so the wait below
        // can expect exactly two upload toasts.
        ShadowToast.reset();
        click(info, R.id.tv_recognize);
        assertTrue(info.isFinishing());

        // both photos are uploaded and the ethnic group is found in the dictionary
        Backend.waitUntil(() -> ShadowToast.shownToastCount() == 2 && text(edit, R.id.tv_nation).equals("汉族"));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The edit screen gets the read name, the selected sex and the reformatted birthday. The
        // address is the corrected one, not the one read, so edits on CardInfoActivity carry
        // through.
        assertEquals("王五", text(edit, R.id.et_name));
        assertTrue(edit.findViewById(R.id.tv_sex_man).isSelected());
        assertEquals("1992-03-04", text(edit, R.id.tv_birthday_show));
        assertEquals("330106199203040012", text(edit, R.id.et_identity_code));
        assertEquals("2035-03-01", text(edit, R.id.tv_valid_end));
        assertEquals("浙江省杭州市西湖区文一路2号", text(edit, R.id.et_address));
        assertEquals("杭州市公安局西湖分局", text(edit, R.id.et_organization));
    }
}
