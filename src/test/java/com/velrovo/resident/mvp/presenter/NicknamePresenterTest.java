/*
 * Runs NicknamePresenter's nickname update through the AppApi that NicknameActivityModule
 * provides. That AppApi is built here from the generated Dagger factories around a chosen
 * OkHttpClient, with a recording View in place of the screen. run attaches the view, starts the
 * request, and idles the main looper until stopLoading has been called. A 200 answer must reach
 * success_updateNickName, and a refused token must reach failure with the server's message. A
 * client built while resident.server names a port with nothing listening must end in the generic
 * error message after exactly one stopLoading.
 */
package com.velrovo.resident.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.component.AppComponent;
import com.velrovo.resident.di.module.HttpModule;
import com.velrovo.resident.di.module.HttpModule_ProvideOkHttpClientFactory;
import com.velrovo.resident.di.module.NicknameActivityModule;
import com.velrovo.resident.di.module.NicknameActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.NicknameActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.mvp.contract.NicknameContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.support.Backend;
import com.velrovo.resident.utils.SPUtil;

import java.net.ServerSocket;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A presenter's request through the app's HTTP stack: success, a refused answer, no server. */
@RunWith(RobolectricTestRunner.class)
public class NicknamePresenterTest {

    /**
     * Records the last success bean, the last failure message and how many times stopLoading was
     * called.
     */
    static class View implements NicknameContract.View {
        BaseBean success;
        String failure;
        int stops;

        @Override
        public void success_updateNickName(BaseBean data) {
            success = data;
        }

        @Override
        public void failure(String msg) {
            failure = msg;
        }

        @Override
        public void startLoading() {
        }

        @Override
        public void stopLoading() {
            stops++;
        }
    }

    /** The AppApi that NicknameActivity's component injects, over the given client. */
    private static AppApi api(OkHttpClient client) {
        AppComponent app = MyApplication.getAppComponent();
        NicknameActivityModule module = new NicknameActivityModule(new Activity());
        // The retrofit builder comes from the app component and the client is the one passed in,
        // so the same module code serves both the normal client and the broken one.
        return NicknameActivityModule_ProvideAppApiFactory.create(module,
                NicknameActivityModule_ProvideAppRetrofitFactory.create(module,
                        app::getRetrofitBuilder, () -> client)).get();
    }

    private static View run(AppApi api, String nickName, String token) {
        View view = new View();
        NicknamePresenter presenter = new NicknamePresenter(api, RuntimeEnvironment.getApplication());
        presenter.attachView(view);
        presenter.updateNickName(nickName, token);
        // stops counts stopLoading calls, which both the success and the failure path reach, so
        // one call marks the end of the request.
        Backend.waitUntil(() -> view.stops > 0);
        return view;
    }

    @Test
    public void codeTwoHundredReachesSuccessAndOtherCodesFailureWithTheirMsg() {
        Backend.fresh();
        Backend.login("13800000001", "123456");
        AppApi api = api(MyApplication.getAppComponent().getOkHttpClient());

        View ok = run(api, "李四", SPUtil.getToken());
        assertEquals("200", ok.success.getCode());
        assertNull(ok.failure);

        // A token the server does not know is refused with a code other than 200; the message must
        // be non-empty and differ from the generic connection-error text.
        View refused = run(api, "李四", "not-a-token");
        assertNull(refused.success);
        assertFalse(refused.failure.isEmpty());
        assertFalse("系统异常".equals(refused.failure));
    }

    @Test
    public void aBrokenConnectionEndsInTheErrorPath() throws Exception {
        int closedPort;
        // Binding port 0 lets the OS pick a free port, and closing the socket at once leaves that
        // port with no listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String server = Backend.SERVER;
        // The property is changed only while the client is built and is restored in finally, so
        // later tests use the usual address again.
        System.setProperty("resident.server", "http://127.0.0.1:" + closedPort + "/");
        OkHttpClient client;
        try {
            client = HttpModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(
                    new HttpModule(), new OkHttpClient.Builder(), RuntimeEnvironment.getApplication());
        } finally {
            System.setProperty("resident.server", server);
        }

        View view = run(api(client), "李四", "token");
        assertNull(view.success);
        assertEquals("系统异常", view.failure);
        // The error path calls stopLoading exactly once.
        assertEquals(1, view.stops);
    }
}
