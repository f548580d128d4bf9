/*
 * Tests PersonEditActivity's validation order and how it shows pending and rejected records. Every
 * test opens it with from dialog_verify on a fresh backend. The first test fills the form one
 * field at a time, each time tapping tv_next and checking that the toast names the next missing
 * field. Its helpers pick from CountrySelectActivity, confirm picker dialogs and return a picture
 * from the image picker. The other two tests submit a record through PersonScreens first, then
 * either reject it on the server or leave it pending.
 */
package com.velrovo.resident.fragment.mine.activity;

import static com.velrovo.resident.support.Screens.click;
import static com.velrovo.resident.support.Screens.clickInDialog;
import static com.velrovo.resident.support.Screens.intent;
import static com.velrovo.resident.support.Screens.text;
import static com.velrovo.resident.support.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velrovo.resident.R;
import com.velrovo.resident.mvp.model.PersonApproveModel;
import com.velrovo.resident.mvp.model.PersonModel;
import com.velrovo.resident.support.Backend;
import com.velrovo.resident.support.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The record edited field by field, checked, and on to the liveness photo (opened as the verify prompt opens it, from=dialog_verify). */
@RunWith(RobolectricTestRunner.class)
public class PersonEditActivityTest {
    /**
     * Keeps the started activities so destroyAll can tear them down after each test.
     */
    private final Screens screens = new Screens();

    @Before
    public void setUp() {
        Backend.fresh();
    }

    @After
    public void destroy() {
        screens.destroyAll();
    }

    private PersonEditActivity open() {
        Intent intent = intent(PersonEditActivity.class);
        intent.putExtra("from", "dialog_verify");
        return screens.start(PersonEditActivity.class, intent);
    }

