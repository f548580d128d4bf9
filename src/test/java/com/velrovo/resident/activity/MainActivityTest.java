/*
 * Drives MainActivity end to end under Robolectric against the Backend helper. Each test logs in a
 * phone number, optionally grants permissions and builds the activity through setup(). It then
 * waits on Backend.waitUntil, usually idling the main looper inside the condition so posted
 * progress updates and toasts run. Two finders scan ShadowDialog's shown dialogs, one by class and
 * one by a view id in the content, which tells the update dialog (new_version_msg) from the verify
 * prompt (tv_error). One test skips the activity and runs DownloadRunnable directly against a
 * local HttpServer that sends no content length.
 */
package com.velrovo.resident.activity;

import static com.velrovo.resident.support.Screens.grantPermissions;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.velrovo.resident.R;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.MessageEvent;
import com.velrovo.resident.service.MyService;
import com.velrovo.resident.support.Backend;
import com.velrovo.resident.utils.SPUtil;
import com.velrovo.resident.version.DownloadRunnable;
import com.velrovo.resident.version.TaskInfo;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main frame against the stand-in server: its tabs, the permissions, the version update and the verify prompt. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs before every test, so no test depends on what an earlier one left behind, such as the
     * backend stopped in the broken-download test.
     */
    @Before
    public void setUp() {
        Backend.fresh();
    }

    /**
     * Logs in before the activity is built, so its first requests go out for that account. With
     * granted false, grantPermissions is not called and the activity's permission request stays
     * open for the test to answer. setup() takes the activity through create, start and resume.
     */
    private static MainActivity start(String tel, boolean granted) {
        Backend.login(tel, "123456");
        if (granted) {
            grantPermissions();
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the first dialog of the given class that is still showing, or null. Dismissed
     * dialogs stay in ShadowDialog's list, which is why isShowing is checked as well.
     */
    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return type.cast(d);
            }
        }
        return null;
    }

    /** The dialog whose content holds a view with this id. */
    private static Dialog shownWith(int id) {
        // Like shown, it skips dismissed dialogs. It returns the first match in the order
        // ShadowDialog recorded them.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void threeTabsInMainContentAndTheGestureFlagFromTheServer() {
        // Sets the flag to true first, so seeing it turn false proves that the server's answer
        // after login overwrote it.
        SPUtil.setGestureExist(true);
        MainActivity main = start("13800000001", true);
        Backend.waitUntil(() -> !SPUtil.getGestureExist());
        BottomNavigationView nav = main.findViewById(R.id.navigation);
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("homeFragment");
        assertTrue(home.isVisible());

        // Selecting the item only queues the fragment transaction. Idling the main looper runs it
        // before visibility is checked.
        nav.setSelectedItemId(R.id.navigation_notifications);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("notificationFragment").isVisible());
        // The home fragment is hidden rather than removed, so the instance found by tag before the
        // switch is still the one managed afterwards.
        assertTrue(home.isHidden());

        nav.setSelectedItemId(R.id.navigation_mine);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("mineFragment");
        assertTrue(mine.isVisible());
        // The tab fragment's view is a direct child of main_content, the container in which tabs
        // are swapped.
        assertEquals(R.id.main_content, ((android.view.View) mine.getView().getParent()).getId());
    }

    @Test
    public void refusedPermissionsShowTheSettingsDialogAndGrantedOnesDoNot() {
        // No permissions are granted, so the activity asks for them and no dialog may show until
        // that request is answered.
        MainActivity main = start("13800000001", false);
        assertNull(shown(MaterialDialog.class));
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Builds one result per requested permission, all denied, so the result array matches the
        // request in length.
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog dialog = shown(MaterialDialog.class);
        assertNotNull(dialog);
        assertEquals(main.getString(R.string.permission_application),
                ((TextView) dialog.findViewById(com.afollestad.materialdialogs.R.id.md_title)).getText().toString());
        // The settings dialog cannot be cancelled, so the user cannot dismiss it without acting on
        // it.
        assertFalse(shadowOf(dialog).isCancelable());
        main.finish();

        // Clears the dialogs recorded during the first run, so the check below looks only at the
        // second activity.
        ShadowDialog.reset();
        start("13800000001", true);
        assertNull(shown(MaterialDialog.class));
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogAndConfirmDownloadsIt() {
        MainActivity main = start("13800000001", true);
        Backend.waitUntil(() -> shownWith(R.id.new_version_msg) != null);
        Dialog update = shownWith(R.id.new_version_msg);
        String msg = ((TextView) update.findViewById(R.id.new_version_msg)).getText().toString();
        // The message is the app name followed by " 升级为 2.0.0". The version string comes from the
        // server's version data.
        assertEquals(main.getString(R.string.app_name) + " 升级为 2.0.0", msg);
        // A normal update can be cancelled. aForcedUpdateCannotBeDismissed checks the opposite
        // case.
        assertTrue(shadowOf(update).isCancelable());

        update.findViewById(R.id.invite_confirm).performClick();
        ProgressBar bar = update.findViewById(R.id.hpb_progressBar);
        // Each poll advances the paused main looper by 200 ms, so progress updates posted by the
        // download reach the bar. The wait ends when the bar reads 100.
        Backend.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return bar.getProgress() == 100;
        });
        // The finished file lands under external storage at Download/resident.apk and must not be
        // empty.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Download/resident.apk").length() > 0);
    }

    @Test
    public void aDownloadThatBreaksOffIsReportedAndCanBeTriedAgain() {
        start("13800000001", true);
        Backend.waitUntil(() -> shownWith(R.id.new_version_msg) != null);
        Dialog update = shownWith(R.id.new_version_msg);
        // The backend is stopped before confirming, so the download cannot reach it and fails.
        Backend.stop();
        update.findViewById(R.id.invite_confirm).performClick();
        Backend.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return "下载失败，请重试".equals(ShadowToast.getTextOfLatestToast());
        });

        // Brings the backend back and clicks the same dialog's confirm again. After a failure the
        // dialog stays usable and a new download can finish.
        Backend.fresh();
        update.findViewById(R.id.invite_confirm).performClick();
        ProgressBar bar = update.findViewById(R.id.hpb_progressBar);
        Backend.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return bar.getProgress() == 100;
        });
    }

    @Test
    public void aDownloadSentWithoutItsLengthIsKeptWhole() throws Exception {
        byte[] apk = new byte[50000];
        Arrays.fill(apk, (byte) 7);
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        HttpServer chunked = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        chunked.createContext("/", exchange -> {
            // A response length of 0 makes the JDK server use chunked transfer encoding, so the
            // response carries no Content-Length header.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        chunked.start();
        try {
            File folder = Files.createTempDirectory("download").toFile();
            TaskInfo info = new TaskInfo("resident.apk", folder.getPath(),
                    "http://127.0.0.1:" + chunked.getAddress().getPort() + "/resident.apk");
            // run() is called on the test thread, so the download has finished when it returns.
            new DownloadRunnable(RuntimeEnvironment.getApplication(), info).run();
            // Even without a length header, the recorded content length equals the 50000 bytes
            // actually received, and so does the file on disk.
            assertEquals(apk.length, info.getContentLen());
            assertEquals(apk.length, new File(folder, "resident.apk").length());
        } finally {
            chunked.stop(0);
        }
    }

    @Test
    public void aForcedUpdateCannotBeDismissed() throws Exception {
        // Reads the server's seed data and sets version.isForce to "1" in a copy written to a
        // temporary file.
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        seed.getAsJsonObject("version").addProperty("isForce", "1");
        File data = File.createTempFile("forced", ".json");
        Files.write(data.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        // The property points at the edited copy only while Backend.fresh runs. It is cleared in
        // finally, so later fresh calls read the default data again.
        System.setProperty("stubserver.data", data.getPath());
        try {
            Backend.fresh();
        } finally {
            System.clearProperty("stubserver.data");
        }
        start("13800000001", true);
        Backend.waitUntil(() -> shownWith(R.id.new_version_msg) != null);
        Dialog update = shownWith(R.id.new_version_msg);
        assertFalse(shadowOf(update).isCancelable());
        // For a forced update the cancel button is not clickable, and the back press below leaves
        // the dialog showing.
        assertFalse(update.findViewById(R.id.invite_cancel).isClickable());
        update.onBackPressed();
        assertTrue(update.isShowing());
    }

    @Test
    public void aProfileWithoutTheVerifyFlagAsksNothing() {
        MainActivity main = start("13800000001", true);
        // The profile's data map holds only personInfo, and success_queryperson is called
        // directly, without a request. Nothing may prompt for verification.
        BaseBean profile = new BaseBean();
        profile.setData(Collections.singletonMap("personInfo", "已认证"));
        main.success_queryperson(profile);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shownWith(R.id.tv_error));
    }

    @Test
    public void theServiceAsksForVerificationAndTheEventsRefreshOrStop() {
        // The second account is the one the verification prompt appears for.
        MainActivity main = start("13800000002", true);
        // Creating the activity starts MyService.
        assertEquals(MyService.class.getName(),
                shadowOf(main).getNextStartedService().getComponent().getClassName());
        // Robolectric only records started services, so the service is built and its start command
        // is run by hand.
        Robolectric.buildService(MyService.class).create().startCommand(0, 1);
        Backend.waitUntil(() -> shownWith(R.id.tv_error) != null);
        Dialog prompt = shownWith(R.id.tv_error);
        prompt.findViewById(R.id.tv_cancel).performClick();
        assertFalse(prompt.isShowing());

        // Clears the stored value, so reading "0" afterwards proves the event triggered a refresh
        // from the server.
        SPUtil.setAuthation("");
        EventBus.getDefault().post(new MessageEvent(10000, "updateIsverify"));
        Backend.waitUntil(() -> "0".equals(SPUtil.getAuthation()));

        // Posting close_myservice makes the activity stop MyService, which the shadow records as a
        // stopped service.
        EventBus.getDefault().post(new MessageEvent(500, "close_myservice"));
        assertEquals(MyService.class.getName(),
                shadowOf(main).getNextStoppedService().getComponent().getClassName());
    }
}
