package com.velrovo.resident.fragment.mine.activity;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** J26: the phone checked by SMS code, then the real-name record submitted, and the app told. */
@RunWith(RobolectricTestRunner.class)
public class RealAuthActivityTest {
    private final PersonScreens screens = new PersonScreens();
    private final Events events = new Events();

    public static class Events {
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            seen.add(event.getCode() + " " + event.getMessage());
        }
    }

    @After
    public void destroy() {
        EventBus.getDefault().unregister(events);
        screens.destroyAll();
    }

    private static void send(TelVerifyActivity activity, String code, String answer) {
        ((TextView) activity.findViewById(R.id.et_code)).setText(code);
        PersonScreens.click(activity, R.id.tv_submit);
        Backend.waitUntil(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theCodeIsCheckedThenTheRecordIsSubmitted() {
        Backend.fresh();
        Backend.login("13800000002", "123456");
        EventBus.getDefault().register(events);
        PersonModel person = new PersonModel();
        person.setName("李四");
        person.setIdcard("110101199001011234");
        PersonApproveModel model = new PersonApproveModel();
        model.setApproveType("1");
        model.setPersonModel(person);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RealAuthActivity.class);
        intent.putExtra("approveModel", model);
        RealAuthActivity real = screens.start(RealAuthActivity.class, intent);
        assertEquals("李四", ((TextView) real.findViewById(R.id.tv_name)).getText().toString());

        PersonScreens.click(real, R.id.tv_submit);
        TelVerifyActivity tel = screens.next(real, TelVerifyActivity.class);
        assertEquals("13800000002", ((TextView) tel.findViewById(R.id.tv_tel)).getText().toString());
        send(tel, "", "请输入验证码");
        PersonScreens.click(tel, R.id.tv_get_code);
        Backend.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(tel.findViewById(R.id.tv_get_code).isEnabled());
        send(tel, "x" + Backend.smsCode("13800000002"), "验证码错误或已失效");
        assertFalse(tel.isFinishing());
        ((TextView) tel.findViewById(R.id.et_code)).setText(Backend.smsCode("13800000002"));
        PersonScreens.click(tel, R.id.tv_submit);
        Backend.waitUntil(tel::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(tel).getResultCode());

        PersonScreens.back(real, tel);
        Backend.waitUntil(real::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(real).getResultCode());
        assertTrue(events.seen.contains("10000 updateIsverify"));
        assertEquals("2", PersonScreens.record().getApproveState());
    }
}
