/*
 * Exercises the settings area under Robolectric against the server Backend restarts and logs in to
 * before each test. One test sets a gesture password on the grid, unlocks with it when
 * WelComeActivity asks, then turns it off with the switch. Other tests open the settings rows and
 * log out, check the password change's local validation before its accepted request, and capture
 * the update-password request with an OkHttp interceptor to read its body. Tests that change the
 * password log in again with the new one, and Backend.login throws unless the server accepts it.
 */
package com.velrovo.resident.fragment.mine.activity;

import static com.velrovo.resident.support.Screens.click;
import static com.velrovo.resident.support.Screens.text;
import static com.velrovo.resident.support.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.activity.LoginActivity;
import com.velrovo.resident.activity.MainActivity;
import com.velrovo.resident.activity.WelComeActivity;
import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.fragment.mine.activity.setting.FeedbackActivity;
import com.velrovo.resident.service.MyService;
import com.velrovo.resident.support.Backend;
import com.velrovo.resident.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.Buffer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Settings, the gesture password, the password change, feedback and logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() {
        Backend.fresh();
        Backend.login("13800000001", "123456");
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Returns the class name of the next intent the activity started; Robolectric removes that
     * intent from the queue, so a second call sees the one after it.
     */
    private static String opened(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** Draws through the grid points (0-8, row by row) in one stroke. */
    private static void draw(View grid, int... points) {
        long t = SystemClock.uptimeMillis();
        for (int k = 0; k < points.length; k++) {
            // Each index maps to the centre of its cell in a 3 by 3 grid: the column is index mod
            // 3, the row is index div 3, and half a cell is added. On a 300 by 300 view, point 5
            // lands at x = (2 + 0.5) * 100 = 250 and y = (1 + 0.5) * 100 = 150.
            float x = (points[k] % 3 + 0.5f) * grid.getWidth() / 3f;
            float y = (points[k] / 3 + 0.5f) * grid.getHeight() / 3f;
            // The first point presses down and every later one moves, so the whole sequence is a
            // single stroke.
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t, k == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            // The finger lifts only after the last point, which ends the stroke.
            if (k == points.length - 1) {
                grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    @Test
    public void aGestureIsDrawnTwiceThenAskedAtTheStartUntilTheSwitchTurnsItOff() {
        // The screen stores the server's isGesture answer ("0": none yet) as it opens; a stored flag
        // that the answer contradicts shows when it has come, so that it can't overwrite the new one.
        SPUtil.setGestureExist(true);
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The server answers "0" for this account, so the flag set above falling to false shows
        // the answer has been stored.
        Backend.waitUntil(() -> !SPUtil.getGestureExist());
        click(settings, R.id.rl_gesture);
        GestureActivity gesture = Robolectric.buildActivity(GestureActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        View grid = gesture.findViewById(R.id.gesture_view);
        // Three points are too few, and the tip asks for at least four.
        draw(grid, 0, 1, 2);
        assertEquals("至少连接4个点，请重新绘制", text(gesture, R.id.tv_tip));
        // Five points are accepted, and the tip asks for the same drawing again.
        draw(grid, 0, 1, 2, 5, 8);
        assertEquals("请再次绘制手势密码", text(gesture, R.id.tv_tip));
        // A different second drawing is rejected as not matching, so the next two drawings start
        // the pair over.
        draw(grid, 0, 3, 6, 7, 8);
        assertEquals("两次绘制不一致，请重新绘制", text(gesture, R.id.tv_tip));
        draw(grid, 0, 1, 2, 5, 8);
        draw(grid, 0, 1, 2, 5, 8);
        // The matching pair finishes the screen once it is saved, and the local flag then records
        // that a gesture exists.
        Backend.waitUntil(gesture::isFinishing);
        assertTrue(SPUtil.getGestureExist());

        // The next start from the launcher asks for it: a wrong drawing is refused, the right one logs in.
        String token = SPUtil.getToken();
        Activity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        // The gesture screen is built from the intent WelComeActivity started, so it opens in
        // unlock mode.
        gesture = Robolectric.buildActivity(GestureActivity.class,
                shadowOf(welcome).getNextStartedActivity()).setup().get();
        assertEquals("手势密码解锁", text(gesture, R.id.tv_title));
        grid = gesture.findViewById(R.id.gesture_view);
        draw(grid, 0, 3, 6, 7, 8);
        toast("手势密码错误");
        assertFalse(gesture.isFinishing());
        draw(grid, 0, 1, 2, 5, 8);
        Backend.waitUntil(gesture::isFinishing);
        assertEquals(MainActivity.class.getName(), opened(gesture));
        assertTrue(!token.equals(SPUtil.getToken()));

        SPUtil.setGestureExist(false);   // so that its answer ("1") shows as it comes, as above
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Backend.waitUntil(() -> SPUtil.getGestureExist());
        // The switch turns the gesture off; the existence flag falls once that is stored, and the
        // open flag is cleared as well.
        click(settings, R.id.iv_gesture);
        Backend.waitUntil(() -> !SPUtil.getGestureExist());
        assertFalse(SPUtil.getGestureOpen());
        // With the gesture off, the launcher goes straight to MainActivity.
        welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), opened(welcome));
    }

    @Test
    public void theRowsOpenTheirScreensAndLogoutEndsTheSession() {
        // MainActivity is built first because the stopped MyService is read through its shadow at
        // the end.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.rl_modify_pwd);
        assertEquals(ModifyPwdActivity.class.getName(), opened(settings));
        click(settings, R.id.rl_feedback);
        Intent feedback = shadowOf(settings).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        Activity fb = Robolectric.buildActivity(FeedbackActivity.class, feedback).setup().get();
        assertEquals("意见反馈", text(fb, R.id.tv_title));
        // Submitting the feedback form with nothing typed still gets the success toast and closes
        // the screen.
        click(fb, R.id.bt_af_submit);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(fb.isFinishing());

        // Logout opens LoginActivity with FLAG_ACTIVITY_CLEAR_TASK, clears the login state,
        // empties the token and stops MyService.
        click(settings, R.id.tv_logout);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(SPUtil.isLogin());
        assertEquals("", SPUtil.getToken());
        assertEquals(MyService.class.getName(),
                shadowOf(main).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void thePasswordChangeRefusesEmptyOrUnmatchedFieldsThenTakesTheNewOne() {
        Activity pwd = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        // Each row holds the old, new and confirm inputs and the toast expected; each row breaks
        // one rule while the other fields are filled.
        String[][] cases = {
                {"", "654321", "654321", "请输入原密码"},
                {"123456", "", "654321", "请输入新密码"},
                {"123456", "654321", "", "请再次输入新密码"},
                {"123456", "654321", "654322", "两次输入的新密码不一致"},
        };
        for (String[] c : cases) {
            type(pwd, R.id.et_old_pwd, c[0]);
            type(pwd, R.id.et_new_pwd, c[1]);
            type(pwd, R.id.et_new_pwd_confirm, c[2]);
            click(pwd, R.id.tv_modify);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // The fields now pass the local checks but the old password is wrong. New is still 654321
        // from the last row and confirm is set to match it, so the server refuses and the screen
        // stays open.
        type(pwd, R.id.et_old_pwd, "000000");
        type(pwd, R.id.et_new_pwd_confirm, "654321");
        // Clearing earlier toasts lets the wait below see only the server's answer.
        ShadowToast.reset();
        click(pwd, R.id.tv_modify);
        Backend.waitUntil(() -> ShadowToast.shownToastCount() > 0);
        assertFalse(pwd.isFinishing());

        // With the right old password, the change is accepted and the screen finishes.
        type(pwd, R.id.et_old_pwd, "123456");
        click(pwd, R.id.tv_modify);
        Backend.waitUntil(pwd::isFinishing);
        // This login fails the test unless the new password was stored.
        Backend.login("13800000001", "654321");
    }

    @Test
    public void thePasswordsTravelInTheRequestBodyNotItsAddress() throws Exception {
        List<Request> sent = new ArrayList<>();
        // The interceptor records each request before passing it on unchanged.
        OkHttpClient client = MyApplication.getAppComponent().getOkHttpClient().newBuilder()
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                }).build();
        // Built like Backend.api but over the recording client, so only this call's requests land
        // in sent.
        AppApi api = new Retrofit.Builder().baseUrl(AppApi.HOST).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(AppApi.class);
        assertEquals("200", api.updatePassword("123456", "654321", SPUtil.getToken()).blockingFirst().getCode());

        Request request = sent.get(0);
        // Neither password may appear in the query; both must be in the form-encoded body, in this
        // order.
        assertNull(request.url().queryParameter("oldPassword"));
        assertNull(request.url().queryParameter("newPassword"));
        Buffer body = new Buffer();
        request.body().writeTo(body);
        assertEquals("oldPassword=123456&newPassword=654321", body.readUtf8());
        // Logging in with the new password confirms the change and stores a fresh token.
        Backend.login("13800000001", "654321");
    }
}
