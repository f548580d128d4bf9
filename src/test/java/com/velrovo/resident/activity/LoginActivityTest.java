/*
 * Runs the launcher and login screens under Robolectric against the test Backend, which
 * Backend.fresh prepares before each test. Tests type into fields and click views by id, then
 * check the started intent, the toasts and the session kept by SPUtil. Steps that wait on a server
 * reply poll with Backend.waitUntil, and timed steps advance the main looper's clock.
 */
package com.velrovo.resident.activity;

import static com.velrovo.resident.support.Screens.click;
import static com.velrovo.resident.support.Screens.text;
import static com.velrovo.resident.support.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.velrovo.resident.R;
import com.velrovo.resident.support.Backend;
import com.velrovo.resident.utils.MyTimeCount;
import com.velrovo.resident.utils.SPUtil;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The launcher's routing, password and SMS login with their refusals, the agreement. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Set only by tests that build LoginActivity; type and next read it, so they work only after
     * it is built.
     */
    private LoginActivity login;

    @Before
    public void setUp() {
        Backend.fresh();
    }

    /**
     * Sets the text directly on the view, with no key events.
     */
    private void type(int id, String text) {
        ((TextView) login.findViewById(id)).setText(text);
    }

    private Intent next() {
        // Takes the next started-activity intent Robolectric recorded; each call consumes one, and
        // null means none is left.
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void welcomeShowsItsLayoutThenLoginOrMainWhenLoggedIn() {
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        // Nothing has started right after setup; the jump to login waits for a delay that a 1000
        // ms idle covers, after which the welcome screen finishes itself.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        // With a stored session the route to MainActivity is checked without advancing the clock,
        // unlike the logged-out case above.
        Backend.login("13800000001", "123456");
        welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordLoginStoresTheSessionAndOpensMain() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(R.id.et_tel, "13800000001");
        type(R.id.et_pwd, "123456");
        // Ticking iv_check first is required; without it the login is refused with the agreement
        // toast, as the refusal test shows.
        click(login, R.id.iv_check);
        click(login, R.id.tv_login);
        // The login reply is not immediate, so the test polls until the screen finishes before
        // checking the intent.
        Backend.waitUntil(() -> login.isFinishing());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        // The one login stored everything: the login flag, a non-empty token, the account and the
        // user's phone.
        assertTrue(SPUtil.isLogin());
        assertFalse(SPUtil.getToken().isEmpty());
        assertEquals("13800000001", SPUtil.getAccount());
        assertEquals("13800000001", SPUtil.getUser().getTel());
    }

    @Test
    public void refusalsComeBeforeAnyRequestAndAWrongPasswordShowsTheServersMessage() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each row is phone, password and expected toast, checked in order on the same screen. The
        // agreement is still unticked, so the last row, with valid input, is refused for that
        // alone. e.g. "1380000" has seven digits, too few for a phone number.
        String[][] cases = {
                {"", "123456", "请输入手机号"},
                {"1380000", "123456", "请输入正确的手机号"},
                {"13800000001", "", "请输入密码"},
                {"13800000001", "123456", "请阅读并同意用户协议"},
        };
        for (String[] c : cases) {
            type(R.id.et_tel, c[0]);
            type(R.id.et_pwd, c[1]);
            click(login, R.id.tv_login);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // With the agreement ticked and a wrong password, a request now reaches Backend; the phone
        // field still holds 13800000001 from the last row.
        click(login, R.id.iv_check);
        type(R.id.et_pwd, "wrong");
        // Resetting here means the count below sees only the toast from this request.
        ShadowToast.reset();
        click(login, R.id.tv_login);
        Backend.waitUntil(() -> ShadowToast.shownToastCount() > 0);
        // The toast must be the server's own refusal, not "系统异常"; no session is stored and the
        // screen stays open.
        assertNotEquals("系统异常", ShadowToast.getTextOfLatestToast());
        assertFalse(SPUtil.isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsLoginSendsACodeCountsDownAndLogsIn() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView getCode = login.findViewById(R.id.tv_verification_code);
        // The get-code button is hidden in password mode; switching to SMS login shows it and
        // retitles the second field.
        assertEquals(View.GONE, getCode.getVisibility());
        click(login, R.id.tv_verification_login);
        assertEquals(View.VISIBLE, getCode.getVisibility());
        assertEquals("验证码", text(login, R.id.tv_pwd_title));

        // With an empty phone, asking for a code is refused before any request.
        click(login, R.id.tv_verification_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.et_tel, "13800000002");
        click(login, R.id.tv_verification_code);
        toast("验证码已发送");
        // Once a code is sent the button is disabled during the countdown; two seconds later its
        // text ends in "s".
        assertFalse(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(getCode.getText().toString().endsWith("s"));

        click(login, R.id.iv_check);
        click(login, R.id.tv_login);
        // With the code field empty the login is refused; Backend.smsCode then gives the code it
        // issued for this number.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(R.id.et_pwd, Backend.smsCode("13800000002"));
        click(login, R.id.tv_login);
        Backend.waitUntil(() -> login.isFinishing());
        assertTrue(SPUtil.isLogin());
        assertEquals("13800000002", SPUtil.getAccount());

        // Sixty more seconds end the countdown: the button reads 获取验证码 again and is enabled, even
        // though the screen has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());
    }

    @Test
    public void aCountdownWithNoOneToTellRunsOut() {
        // This test has no assertion; it passes if starting a MyTimeCount with no screen attached
        // and running the looper four seconds throws nothing.
        new MyTimeCount(3000, 1000).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    @Test
    public void theAgreementOpensTheProtocolScreen() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // ll_protocol opens ProtocolActivity; its intent is then used to build that screen, which
        // must still be open after setup.
        click(login, R.id.ll_protocol);
        Intent intent = next();
        assertEquals(ProtocolActivity.class.getName(), intent.getComponent().getClassName());
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
        assertFalse(protocol.isFinishing());
    }
}
