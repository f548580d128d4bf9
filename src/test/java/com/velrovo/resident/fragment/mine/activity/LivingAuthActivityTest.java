/*
 * Exercises LivingAuthActivity's capture-and-submit flow under Robolectric, using a camera shadow
 * whose takePicture hands back a small JPEG from PersonScreens.jpeg. open starts the screen with a
 * minimal approve model and brings the preview surface up by calling its holder callbacks. The
 * tests then capture, retake and submit, and captureAndSend returns the intent that the activity
 * starts once the photo is uploaded. The from extra decides that target: one value leads to
 * RealAuthActivity, another to HouseAddActivity.
 */
package com.velrovo.resident.fragment.mine.activity;

import static com.velrovo.resident.support.Screens.click;
import static com.velrovo.resident.support.Screens.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.velrovo.resident.R;
import com.velrovo.resident.mvp.model.PersonApproveModel;
import com.velrovo.resident.mvp.model.PersonModel;
import com.velrovo.resident.support.Backend;
import com.velrovo.resident.support.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

/** The liveness photo taken on the camera, retaken, uploaded, and on by its from. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LivingAuthActivityTest.PictureCamera.class)
public class LivingAuthActivityTest {
    private final Screens screens = new Screens();

    /** The device's camera: its picture is a small JPEG, as a real camera's would be. */
    @Implements(Camera.class)
    public static class PictureCamera extends ShadowCamera {
        /**
         * A capture calls the jpeg callback at once with the generated bytes and a null Camera.
         * The shutter and raw callbacks are never called.
         */
        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            jpeg.onPictureTaken(PersonScreens.jpeg("face"), null);
        }
    }

    @Before
    public void setUp() {
        Backend.fresh();
    }

    @After
    public void destroy() {
        screens.destroyAll();
    }

    /**
     * The approve model holds only a person named 李四. The preview surface is the first child of
     * the surface_view container, and each callback registered on its holder is told it was
     * created, then changed to format 0 at 480 by 640.
     */
    private LivingAuthActivity open(String from) {
        PersonModel person = new PersonModel();
        person.setName("李四");
        PersonApproveModel model = new PersonApproveModel();
        model.setPersonModel(person);
        Intent intent = intent(LivingAuthActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("approveModel", model);
        LivingAuthActivity activity = screens.start(LivingAuthActivity.class, intent);
        // the preview surface comes up, as the window system makes it
        SurfaceView surface = (SurfaceView) ((ViewGroup) activity.findViewById(R.id.surface_view)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 480, 640);
        }
        return activity;
    }

    /**
     * Captures a photo, checks the success toast and that the photo is visible, then submits. The
     * wait is needed because the next screen starts only after the upload answers.
     * getNextStartedActivity also removes the intent from the shadow's queue.
     */
    private static Intent captureAndSend(LivingAuthActivity activity) {
        click(activity, R.id.btn_capture);
        assertEquals("拍照成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_photo).getVisibility());
        click(activity, R.id.btn_ok);
        Backend.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Submitting with no photo is refused. After a retake hides the photo it is refused again, so
     * only a kept capture counts. The final submission goes to RealAuthActivity, with
     * livebodyImage set to a URL on Backend.SERVER.
     */
    @Test
    public void aRetakenPhotoIsUploadedAndLeadsToTheRealNameSubmission() {
        LivingAuthActivity activity = open("PersonEditActivity_existAndVerification");
        click(activity, R.id.btn_ok);
        assertEquals("请拍照后再提交", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.btn_capture);
        click(activity, R.id.btn_recapture);
        assertEquals(View.GONE, activity.findViewById(R.id.iv_photo).getVisibility());
        click(activity, R.id.btn_ok);
        assertEquals("请拍照后再提交", ShadowToast.getTextOfLatestToast());

        Intent next = captureAndSend(activity);
        assertEquals(RealAuthActivity.class.getName(), next.getComponent().getClassName());
        String image = ((PersonApproveModel) next.getSerializableExtra("approveModel")).getPersonModel().getLivebodyImage();
        assertTrue(image.startsWith(Backend.SERVER));
    }

    /**
     * With from set to PersonEditActivity_norelationAnyacount, the next screen is
     * HouseAddActivity, started with from livingauth.
     */
    @Test
    public void withNoHouseKnownThePhotoLeadsToAddingOne() {
        Intent next = captureAndSend(open("PersonEditActivity_norelationAnyacount"));
        assertEquals(HouseAddActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("livingauth", next.getStringExtra("from"));
    }
}
