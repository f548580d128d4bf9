/*
 * Drives the real-name verification flow under Robolectric against the server that Backend
 * restarts before each test. RealAuthActivity starts with a PersonApproveModel extra, and its
 * submit opens TelVerifyActivity. That screen must be given the SMS code Backend reads from the
 * server before it finishes with RESULT_OK. Handing that result back makes RealAuthActivity finish
 * as well, post a MessageEvent that the registered Events subscriber records, and leave the record
 * in approve state "2".
 */
package com.velrovo.resident.fragment.mine.activity;

import static com.velrovo.resident.support.Screens.click;
import static com.velrovo.resident.support.Screens.intent;
import static com.velrovo.resident.support.Screens.text;
import static com.velrovo.resident.support.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.velrovo.resident.R;
import com.velrovo.resident.mvp.model.MessageEvent;
import com.velrovo.resident.mvp.model.PersonApproveModel;
import com.velrovo.resident.mvp.model.PersonModel;
import com.velrovo.resident.support.Backend;
import com.velrovo.resident.support.Screens;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The phone checked by SMS code, then the real-name record submitted, and the app told. */
@RunWith(RobolectricTestRunner.class)
public class RealAuthActivityTest {
    private final Screens screens = new Screens();
    private final Events events = new Events();

    /**
     * Subscriber for MessageEvent posts; each event is kept as "code message", so a check can look
     * for one string such as "10000 updateIsverify".
     */
    public static class Events {
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            seen.add(event.getCode() + " " + event.getMessage());
        }
    }

    @Before
    public void setUp() {
        Backend.fresh();
        // The number the phone screen shows and verifies is this login account's, so the SMS code
        // is later read for the same number.
        Backend.login("13800000002", "123456");
    }

    @After
    public void destroy() {
        // EventBus.getDefault() is process-wide, so the subscriber is removed here to keep it out
        // of later tests.
        EventBus.getDefault().unregister(events);
        screens.destroyAll();
    }

    /**
     * Enters the code, taps submit and requires the given toast text through Screens.toast.
     */
    private static void send(TelVerifyActivity activity, String code, String answer) {
        ((TextView) activity.findViewById(R.id.et_code)).setText(code);
        click(activity, R.id.tv_submit);
        toast(answer);
    }

    @Test
    public void theCodeIsCheckedThenTheRecordIsSubmitted() {
        // Registered only inside the test body, after setUp's login, and removed again in destroy.
        EventBus.getDefault().register(events);
        PersonModel person = new PersonModel();
        person.setName("李四");
        person.setIdcard("110101199001011234");
        PersonApproveModel model = new PersonApproveModel();
        model.setApproveType("1");
        model.setPersonModel(person);
        Intent intent = intent(RealAuthActivity.class);
        intent.putExtra("approveModel", model);
        RealAuthActivity real = screens.start(RealAuthActivity.class, intent);
        assertEquals("李四", text(real, R.id.tv_name));

        // Submitting does not send the record yet; it first opens the phone check, which
        // screens.next takes from real's started intents.
        click(real, R.id.tv_submit);
        TelVerifyActivity tel = screens.next(real, TelVerifyActivity.class);
        assertEquals("13800000002", text(tel, R.id.tv_tel));
        send(tel, "", "请输入验证码");
        click(tel, R.id.tv_get_code);
        toast("验证码已发送");
        // Once a code is requested, the get-code button is disabled, so it is checked straight
        // after the toast.
        assertFalse(tel.findViewById(R.id.tv_get_code).isEnabled());
        // Prefixing "x" gives a code that cannot equal the one the server just sent, so the screen
        // must refuse it and stay open.
        send(tel, "x" + Backend.smsCode("13800000002"), "验证码错误或已失效");
        assertFalse(tel.isFinishing());
        ((TextView) tel.findViewById(R.id.et_code)).setText(Backend.smsCode("13800000002"));
        click(tel, R.id.tv_submit);
        // The right code is checked by a request, so the test idles the main looper until the
        // screen finishes instead of asserting at once.
        Backend.waitUntil(tel::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(tel).getResultCode());

        // Hands tel's result back to real; only after that does real submit the record and finish.
        PersonScreens.back(real, tel);
        Backend.waitUntil(real::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(real).getResultCode());
        assertTrue(events.seen.contains("10000 updateIsverify"));
        // The record read back after submission must be in approve state "2".
        assertEquals("2", PersonScreens.record().getApproveState());
    }
}
