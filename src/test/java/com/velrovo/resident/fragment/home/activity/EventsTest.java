/*
 * Exercises event reporting, its history list and its detail screen against the backend, with
 * EventReportingActivity built after login before every test. The helpers work in order: the type
 * picker reopens until the server's types arrive, a photo is written to Pictures and chosen
 * through ImageGridActivity, and the place comes back as a fixed result. send fills the text, sets
 * the place and submits, and success shows as the activity finishing.
 */
package com.velrovo.resident.fragment.home.activity;

import static com.velrovo.resident.support.Screens.click;
import static com.velrovo.resident.support.Screens.find;
import static com.velrovo.resident.support.Screens.text;
import static com.velrovo.resident.support.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.velrovo.resident.R;
import com.velrovo.resident.mvp.model.ReportBean;
import com.velrovo.resident.support.Backend;
import com.velrovo.resident.utils.SPUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Event reporting and its history and detail against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EventsTest {
    private EventReportingActivity report;

    @Before
    public void setUp() {
        Backend.fresh();
        Backend.login("13800000001", "123456");
        report = Robolectric.buildActivity(EventReportingActivity.class).setup().get();
    }

    /** Picks a type in the type dialog, opened again until the server's types have arrived. */
    private void pickType(int which) {
        // Each poll clicks the type field and looks at the newest dialog. An empty list means the
        // types have not arrived yet, so that dialog is dismissed before the next try to keep
        // dialogs from piling up.
        Backend.waitUntil(() -> {
            click(report.findViewById(R.id.tv_event_type));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            if (dialog.getListView().getCount() > 0) {
                return true;
            }
            dialog.dismiss();
            return false;
        });
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // which serves as both position and id.
        items.performItemClick(null, which, which);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a picture of the Pictures folder through the picker; it is compressed and uploaded. */
    private void addPhoto() throws IOException {
        // Writes a 64×48 JPEG into Pictures so that the picker has a picture to offer.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "leak.jpg"))) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        click(report.findViewById(R.id.iv_add_image));
        ShadowActivity.IntentForResult started = shadowOf(report).getNextStartedActivityForResult();
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, started.intent).setup().get();
        GridView tiles = (GridView) find(picker.getWindow().getDecorView(), v -> v instanceof GridView);
        tiles.performItemClick(null, tiles.getCount() - 1, 0);
        // Hands the picker's result code and intent to the report screen as its answer to the
        // pending request.
        shadowOf(report).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        LinearLayout images = report.findViewById(R.id.ll_images);
        // The helper returns only once ll_images has two children.
        Backend.waitUntil(() -> images.getChildCount() == 2);
    }

    /** The place comes back from the map screen (AmapActivityTest tests that screen on its own). */
    private void pickPlace() {
        click(report.findViewById(R.id.tv_address));
        ShadowActivity.IntentForResult started = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(AmapActivity.class.getName(), started.intent.getComponent().getClassName());
        // A fixed place result is used instead of driving the map screen.
        Intent place = new Intent().putExtra("address", "杭州市西湖区文三路188号")
                .putExtra("lat", 30.279).putExtra("lng", 120.123);
        shadowOf(report).receiveResult(started.intent, Activity.RESULT_OK, place);
        assertEquals("杭州市西湖区文三路188号", text(report, R.id.tv_address));
    }

    private void send(String content) {
        ((EditText) report.findViewById(R.id.et_content)).setText(content);
        pickPlace();
        click(report.findViewById(R.id.tv_submit));
        // Submitting succeeds when the report screen finishes.
        Backend.waitUntil(report::isFinishing);
    }

    @Test
    public void reportWithPhotoAndPlaceThenSeeItInHistory() throws IOException {
        // Position 2 of the type list is 环境卫生.
        pickType(2);
        assertEquals("环境卫生", text(report, R.id.tv_event_type));
        addPhoto();
        send("垃圾桶满了");

        // tv_right_text opens the history screen.
        click(report.findViewById(R.id.tv_right_text));
        EventHistoryActivity history = Robolectric.buildActivity(EventHistoryActivity.class,
                shadowOf(report).getNextStartedActivity()).setup().get();
        ListView list = history.findViewById(R.id.lv_event);
        Backend.waitUntil(() -> list.getCount() == 2);
        // The first row is the report just sent, as its detail content shows below.
        list.performItemClick(null, 0, 0);
        EventHistoryDetailActivity detail = Robolectric.buildActivity(EventHistoryDetailActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        Backend.waitUntil(() -> text(detail, R.id.tv_content).contains("垃圾桶满了"));
        assertEquals("事件类型：环境卫生", text(detail, R.id.tv_event_type));
        assertEquals(1, ((LinearLayout) detail.findViewById(R.id.ll_images)).getChildCount());
    }

    @Test
    public void reportWithAFieldMissingIsRefused() {
        // Validation runs in the order type, description, place. The screen never finishes while
        // one of them is missing.
        click(report.findViewById(R.id.tv_submit));
        toast("请选择事件类型");
        pickType(0);
        click(report.findViewById(R.id.tv_submit));
        toast("请输入事件描述");
        ((EditText) report.findViewById(R.id.et_content)).setText("楼道灯不亮");
        click(report.findViewById(R.id.tv_submit));
        toast("请选择事件地点");
        assertFalse(report.isFinishing());
    }

    @Test
    public void historyLoadsPageByPage() {
        // Posts ten reports directly through Backend.api with the login token, each of which must
        // be accepted with code "200".
        for (int i = 0; i < 10; i++) {
            ReportBean event = new ReportBean();
            event.setEventType("1");
            event.setContent("第" + i + "次");
            event.setAddress("杭州市西湖区文三路188号");
            event.setLat("30.279");
            event.setLng("120.123");
            event.setImages("");
            assertEquals("200", Backend.api().report(event, SPUtil.getToken()).blockingFirst().getCode());
        }
        EventHistoryActivity history = Robolectric.buildActivity(EventHistoryActivity.class).setup().get();
        ListView list = history.findViewById(R.id.lv_event);
        // The first page shows ten rows, and the more link is visible.
        Backend.waitUntil(() -> list.getCount() == 10);
        View more = history.findViewById(R.id.tv_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        click(more);
        // One more page adds a single row, after which the more link is hidden.
        Backend.waitUntil(() -> list.getCount() == 11);
        assertEquals(View.GONE, more.getVisibility());
        // Row 10, the eleventh row, holds 楼道灯不亮, which none of the ten reports posted here
        // contain, so it comes from the backend's own data.
        assertTrue(((TextView) list.getAdapter().getView(10, null, list).findViewById(android.R.id.text2))
                .getText().toString().contains("楼道灯不亮"));
    }
}
