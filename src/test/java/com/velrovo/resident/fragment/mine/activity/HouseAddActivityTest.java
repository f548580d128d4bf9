/*
 * Drives HouseAddActivity's form. open builds the intent with a from mode; for an existing record
 * it also adds the record with approveStatus "9" and waits until tv_house is filled. Each field is
 * filled the way its widget would fill it: the house through an EventBus MessageEvent,
 * relationship and proof type through a NumberPicker dialog, dates through a dialog confirm, and
 * photos through the camera action. submitRefused reads only the toast from the click itself, so
 * tests walk the required fields in the order the screen checks them. Other tests cover withdraw,
 * a rejection's reason, and the dialog for a second request on a pending house.
 */
package com.velrovo.resident.fragment.mine.activity;

import static com.velrovo.resident.support.Screens.click;
import static com.velrovo.resident.support.Screens.clickInDialog;
import static com.velrovo.resident.support.Screens.inDialog;
import static com.velrovo.resident.support.Screens.intent;
import static com.velrovo.resident.support.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.velrovo.resident.R;
import com.velrovo.resident.mvp.model.FloorBean;
import com.velrovo.resident.mvp.model.MessageEvent;
import com.velrovo.resident.mvp.model.PersonLiveModel;
import com.velrovo.resident.support.Backend;
import com.velrovo.resident.support.Screens;
import com.velrovo.resident.utils.SPUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding a house for approval, the refusal of each missing field, withdraw, rejection, 8000x. */
@RunWith(RobolectricTestRunner.class)
public class HouseAddActivityTest {
    private final Screens screens = new Screens();

    @Before
    public void setUp() {
        Backend.fresh();
        Backend.login("13800000001", "123456");
    }

    @After
    public void destroy() {
        screens.destroyAll();
    }

    /**
     * The toast is checked right after the click, so the refusal must be shown synchronously,
     * before any server call.
     */
    private static void submitRefused(Activity add, String message) {
        click(add.findViewById(R.id.tv_submit));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Only an existing record has a house to load, so a new form is returned without waiting.
     */
    private HouseAddActivity open(String from, PersonLiveModel record) {
        Intent intent = intent(HouseAddActivity.class).putExtra("from", from);
        if (record != null) {
            intent.putExtra("personLiveModel", record).putExtra("approveStatus", "9");
        }
        HouseAddActivity add = screens.start(HouseAddActivity.class, intent);
        if (record != null) {
            Backend.waitUntil(() -> text(add, R.id.tv_house).length() > 0);
        }
        return add;
    }

    /** House 102 as the picker hands it over (HousePickerTest walks the picker itself). */
    private static void pickHouse102() {
        Gson gson = new Gson();
        // getData returns a plain Object, so it is converted to JSON and back through Gson to get
        // a typed FloorBean list. The second entry is posted as JSON, which the screen shows as
        // house 102.
        Object data = Backend.api().getHouse(SPUtil.getToken(), "1", "1").blockingFirst().getData();
        List<FloorBean> houses = gson.fromJson(gson.toJson(data), new TypeToken<List<FloorBean>>() {
        }.getType());
        EventBus.getDefault().post(new MessageEvent(1, gson.toJson(houses.get(1))));
    }

    /**
     * The wheel value is an index into the dialog's options. On the relationship wheel, choose(2)
     * shows its label and is later sent as relationship "3".
     */
    private static void choose(int wheelValue) {
        ((NumberPicker) inDialog(v -> v instanceof NumberPicker)).setValue(wheelValue);
        clickInDialog("确定");
    }

    @Test
    public void aNewHouseIsSentForApprovalOnceEveryFieldIsThere() {
        HouseAddActivity add = open("new", null);
        submitRefused(add, "请选择房屋信息");
        pickHouse102();
        assertEquals("阳光花园1号楼1单元102", text(add, R.id.tv_house));
        submitRefused(add, "请选择与户主关系");
        click(add.findViewById(R.id.tv_relationship));
        choose(2);
        assertEquals("妻子", text(add, R.id.tv_relationship));
        submitRefused(add, "请输入证件号码");
        ((EditText) add.findViewById(R.id.et_identity_code)).setText("浙(2026)0001");
        submitRefused(add, "请上传证件照片");

        // Position 0 starts as the add tile. After one photo is taken, the adapter holds 2 items.
        RecyclerView photos = add.findViewById(R.id.recyclerView);
        Backend.waitUntil(() -> photos.findViewHolderForAdapterPosition(0) != null);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_img).performClick();
        clickInDialog("拍照");
        // The camera request is built as an ImageGridActivity, and its own result code and intent
        // are passed back to the form by hand.
        ShadowActivity.IntentForResult camera = shadowOf(add).getNextStartedActivityForResult();
        ImageGridActivity picker = screens.start(ImageGridActivity.class, camera.intent);
        shadowOf(add).receiveResult(camera.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // compressed, uploaded, and shown before the add tile
        Backend.waitUntil(() -> photos.getAdapter().getItemCount() == 2);

        click(add.findViewById(R.id.tv_submit));
        Backend.waitUntil(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals("提交成功，请等待物业审核", ShadowToast.getTextOfLatestToast());
        PersonLiveModel sent = HouseScreens.houses().getApproveList().get(0);
        // The submitted request carries house 102, relationship "3" and approveState "2", with the
        // image stored under the server's files path.
        assertEquals(Integer.valueOf(102), sent.getHouseId());
        assertEquals("3", sent.getRelationship());
        assertEquals("2", sent.getApproveState());
        assertTrue(sent.getImage().startsWith(Backend.SERVER + "files/"));
    }

    @Test
    public void theProofTypeDecidesWhichFieldIsRequired() {
        HouseAddActivity add = open("new", null);
        pickHouse102();
        click(add.findViewById(R.id.tv_relationship));
        choose(0);

        // On the proof-type wheel, index 1 asks for contract start and end dates in that order.
        // Index 2 asks only for a remark.
        click(add.findViewById(R.id.tv_identity_type));
        choose(1);
        assertEquals("合同有效期", text(add, R.id.tv_identity_name));
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_date).getVisibility());
        submitRefused(add, "请选择合同起始日期");
        click(add.findViewById(R.id.tv_valid_start));
        // Confirming the date dialog unchanged takes its default date, which is written as
        // yyyy-MM-dd.
        clickInDialog("确定");
        assertTrue(text(add, R.id.tv_valid_start).matches("\\d{4}-\\d{2}-\\d{2}"));
        submitRefused(add, "请选择合同截止日期");

        click(add.findViewById(R.id.tv_identity_type));
        choose(2);
        assertEquals("备注", text(add, R.id.tv_identity_name));
        submitRefused(add, "请输入备注说明");
    }

