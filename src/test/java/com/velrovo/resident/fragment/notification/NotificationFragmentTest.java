/*
 * Hosts NotificationFragment in a bare FragmentActivity and drives its list by touch. A pull up at
 * the end loads the next page, a pull down refreshes back to page one, and tapping a row opens
 * NoticeDetailActivity with that row's notice. Setup waits for the first page of 10 rows; the
 * server holds 14 notices, so the second page adds 4 and a third pull up is refused with a
 * last-page toast. drag feeds MotionEvents to the refresh layout, then advances the main looper by
 * a second so the posted work runs.
 */
package com.velrovo.resident.fragment.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.velrovo.resident.R;
import com.velrovo.resident.fragment.notification.activity.NoticeDetailActivity;
import com.velrovo.resident.mvp.model.NotificationBean;
import com.velrovo.resident.support.Backend;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The notices tab in a plain activity, against the stand-in server's 14 notices (newest first). */
@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {

    private FragmentActivity activity;
    private View root;
    private RecyclerView list;

    @Before
    public void openTab() {
        Backend.fresh();
        Backend.login("13800000001", "123456");
        activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new NotificationFragment(), "notificationFragment").commitNow();
        // root takes the drag gestures, and list is read for the rows and their views.
        root = activity.findViewById(R.id.refreshLayout);
        list = activity.findViewById(R.id.recyclerView);
        // Each test starts only after the first page of 10 rows is in the adapter.
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 10);
    }

    /** Drags a finger over the refresh layout by dy pixels and lets go. */
    private void drag(float dy) {
        long t = SystemClock.uptimeMillis();
        float x = root.getWidth() / 2f, y = root.getHeight() / 2f;
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of a tenth of dy each, 10 ms apart, make a steady drag; with dy equal to the
        // layout height, the pull covers one full height.
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Advances the main looper's clock by a second so delayed work posted by the gesture gets
        // to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    private void pullUpAtTheEnd() {
        // The list is scrolled to its last row first, so the upward drag starts from the end of
        // the list.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        drag(-root.getHeight());
    }

    private String text(int position, int id) {
        // Only rows on screen have view holders, so the position is scrolled into view and layout
        // is run before the holder is looked up.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void pageOneThenLoadMoreAddsPageTwoUntilTheLastAndRefreshStartsAgain() {
        assertEquals("绿化带修剪施工通知", text(0, R.id.tv_title));
        assertEquals("2026-12-14 07:50:00", text(0, R.id.tv_time));
        assertEquals("阳光花园物业服务中心", text(0, R.id.tv_name));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_empty).getVisibility());

        pullUpAtTheEnd();
        // Page two adds 4 rows to the 10 of page one, and the first row stays in place.
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 14);
        assertEquals("绿化带修剪施工通知", text(0, R.id.tv_title));
        assertEquals("关于小区停水的通知", text(13, R.id.tv_title));

        pullUpAtTheEnd();
        // A third pull up adds nothing: the toast reports the last page, and the count stays at
        // 14.
        assertEquals("已最后一页", ShadowToast.getTextOfLatestToast());
        assertEquals(14, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // A full-height pull from the top refreshes the list back to the 10 rows of page one.
        drag(root.getHeight());
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("绿化带修剪施工通知", text(0, R.id.tv_title));
    }

    @Test
    public void tappingANoticeOpensItsPageInTheDetailScreen() {
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), intent.getComponent().getClassName());
        NotificationBean.NotificationListBean notice =
                (NotificationBean.NotificationListBean) intent.getSerializableExtra("notice");
        assertEquals("元旦游园活动预告", notice.getTitle());

        NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class, intent).setup().get();
        WebView page = detail.findViewById(R.id.webview);
        // The detail screen loads the notice's page from the server address.
        assertEquals(Backend.SERVER + "notice/12.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aScrollWhileARefreshIsUnansweredFindsNoRows() {
        // With the server stopped, the refresh gets no answer, and a scroll made in that state
        // finds no child rows laid out.
        Backend.stop();
        drag(root.getHeight());
        list.scrollBy(0, 5000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getChildCount());
    }
}
