/*
 * Runs NoticeSearchActivity against the server's notices. A keyword typed with spaces around it
 * lists only the notices whose titles contain it, and a result row opens NoticeDetailActivity. A
 * word found in no title empties the list and shows the empty view, and the back control finishes
 * the screen. Results arrive asynchronously, so each check waits with Backend.waitUntil.
 */
package com.velrovo.resident.fragment.notification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velrovo.resident.R;
import com.velrovo.resident.support.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Searching the notices by a word of their titles. */
@RunWith(RobolectricTestRunner.class)
public class NoticeSearchActivityTest {

    @Before
    public void setUp() {
        Backend.fresh();
        Backend.login("13800000001", "123456");
    }

    @Test
    public void aKeywordListsTheNoticesWhoseTitleHoldsItOrTheEmptyViewAndBackCloses() {
        NoticeSearchActivity activity = Robolectric.setupActivity(NoticeSearchActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View empty = activity.findViewById(R.id.rl_empty);

        ((EditText) activity.findViewById(R.id.et_key_word)).setText(" 停 ");
        activity.findViewById(R.id.tv_right_text_search).performClick();
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, empty.getVisibility());
        for (int i = 0; i < 2; i++) {
            TextView title = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_title);
            assertTrue(title.getText().toString().contains("停"));
        }

        // The second result row opens the detail screen.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());

        // Idling runs the queued re-enabling of clicks, without which ButterKnife's debouncing
        // would swallow the next click.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.et_key_word)).setText("没有这个词");
        activity.findViewById(R.id.tv_right_text_search).performClick();
        Backend.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        // A word found in no title leaves the adapter empty, and the empty view shows instead.
        assertEquals(0, list.getAdapter().getItemCount());

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.rl_back_search).performClick();
        assertTrue(activity.isFinishing());
    }
}
