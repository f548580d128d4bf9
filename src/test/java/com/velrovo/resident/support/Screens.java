package com.velrovo.resident.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.velrovo.resident.MyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Starts screens under Robolectric, walks from one to the next, clicks and reads in them. */
public final class Screens {
    private final List<ActivityController<?>> started = new ArrayList<>();

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The screen that parent started last, which must be of the given type, started for real. */
    public <T extends Activity> T next(Activity parent, Class<T> type) {
        Intent intent = shadowOf(parent).peekNextStartedActivity();
        assertNotNull("nothing started from " + parent, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The screen gets its own copy of the extras, as on a device, where the intent is parcelled.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return start(type, copy);
    }

    /** Destroys every started screen, so none stays registered on EventBus. */
    public void destroyAll() {
        for (ActivityController<?> c : started) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    public static Intent intent(Class<?> type) {
        return new Intent(MyApplication.getInstance(), type);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A tap, then the main looper runs what it queued (ButterKnife takes the next tap only then). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Waits until the latest toast shows this text. */
    public static void toast(String expected) {
        Backend.waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Grants what MainActivity asks for at its start. */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** The device's last known fix, by the West Lake. */
    public static void deviceAtWestLake() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2429);
        fix.setLongitude(120.1486);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Clicks the view or list row showing exactly this text in the newest dialog. */
    public static void clickInDialog(String text) {
        Predicate<View> shows = v -> v instanceof TextView && text.contentEquals(((TextView) v).getText());
        Backend.waitUntil(() -> inDialog(shows) != null);
        View view = inDialog(shows);
        if (view.getParent() instanceof ListView) {
            ListView list = (ListView) view.getParent();
            list.performItemClick(view, list.getPositionForView(view), 0);
        } else {
            view.performClick();
        }
        Backend.waitUntil(() -> true);
    }

    public static View inDialog(Predicate<View> wanted) {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wanted);
    }

    /** The first view of the tree, depth first, that is wanted. */
    public static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
