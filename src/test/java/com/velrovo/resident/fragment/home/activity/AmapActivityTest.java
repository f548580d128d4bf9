package com.velrovo.resident.fragment.home.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velrovo.resident.R;
import com.velrovo.resident.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking a place on the map (J13): centred on the device, the address under the pin, tips, share. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AmapActivityTest {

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

    @Test
    public void pickAPlaceFromTheTipsAndReturnIt() {
        deviceAtWestLake();
        AmapActivity map = Robolectric.buildActivity(AmapActivity.class).setup().get();
        TextView address = map.findViewById(R.id.tv_adrress);
        Backend.waitUntil(() -> address.getText().toString().contains("龙井路1号"));
        assertEquals("杭州市", ((TextView) map.findViewById(R.id.tv_city)).getText().toString());

        ((EditText) map.findViewById(R.id.et_search)).setText("外滩");
        ListView tips = map.findViewById(R.id.lv_address);
        Backend.waitUntil(() -> tips.getAdapter() != null && tips.getCount() > 0);
        assertEquals("外滩", tips.getAdapter().getItem(0));
        tips.performItemClick(null, 0, 0);
        Backend.waitUntil(() -> address.getText().toString().contains("中山东一路"));

        map.findViewById(R.id.tv_share).performClick();
        assertTrue(map.isFinishing());
        Intent result = shadowOf(map).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        assertEquals(address.getText().toString(), result.getStringExtra("address"));
        assertEquals(31.2402, result.getDoubleExtra("lat", 0), 0.001);
        assertEquals(121.4904, result.getDoubleExtra("lng", 0), 0.001);
    }
}
