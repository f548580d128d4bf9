/*
 * Checks the OkHttpClient held by the app component. Requests to the AppApi and WeatherApi hosts
 * are answered from Backend.SERVER's host and port with path and query unchanged. Every base URL
 * used for the backend must be https.
 */
package com.velrovo.resident.di.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.api.ApplicationApi;
import com.velrovo.resident.di.api.WeatherApi;
import com.velrovo.resident.support.Backend;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's one client sends what names the fixed hosts to the resident.server address. */
@RunWith(RobolectricTestRunner.class)
public class HttpModuleTest {

    @Before
    public void setUp() {
        Backend.fresh();
    }

    @Test
    public void requestsToTheFixedHostsGoToResidentServerWithPathAndQueryKept() throws Exception {
        HttpUrl server = HttpUrl.get(Backend.SERVER);
        OkHttpClient client = MyApplication.getAppComponent().getOkHttpClient();

        // The weather URL carries a percent-encoded query, and query() compares it decoded on both
        // sides.
        String[] urls = {AppApi.HOST + "web/common/getImagePrefix", WeatherApi.HOST + "s6/weather/now?location=%E5%8C%97%E4%BA%AC&key=k"};
        for (String url : urls) {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                // response.request() is the request as finally sent after the client rewrote it,
                // so its host and port show where the call actually went.
                HttpUrl sent = response.request().url();
                HttpUrl asked = HttpUrl.get(url);
                assertEquals(200, response.code());
                assertEquals(server.host(), sent.host());
                assertEquals(server.port(), sent.port());
                assertEquals(asked.encodedPath(), sent.encodedPath());
                assertEquals(asked.query(), sent.query());
            }
        }
    }

    @Test
    public void theBackendIsReachedOverHttpsOnly() {
        OkHttpClient client = MyApplication.getAppComponent().getOkHttpClient();
        // Besides the two HOST constants, this checks the base URLs of the Retrofit instances
        // built by the two activity modules. A null constructor argument is enough for
        // provideAppRetrofit here.
        HttpUrl[] bases = {HttpUrl.get(AppApi.HOST), HttpUrl.get(ApplicationApi.HOST),
                new ModifyPwdActivityModule(null).provideAppRetrofit(new Retrofit.Builder(), client).baseUrl(),
                new RealAuthActivityModule(null).provideAppRetrofit(new Retrofit.Builder(), client).baseUrl()};
        for (HttpUrl base : bases) {
            // The URL is the failure message, so a failing assertion names the base that is not
            // https.
            assertTrue(base.toString(), base.isHttps());
        }
    }
}
