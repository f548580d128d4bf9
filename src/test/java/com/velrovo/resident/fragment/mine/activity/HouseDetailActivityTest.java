/*
 * Drives HouseDetailActivity under Robolectric against the Backend test server, with each test
 * starting from a fresh backend signed in to the same account. A screen is opened in one of two
 * ways: through open, which passes a record fetched from the server, or by tapping a row in
 * HouseActivity. Either way, the test waits for tv_house to hold text before reading any view,
 * because the detail fills in asynchronously. Changes made on the screen are checked afterwards by
 * re-reading the server record through HouseScreens.record. A later step may reopen the detail to
 * see how the changed record is shown.
 */
package com.velrovo.resident.fragment.mine.activity;

import static com.velrovo.resident.support.Screens.click;
import static com.velrovo.resident.support.Screens.clickInDialog;
import static com.velrovo.resident.support.Screens.intent;
import static com.velrovo.resident.support.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velrovo.resident.R;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.PersonLiveModel;
import com.velrovo.resident.support.Backend;
import com.velrovo.resident.support.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A record's detail, set as usual, move out and withdraw, a rejected move-out, edit. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailActivityTest {
    /**
     * Keeps every activity the tests start, so that destroyAll can tear them down after each test.
     */
    private final Screens screens = new Screens();

    @Before
    public void setUp() {
        // The backend is reset before login, so each test begins with the server's initial
        // records, and changes such as a move-out do not carry over.
        Backend.fresh();
        Backend.login("13800000001", "123456");
    }

    @After
    public void destroy() {
        // Destroys all started screens, so none outlives its test.
        screens.destroyAll();
    }

    /**
     * Starts the detail the way the list would: with the record as the server returns it for
     * source "1", and approveStatus "9". It returns only once tv_house shows text, so callers read
     * a filled-in screen.
     */
    private HouseDetailActivity open(String id) {
        Intent intent = intent(HouseDetailActivity.class)
                .putExtra("personLiveModel", HouseScreens.record(id, "1")).putExtra("approveStatus", "9");
        HouseDetailActivity detail = screens.start(HouseDetailActivity.class, intent);
        Backend.waitUntil(() -> text(detail, R.id.tv_house).length() > 0);
        return detail;
    }

    /**
     * The tapped row's record is checked afterwards as id 22. Tapping 设为常住 finishes the detail and
     * leaves that record with isOften "1" on the server. The list row then shows 常住 once it
     * reloads.
     */
    @Test
    public void aTapInTheListOpensTheDetailWhichMakesTheHouseTheUsualOne() {
        HouseActivity list = screens.start(HouseActivity.class, intent(HouseActivity.class));
        RecyclerView rows = list.findViewById(R.id.recyclerView1);
        HouseScreens.clickRow(rows, 2);

        HouseDetailActivity detail = screens.next(list, HouseDetailActivity.class);
        Backend.waitUntil(() -> text(detail, R.id.tv_house).length() > 0);
        assertEquals("阳光花园2号楼1单元101", text(detail, R.id.tv_house));
        assertEquals("房东", text(detail, R.id.tv_relationship));
        assertEquals("产权证号", text(detail, R.id.tv_identity_name));
        // The detail lists exactly one item for this record.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("设为常住", text(detail, R.id.tv_live_often));

        click(detail.findViewById(R.id.tv_live_often));
        Backend.waitUntil(detail::isFinishing);
        assertEquals("1", HouseScreens.record("22", "1").getIsOften());
        // the list reloads on the posted event
        Backend.waitUntil(() -> rows.findViewHolderForAdapterPosition(2) != null && "常住".equals(((TextView) rows
                .findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_status)).getText().toString()));
    }

    /**
     * Calls success_houseDetail directly with a record whose status and isOften are null, checking
     * that the screen still renders. It also shows that tv_house starts with communityName:
     * changing 阳光花园 to 新阳光花园 turns 阳光花园2号楼1单元101 into 新阳光花园2号楼1单元101.
     */
    @Test
    public void aRecordWithoutStatusOrUsualFlagIsStillShown() {
        HouseDetailActivity detail = open("22");
        PersonLiveModel record = HouseScreens.record("22", "1");
        record.setStatus(null);
        record.setIsOften(null);
        record.setCommunityName("新阳光花园");
        BaseBean answer = new BaseBean();
        answer.setData(record);
        // The callback is invoked directly on the test thread, so the assertion needs no wait.
        detail.success_houseDetail(answer);
        assertEquals("新阳光花园2号楼1单元101", text(detail, R.id.tv_house));
    }

    /**
     * Confirming the move-out dialog with an empty reason shows a toast and keeps the dialog up.
     * With a reason, the detail finishes with RESULT_OK and the server record's approve state
     * becomes "2". Reopening shows a withdraw button, the stored reason and no tv_right_text.
     * Confirming the withdrawal moves the state to "5".
     */
    @Test
    public void moveOutNeedsAReasonAndAPendingMoveOutCanBeWithdrawn() {
        HouseDetailActivity detail = open("22");
        assertEquals("申请迁出", text(detail, R.id.tv_right_text));

        click(detail.findViewById(R.id.tv_right_text));
        clickInDialog("确定");
        assertEquals("请输入迁出原因", ShadowToast.getTextOfLatestToast());
        // The dialog must still be showing, because the next step fills its et_cause and confirms
        // again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_cause)).setText("工作调动");
        clickInDialog("确定");
        Backend.waitUntil(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals("2", HouseScreens.record("22", "1").getApproveState());

        // This second open reads the changed server record, so its views reflect the move-out
        // request just made.
        HouseDetailActivity pending = open("22");
        assertEquals("撤回迁出申请", text(pending, R.id.tv_submit));
        assertEquals("工作调动", text(pending, R.id.tv_backout_cause));
        assertEquals(View.GONE, pending.findViewById(R.id.tv_right_text).getVisibility());
        click(pending.findViewById(R.id.tv_submit));
        clickInDialog("确认");
        Backend.waitUntil(pending::isFinishing);
        assertEquals("5", HouseScreens.record("22", "1").getApproveState());
    }

    /**
     * Builds the rejected move-out on the server directly: first a type "4" request for record 22
     * with a reason, then Backend.approve with false and an opinion. The detail shows that opinion
     * in the fl_tip banner, and tapping the banner opens RefuseCauseActivity with the same text.
     */
    @Test
    public void aRejectedMoveOutShowsItsOpinionThroughTheReasonScreen() {
        HouseScreens.request("4", "{\"id\":22,\"moveoutReason\":\"工作调动\"}");
        Backend.approve("22", false, "请先结清物业费");

        HouseDetailActivity detail = open("22");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fl_tip).getVisibility());
        assertEquals("请先结清物业费", text(detail, R.id.tv_tip));
        click(detail.findViewById(R.id.fl_tip));
        RefuseCauseActivity cause = screens.next(detail, RefuseCauseActivity.class);
        assertEquals("请先结清物业费", text(cause, R.id.tv_cause));
    }

    /**
     * Record 21 keeps ll_live_info hidden and offers 编辑修改. Tapping it opens HouseAddActivity,
     * which loads the record and shows its house and deed number.
     */
    @Test
    public void editOpensTheAddScreenOnTheRecord() {
        HouseDetailActivity detail = open("21");
        assertEquals(View.GONE, detail.findViewById(R.id.ll_live_info).getVisibility());
        assertEquals("编辑修改", text(detail, R.id.tv_submit));

        click(detail.findViewById(R.id.tv_submit));
        HouseAddActivity edit = screens.next(detail, HouseAddActivity.class);
        Backend.waitUntil(() -> text(edit, R.id.tv_house).length() > 0);
        assertEquals("阳光花园1号楼1单元101", text(edit, R.id.tv_house));
        assertEquals("浙(2019)杭州市不动产权第0012345号", text(edit, R.id.et_identity_code));
    }
}
