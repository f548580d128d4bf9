/*
 * Exercises HouseActivity's RecyclerView against Backend data. Accounts are logged in, and house
 * requests are created or decided through HouseScreens and Backend.approve before the list is
 * opened. Tests then poll until rows are bound. status reads a row's tv_status, so it needs that
 * row's view holder to exist. That is why each wait checks findViewHolderForAdapterPosition before
 * any read. Covered are a delete after a confirm dialog, a pending request that is kept, a pull to
 * refresh, a scroll during a reload, and an empty list.
 */
package com.velrovo.resident.fragment.mine.activity;

import static com.velrovo.resident.support.Screens.clickInDialog;
import static com.velrovo.resident.support.Screens.intent;
import static com.velrovo.resident.support.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.velrovo.resident.R;
import com.velrovo.resident.support.Backend;
import com.velrovo.resident.support.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The house list in its groups, deleting a record after the question, and an empty list. */
@RunWith(RobolectricTestRunner.class)
public class HouseActivityTest {
    private final Screens screens = new Screens();

    @Before
    public void setUp() {
        Backend.fresh();
    }

    @After
    public void destroy() {
        screens.destroyAll();
    }

    /**
     * Throws a NullPointerException if the row at position has not been laid out.
     */
    private static String status(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_status))
                .getText().toString();
    }

    private RecyclerView open() {
        HouseActivity activity = screens.start(HouseActivity.class, intent(HouseActivity.class));
        return activity.findViewById(R.id.recyclerView1);
    }

    @Test
    public void listsTheGroupsAndDeletesARejectedRequestAfterAsking() {
        Backend.login("13800000001", "123456");
        // The request is rejected before the list opens, so it is listed as a rejected row at
        // position 3.
        Backend.approve(HouseScreens.requestHouse102(), false, "资料不全");

        RecyclerView list = open();
        // marker, the two houses in use, the rejected request, marker of the moved-out group
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(3) != null);
        assertEquals("常住", status(list, 1));
        assertEquals("已入住", status(list, 2));
        assertEquals("已拒绝", status(list, 3));
        // A house in use shows no delete icon.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete).getVisibility());

        // Confirming the delete shrinks the list from 5 items to 4, with the rejected row gone.
        // Backend's approve list must also be empty.
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_delete).performClick();
        clickInDialog("确定");
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(HouseScreens.houses().getApproveList().isEmpty());
    }

    @Test
    public void aPendingRequestIsNotDeletedAndAPullShowsItApproved() {
        Backend.login("13800000001", "123456");
        String id = HouseScreens.requestHouse102();

        RecyclerView list = open();
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(3) != null);
        assertEquals("审核中", status(list, 3));
        // The same icon is used twice. Cancel deletes nothing. Confirm is answered with a refusal
        // toast, and the request stays in Backend.
        View delete = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_delete);
        delete.performClick();
        clickInDialog("取消");
        delete.performClick();
        clickInDialog("确定");
        toast("审核中的记录不能删除，请先撤回");
        assertEquals(1, HouseScreens.houses().getApproveList().size());

        Backend.approve(id, true, "");
        // The refresh layout is the list's parent. The touches all have x = 100: down at y = 10,
        // moves to 100 and 1500, and up at 1500. That is a downward drag of 1490 px, which starts
        // a pull to refresh.
        View refresh = (View) list.getParent();
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 100},
                {MotionEvent.ACTION_MOVE, 1500}, {MotionEvent.ACTION_UP, 1500}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 100, touch[1], 0));
        }
        Backend.waitUntil(() -> list.findViewHolderForAdapterPosition(3) != null && "已入住".equals(status(list, 3)));
    }

    @Test
    public void aScrollWhileTheListReloadsAfterAnEditFindsNoRows() {
        Backend.login("13800000001", "123456");
        HouseActivity activity = screens.start(HouseActivity.class, intent(HouseActivity.class));
        RecyclerView list = activity.findViewById(R.id.recyclerView1);
        // More than one child means the rows have been bound.
        Backend.waitUntil(() -> list.getChildCount() > 1);

        HouseScreens.clickRow(list, 1);
        // Backend.stop runs before RESULT_OK is delivered, so the reload that the result starts
        // runs while Backend is stopped.
        Backend.stop();
        // peekNextStartedActivity leaves the edit screen's intent in the queue and reuses it as
        // the request being answered.
        shadowOf(activity).receiveResult(shadowOf(activity).peekNextStartedActivity(), Activity.RESULT_OK, null);
        list.scrollBy(0, 5000);
        // Idling the main looper runs everything the reload and scroll posted. Zero children
        // afterwards means the scroll found no rows to lay out.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void noHousesShowNoData() {
        Backend.login("13800000002", "123456");

        HouseActivity activity = screens.start(HouseActivity.class, intent(HouseActivity.class));
        View noData = activity.findViewById(R.id.tv_no_data);
        Backend.waitUntil(() -> noData.getVisibility() == View.VISIBLE);
    }
}
