/*
 * Walks the house picker chain under Robolectric. HouseAddActivity opens PlotSelectActivity, and
 * each pick on a list screen starts the next level, down to HouseSelectActivity. After the room is
 * chosen, passUp hands each finished child's result to its parent through the shadows, innermost
 * first, to check that the whole chain closes. The second test starts HouseSelectActivity alone,
 * with the mode and the edited record written to shared preferences, to check when an already held
 * room is accepted.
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
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.mvp.model.FloorBean;
import com.velrovo.resident.support.Backend;
import com.velrovo.resident.support.Screens;
import com.velrovo.resident.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Community, building, unit, floor and room; a free room fills the add screen, a held one is refused. */
@RunWith(RobolectricTestRunner.class)
public class HousePickerTest {
    /**
     * Keeps the started activities so destroyAll can tear them down after each test.
     */
    private final Screens screens = new Screens();

    @Before
    public void setUp() {
        Backend.fresh();
        Backend.login("13800000001", "123456");
    }

    @After
    public void destroy() {
        screens.destroyAll();
    }

    /**
     * Waits until the adapter holds exactly count rows, so later reads see loaded data rather than
     * an empty list.
     */
    private static RecyclerView rows(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /**
     * Waits for the row's view holder first, because a RecyclerView returns null for a position
     * that is not yet laid out.
     */
    private static String row(RecyclerView list, int position) {
        Backend.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name))
                .getText().toString();
    }

    /** Picks the row and starts the screen it asked for. */
    private <T extends Activity> T pick(Activity from, RecyclerView list, int position, Class<T> next) {
        // clickRow waits for the row to be bound before it clicks, and screens.next then takes the
        // activity that the click started.
        HouseScreens.clickRow(list, position);
        return screens.next(from, next);
    }

    /** Hands the child's RESULT_OK back to the screen that started it for the result. */
    private static void passUp(Activity parent, Activity child, Intent request) {
        // The child's own start intent serves as the request, paired with its result code and
        // data, as the system would hand them back when the child finishes.
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /**
     * Typing 翠湖 in the search box leaves one community, and clearing it restores both, with 阳光花园
     * first. The first row is picked at each level, then room 102 at index 1. That fills the add
     * screen's tv_house with community, building, unit and room joined: 阳光花园 + 1号楼 + 1单元 + 102,
     * with no floor text.
     */
    @Test
    public void aFreeRoomWalkedToFromTheAddScreenFillsItAndClosesThePicker() {
        HouseAddActivity add = screens.start(HouseAddActivity.class, intent(HouseAddActivity.class).putExtra("from", "new"));
        click(add.findViewById(R.id.tv_house));

        PlotSelectActivity plot = screens.next(add, PlotSelectActivity.class);
        RecyclerView communities = rows(plot, R.id.recyclerView, 2);
        ((EditText) plot.findViewById(R.id.et_search)).setText("翠湖");
        Backend.waitUntil(() -> communities.getAdapter().getItemCount() == 1);
        assertEquals("翠湖苑", row(communities, 0));
        ((EditText) plot.findViewById(R.id.et_search)).setText("");
        Backend.waitUntil(() -> communities.getAdapter().getItemCount() == 2);
        assertEquals("阳光花园", row(communities, 0));

        BuildingSelectActivity building = pick(plot, communities, 0, BuildingSelectActivity.class);
        RecyclerView builds = rows(building, R.id.recyclerView, 2);
        assertEquals("1号楼", row(builds, 0));
        UnitSelectActivity unit = pick(building, builds, 0, UnitSelectActivity.class);
        RecyclerView units = rows(unit, R.id.recyclerView, 2);
        assertEquals("1单元", row(units, 0));
        FloorSelectActivity floor = pick(unit, units, 0, FloorSelectActivity.class);
        RecyclerView floors = rows(floor, R.id.recyclerView, 2);
        assertEquals("1层", row(floors, 0));
        HouseSelectActivity room = pick(floor, floors, 0, HouseSelectActivity.class);
        RecyclerView rooms = rows(room, R.id.recylerView, 2);
        assertEquals("102", row(rooms, 1));

        HouseScreens.clickRow(rooms, 1);
        Backend.waitUntil(room::isFinishing);
        // The add screen already shows the room before any result is passed up the chain.
        assertEquals("阳光花园1号楼1单元102", text(add, R.id.tv_house));
        // Results go up from room to plot. After all four, every picker is finishing and plot ends
        // with RESULT_OK.
        passUp(floor, room, room.getIntent());
        passUp(unit, floor, floor.getIntent());
        passUp(building, unit, unit.getIntent());
        passUp(plot, building, building.getIntent());
        assertTrue(floor.isFinishing() && unit.isFinishing() && building.isFinishing() && plot.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(plot).getResultCode());
    }

    /**
     * On floor 1 of unit 1, room row 0 is refused in "new" mode with a toast, and the screen stays
     * open. In "edite" mode, with a stored PersonLiveModel naming houseId 101, the same row is
     * accepted and the screen finishes.
     */
    @Test
    public void aRoomAlreadyHeldIsRefusedUnlessItIsTheOneBeingEdited() {
        // Only the unit id and floor number are set; this bean is the floor extra the room screen
        // receives.
        FloorBean firstFloor = new FloorBean();
        firstFloor.setUnitId(1);
        firstFloor.setFloorNum(1);
        Intent intent = intent(HouseSelectActivity.class).putExtra("floor", firstFloor);

        // The mode is kept in shared preferences under the key from, so it is written before each
        // start rather than passed in the intent.
        SPUtil.setStringPreferences(MyApplication.getInstance(), "com.velrovo.resident", "from", "new");
        HouseSelectActivity room = screens.start(HouseSelectActivity.class, intent);
        HouseScreens.clickRow(rows(room, R.id.recylerView, 2), 0);
        toast("您选择的房屋已存在，请重新选择");
        assertFalse(room.isFinishing());

        SPUtil.setStringPreferences(MyApplication.getInstance(), "com.velrovo.resident", "from", "edite");
        SPUtil.setStringPreferences(MyApplication.getInstance(), "com.velrovo.resident", "PersonLiveModel",
                "{\"houseId\":101}");
        HouseSelectActivity edit = screens.start(HouseSelectActivity.class, intent);
        HouseScreens.clickRow(rows(edit, R.id.recylerView, 2), 0);
        Backend.waitUntil(edit::isFinishing);
    }
}