    /**
     * The form must still be incomplete here, so the toast names the first missing field in the
     * activity's own check order.
     */
    private static void refused(PersonEditActivity activity, String message) {
        click(activity, R.id.tv_next);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Country and nation both open CountrySelectActivity. The first row is tapped and checked to
     * read name, and the list screen's result is handed back to the edit screen.
     */
    private void pickFromList(PersonEditActivity activity, int id, String name) {
        click(activity, id);
        CountrySelectActivity select = screens.next(activity, CountrySelectActivity.class);
        ListView list = select.findViewById(R.id.list_view);
        Backend.waitUntil(() -> list.getAdapter() != null);
        list.performItemClick(null, 0, 0);
        assertEquals(name, list.getAdapter().getItem(0));
        PersonScreens.back(activity, select);
    }

    /**
     * Waits for a dialog to show, then presses 确定, accepting whatever value the picker shows when
     * it opens.
     */
    private static void confirmPicker(PersonEditActivity activity, int id) {
        click(activity, id);
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        clickInDialog("确定");
    }

    /**
     * Picks the first item of the photo source dialog, which starts the image picker grid, then
     * hands that screen's result back. Toasts are reset first, so the 上传成功 check can only match
     * this upload.
     */
    private void takePhoto(PersonEditActivity activity, int id) {
        click(activity, id);
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(null, 0, 0);
        ShadowToast.reset();
        PersonScreens.back(activity, screens.next(activity, com.lzy.imagepicker.ui.ImageGridActivity.class));
        toast("上传成功");
    }

    /**
     * Registered type and the two validity dates are confirmed with no refusal check between them,
     * and et_address is filled the same way. Once every field is set, tv_next starts
     * LivingAuthActivity. The person it carries holds the entered name and the codes picked above,
     * and its from shows the server knows no house for this account.
     */
    @Test
    public void eachFieldIsAskedForThenTheRecordGoesOnToTheLivenessPhoto() {
        Backend.login("13800000002", "123456");
        PersonEditActivity activity = open();
        Backend.waitUntil(() -> text(activity, R.id.tv_identity).equals("身份证"));

        refused(activity, "请输入姓名");
        ((TextView) activity.findViewById(R.id.et_name)).setText("李四");
        refused(activity, "请选择性别");
        click(activity, R.id.tv_sex_woman);
        refused(activity, "请选择国籍");
        pickFromList(activity, R.id.tv_country, "中国");
        refused(activity, "请选择民族");
        pickFromList(activity, R.id.tv_nation, "汉族");
        refused(activity, "请选择出生日期");
        confirmPicker(activity, R.id.tv_birthday);
        confirmPicker(activity, R.id.tv_registered_type);
        refused(activity, "请选择籍贯省份");
        // Tapping city before any province is refused with a toast of its own.
        click(activity, R.id.tv_city);
        assertEquals("请先选择籍贯省份", ShadowToast.getTextOfLatestToast());
        confirmPicker(activity, R.id.tv_province);
        refused(activity, "请选择籍贯城市");
        confirmPicker(activity, R.id.tv_city);
        refused(activity, "请输入证件号码");
        ((TextView) activity.findViewById(R.id.et_identity_code)).setText("110101199001011234");
        confirmPicker(activity, R.id.tv_valid_start);
        confirmPicker(activity, R.id.tv_valid_end);
        ((TextView) activity.findViewById(R.id.et_address)).setText("北京市东城区东华门街道1号");
        refused(activity, "请输入签发机关");
        ((TextView) activity.findViewById(R.id.et_organization)).setText("北京市公安局东城分局");
        refused(activity, "请上传证件正面照片");
        takePhoto(activity, R.id.iv_identity_front);
        refused(activity, "请上传证件反面照片");
        takePhoto(activity, R.id.iv_identity_oppo);

        click(activity, R.id.tv_next);
        Backend.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent living = shadowOf(activity).getNextStartedActivity();
        assertEquals(LivingAuthActivity.class.getName(), living.getComponent().getClassName());
        // the server knows no house of this person: the liveness photo leads on to adding one
        assertEquals("PersonEditActivity_norelationAnyacount", living.getStringExtra("from"));
        PersonModel person = ((PersonApproveModel) living.getSerializableExtra("approveModel")).getPersonModel();
        assertEquals("李四", person.getName());
        assertEquals("2", person.getSexCode());
        assertEquals("156", person.getNationalityCode());
        assertEquals("110100", person.getNativeCity());
        assertEquals("1", person.getCerType());
        // The second picture's field holds a URL on Backend.SERVER, so its upload went through.
        assertTrue(person.getIdcardOppositeimg().startsWith(Backend.SERVER));
    }

    /**
     * Submits a record, rejects approval 11 with an opinion, and checks that the edit screen shows
     * that opinion in fl_tip. Tapping the banner starts RefuseCauseActivity with the opinion as
     * cause.
     */
    @Test
    public void aRejectedRecordShowsItsOpinion() {
        Backend.login("13800000001", "123456");
        PersonScreens.submitRecord("张三", "330106198506150011");
        Backend.approve("11", false, "证件照片不清晰");
        PersonEditActivity activity = open();
        Backend.waitUntil(() -> text(activity, R.id.tv_tip_cause).equals("证件照片不清晰"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_tip).getVisibility());

        click(activity, R.id.fl_tip);
        Intent cause = shadowOf(activity).getNextStartedActivity();
        assertEquals(RefuseCauseActivity.class.getName(), cause.getComponent().getClassName());
        assertEquals("证件照片不清晰", cause.getStringExtra("cause"));
    }

    /**
     * A submitted record left pending shows 撤回 in tv_right_text and hides tv_next. Confirming the
     * withdrawal finishes with RESULT_OK and leaves the server record's approve state at "5".
     */
    @Test
    public void aPendingRecordIsWithdrawn() {
        Backend.login("13800000001", "123456");
        PersonScreens.submitRecord("张三", "330106198506150011");
        PersonEditActivity activity = open();
        // The record loads asynchronously, so the test waits for tv_right_text to appear before
        // reading it.
        Backend.waitUntil(() -> activity.findViewById(R.id.tv_right_text).getVisibility() == View.VISIBLE);
        assertEquals("撤回", text(activity, R.id.tv_right_text));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_next).getVisibility());

        click(activity, R.id.tv_right_text);
        clickInDialog("确认");
        Backend.waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("5", PersonScreens.record().getApproveState());
    }
}
