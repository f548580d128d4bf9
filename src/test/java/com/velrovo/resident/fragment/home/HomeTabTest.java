/*
 * Hosts HomeFragment in a bare FragmentActivity under the paused looper mode and drives it against
 * the backend. openHome places the device, logs in, attaches the fragment and waits until the
 * banner has its adapter. The house picker and the visitor screen are then built from the intents
 * the host recorded, and their results are fed back through the host by hand. A second openHome in
 * the same test replaces both fields.
 */
package com.velrovo.resident.fragment.home;

import static com.velrovo.resident.support.Screens.click;
import static com.velrovo.resident.support.Screens.deviceAtWestLake;
import static com.velrovo.resident.support.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrovo.resident.R;
import com.velrovo.resident.fragment.home.activity.PlotActivity;
import com.velrovo.resident.fragment.home.activity.VisitorActivity;
import com.velrovo.resident.mvp.model.PersonLiveModel;
import com.velrovo.resident.support.Backend;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The home tab through HomeFragment and its screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeTabTest {
    /**
     * Set by openHome, and only valid after it has run.
     */
    private FragmentActivity host;
    private HomeFragment home;

    @Before
    public void setUp() {
        Backend.fresh();
    }

    private void openHome(String tel) {
        // Places the device so that the weather city comes out as 杭州.
        deviceAtWestLake();
        Backend.login(tel, "123456");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home = new HomeFragment();
        // commitNow attaches the fragment at once, so its view exists before the wait below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // A set adapter on the banner pager means the banner data has arrived, which every test
        // here relies on.
        Backend.waitUntil(() -> ((ViewPager) view(R.id.view_pager)).getAdapter() != null);
    }

    private View view(int id) {
        return home.getView().findViewById(id);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsBannerDateUsualHouseAndWeather() {
        openHome("13800000001");
        assertEquals("阳光花园1号楼1单元101室", text(home.getView(), R.id.tv_change_plot));
        // The banner holds three pages.
        assertEquals(3, ((ViewPager) view(R.id.view_pager)).getAdapter().getCount());
        // Only the prefix is checked, so the test passes on any day of the week.
        assertTrue(text(home.getView(), R.id.tv_week).startsWith("星期"));
        // The weather arrives separately from the banner and needs its own wait.
        Backend.waitUntil(() -> text(home.getView(), R.id.tv_tempture).endsWith("℃"));
        assertEquals("杭州", text(home.getView(), R.id.tv_city));
    }

    @Test
    public void pickedHouseIsShownAndUsedForTheDoor() {
        openHome("13800000001");
        click(view(R.id.tv_change_plot));
        // The picker is started for a result, so its answer can be delivered back through the host
        // to the fragment.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(PlotActivity.class.getName(), started.intent.getComponent().getClassName());
        PlotActivity plot = Robolectric.buildActivity(PlotActivity.class, started.intent).setup().get();
        RecyclerView list = plot.findViewById(R.id.rv_house);
        // Once the second row is bound, both of the account's houses have loaded.
        Backend.waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, list.getAdapter().getItemCount());
        View usual = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1号楼1单元101", text(usual, R.id.tv_name_detail));
        // The first row is the usual house and carries the ic_select_right2 mark.
        assertEquals(R.drawable.ic_select_right2, shadowOf(((ImageView) usual.findViewById(R.id.iv_pic)).getDrawable()).getCreatedFromResId());
        // Clicking a row finishes the picker with that house as its result.
        click(list.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(plot.isFinishing());
        Intent result = shadowOf(plot).getResultIntent();
        PersonLiveModel picked = (PersonLiveModel) result.getSerializableExtra("personLiveModel");
        // The result is delivered with the original intent, so it matches the fragment's pending
        // request and the header switches to 阳光花园2号楼1单元101室.
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, result);
        assertEquals("阳光花园2号楼1单元101室", text(home.getView(), R.id.tv_change_plot));

        click(view(R.id.rl_visitor));
        Backend.waitUntil(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        Intent visitor = shadowOf(host).getNextStartedActivityForResult().intent;
        // The visitor screen receives the picked house, not the usual one.
        assertEquals(picked.getId(), ((PersonLiveModel) visitor.getSerializableExtra("oftenLive")).getId());
    }

    @Test
    public void openDoorAsksThenOpens() {
        openHome("13800000001");
        click(view(R.id.rl_open_door));
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_confirm));
        // Confirming closes the dialog, and a success toast follows.
        assertTrue(!dialog.isShowing());
        toast("开门成功");
    }

    @Test
    public void openDoorRefusedWithoutHouseOrRights() {
        // This account has no house, so the header shows the choose prompt and opening the door is
        // refused with the same text.
        openHome("13800000002");
        assertEquals("请选择小区和单元", text(home.getView(), R.id.tv_change_plot));
        click(view(R.id.rl_open_door));
        toast("请选择小区和单元");

        // A fresh host shows account 1's house. Logging in as account 2 afterwards leaves that
        // house on screen while the session has no door rights. The door is refused by a toast,
        // and no dialog opens.
        openHome("13800000001");
        Backend.login("13800000002", "123456");
        click(view(R.id.rl_open_door));
        toast("对不起，还没有开门权限，请到物业开通此权限");
        assertNull(ShadowDialog.getLatestDialog());
    }

    private VisitorActivity openVisitor() {
        openHome("13800000001");
        click(view(R.id.rl_visitor));
        Backend.waitUntil(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(VisitorActivity.class, intent).setup().get();
    }

    /** Picks the day that is `days` after today in the field's date picker. */
    private static void pickDay(View dateField, int days) {
        click(dateField);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.getInstance gives today. Its zero-based month is what updateDate expects.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Confirming through the positive button runs the date-set listener, which fills the
        // field.
        click(picker.getButton(DatePickerDialog.BUTTON_POSITIVE));
    }

    @Test
    public void visitorPassIsShared() {
        VisitorActivity visitor = openVisitor();
        assertEquals("阳光花园1号楼1单元101室", text(visitor.getWindow().getDecorView(), R.id.tv_address));
        ((EditText) visitor.findViewById(R.id.et_name)).setText("李四");
        ((EditText) visitor.findViewById(R.id.et_num)).setText("2");
        // The visit starts today and ends tomorrow.
        pickDay(visitor.findViewById(R.id.tv_start_time), 0);
        pickDay(visitor.findViewById(R.id.tv_end_time), 1);
        click(visitor.findViewById(R.id.tv_submit));
        // The shown invitation begins with the logged-in user 张三, then the visitor's name, the
        // count of 2 and the address.
        Backend.waitUntil(() -> text(visitor.getWindow().getDecorView(), R.id.tv_result).startsWith("张三邀请李四等2人到访阳光花园1号楼1单元101室"));
        // Sharing wraps an ACTION_SEND plain-text intent in a chooser, and its text equals the
        // invitation shown.
        Intent chooser = shadowOf(visitor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(text(visitor.getWindow().getDecorView(), R.id.tv_result), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void visitorWithAFieldMissingIsRefused() {
        VisitorActivity visitor = openVisitor();
        ((EditText) visitor.findViewById(R.id.et_name)).setText("李四");
        // With only a name filled in, the count is reported missing first.
        click(visitor.findViewById(R.id.tv_submit));
        toast("请输入访客人数");
        ((EditText) visitor.findViewById(R.id.et_num)).setText("2");
        pickDay(visitor.findViewById(R.id.tv_start_time), 0);
        click(visitor.findViewById(R.id.tv_submit));
        // With the start time set but no end time, the end time is reported missing, and no
        // invitation text is produced.
        toast("请选择结束时间");
        assertEquals("", text(visitor.getWindow().getDecorView(), R.id.tv_result));
    }
}
