/*
 * Runs AmapActivity with the device placed by deviceAtWestLake. The address under the pin fills in
 * and the search field yields tips. Picking a tip moves the address, and share returns the address
 * and coordinates as an OK result. A second test only creates the activity, then checks that a
 * drag and a share leave the screen open with a toast.
 */
package com.velrovo.resident.fragment.home.activity;

import static com.velrovo.resident.support.Screens.deviceAtWestLake;
import static com.velrovo.resident.support.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velrovo.resident.R;
import com.velrovo.resident.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Picking a place on the map: centred on the device, the address under the pin, tips, share. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AmapActivityTest {

    @Test
    public void pickAPlaceFromTheTipsAndReturnIt() {
        deviceAtWestLake();
        AmapActivity map = Robolectric.buildActivity(AmapActivity.class).setup().get();
        TextView address = map.findViewById(R.id.tv_adrress);
        // Waits until the line under the pin shows the street for the device's location.
        Backend.waitUntil(() -> address.getText().toString().contains("龙井路1号"));
        assertEquals("杭州市", text(map, R.id.tv_city));

        ((EditText) map.findViewById(R.id.et_search)).setText("外滩");
        ListView tips = map.findViewById(R.id.lv_address);
        Backend.waitUntil(() -> tips.getAdapter() != null && tips.getCount() > 0);
        assertEquals("外滩", tips.getAdapter().getItem(0));
        // Choosing the first tip moves the pin, and the address changes to one on 中山东一路.
        tips.performItemClick(null, 0, 0);
        Backend.waitUntil(() -> address.getText().toString().contains("中山东一路"));

        map.findViewById(R.id.tv_share).performClick();
        assertTrue(map.isFinishing());
        Intent result = shadowOf(map).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        assertEquals(address.getText().toString(), result.getStringExtra("address"));
        // Coordinates are compared within 0.001 degrees.
        assertEquals(31.2402, result.getDoubleExtra("lat", 0), 0.001);
        assertEquals(121.4904, result.getDoubleExtra("lng", 0), 0.001);
    }

    @Test
    public void aDragAndAShareBeforeTheMapHasLoadedAreTakenQuietly() {
        // Only create() runs, without start or resume.
        AmapActivity map = Robolectric.buildActivity(AmapActivity.class).create().get();
        View view = map.findViewById(R.id.map);
        long t = SystemClock.uptimeMillis();
        // Touch down at (100,100), move to (60,60) 10 ms later and lift at 20 ms, a 40-pixel drag.
        // The test passes as long as this throws nothing.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 60, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 60, 0));

        map.findViewById(R.id.tv_share).performClick();
        // Sharing without a loaded location leaves the screen open and shows a toast.
        assertFalse(map.isFinishing());
        assertEquals("请选择正确的地址", ShadowToast.getTextOfLatestToast());
    }
}