    @Test
    public void aPendingRequestIsWithdrawnAndARejectedOneShowsItsOpinion() {
        String id = HouseScreens.requestHouse102();
        // A record with state "2" hides submit and offers withdraw in tv_right_text. After the
        // confirm, Backend holds the record with state "5".
        HouseAddActivity pending = open("edite", HouseScreens.record(id, "2"));
        assertEquals(View.GONE, pending.findViewById(R.id.tv_submit).getVisibility());
        assertEquals("撤回", text(pending, R.id.tv_right_text));
        click(pending.findViewById(R.id.tv_right_text));
        clickInDialog("确认");
        Backend.waitUntil(pending::isFinishing);
        assertEquals("5", HouseScreens.record(id, "2").getApproveState());

        Backend.approve(HouseScreens.requestHouse102(), false, "房产证照片不清晰");
        // With the new request rejected, the reopened record shows a tip. Tapping it starts
        // RefuseCauseActivity, which shows the rejection opinion.
        HouseAddActivity rejected = open("edite", HouseScreens.record(id, "2"));
        assertEquals("请点击查看拒绝原因", text(rejected, R.id.tv_tip));
        click(rejected.findViewById(R.id.fl_tip));
        RefuseCauseActivity cause = screens.next(rejected, RefuseCauseActivity.class);
        assertEquals("房产证照片不清晰", text(cause, R.id.tv_cause));
    }

    @Test
    public void aSecondRequestForAPendingHouseShowsTheServiceDialog() {
        // The first submit for this record finishes. A second submit for the same house gets a
        // dialog instead of a finish.
        HouseAddActivity first = open("edite", HouseScreens.record("21", "1"));
        click(first.findViewById(R.id.tv_submit));
        Backend.waitUntil(first::isFinishing);

        HouseAddActivity again = open("edite", HouseScreens.record("21", "1"));
        click(again.findViewById(R.id.tv_submit));
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertEquals("该房屋的申请正在审核中，请耐心等待。如有疑问请联系物业客服：客服电话：4000000000",
                content.getText().toString());
        // The first ClickableSpan in the dialog text is the service number link.
        ClickableSpan call = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0];
        call.onClick(content);
        // Idling lets the posted permission request run. Without CALL_PHONE, the tap starts only
        // that request intent and no call.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(again).getNextStartedActivity().getAction());
        assertNull(shadowOf(again).getNextStartedActivity());
        shadowOf(again.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        call.onClick(content);
        // Once CALL_PHONE is granted, the same span starts an ACTION_CALL intent.
        assertEquals(Intent.ACTION_CALL, shadowOf(again).getNextStartedActivity().getAction());
        // Confirming the dialog finishes the screen with RESULT_OK.
        clickInDialog("确定");
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
    }
}
