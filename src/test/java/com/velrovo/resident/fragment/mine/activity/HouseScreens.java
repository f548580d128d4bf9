package com.velrovo.resident.fragment.mine.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velrovo.resident.MyApplication;
import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.HouseListBean;
import com.velrovo.resident.mvp.model.PersonApproveModel;
import com.velrovo.resident.mvp.model.PersonLiveModel;
import com.velrovo.resident.support.Backend;
import com.velrovo.resident.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Starts the house screens, clicks in them, and reads and prepares the server's records. */
final class HouseScreens {
    private static final Gson GSON = new Gson();
    private final List<ActivityController<?>> started = new ArrayList<>();

    <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Starts the screen that the given one asked for, with the intent it sent. */
    <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        return start(type, intent);
    }

    /** Destroys every started screen, so none stays registered on EventBus. */
    void destroyAll() {
        for (ActivityController<?> c : started) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static Intent intent(Class<?> type) {
        return new Intent(MyApplication.getInstance(), type);
    }

    /** Clicks a bound view once the previous click has let go (ButterKnife's clicks are debounced). */
    static void click(View view) {
        Backend.waitUntil(() -> true);
        view.performClick();
        Backend.waitUntil(() -> true);
    }

    static void clickRow(RecyclerView list, int position) {
        Backend.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Clicks the view or list row showing exactly this text in the newest dialog. */
    static void clickInDialog(String text) {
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

    static View inDialog(Predicate<View> wanted) {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wanted);
    }

    private static View find(View view, Predicate<View> wanted) {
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

    static AppApi api() {
        return MyApplication.getAppComponent().getRetrofitBuilder().baseUrl(AppApi.HOST)
                .client(MyApplication.getAppComponent().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(AppApi.class);
    }

    /** The signed-in person's records as the server lists them. */
    static HouseListBean houses() {
        return GSON.fromJson(GSON.toJson(api().getHouseList(SPUtil.getToken()).blockingFirst().getData()),
                HouseListBean.class);
    }

    static PersonLiveModel record(String id, String lSource) {
        return GSON.fromJson(GSON.toJson(api().houseDetail(SPUtil.getToken(), id, lSource).blockingFirst().getData()),
                PersonLiveModel.class);
    }

    /** Submits an approval request (type 3 a house, type 4 a move-out) as the house screens send it. */
    static void request(String approveType, String liveJson) {
        PersonApproveModel body = GSON.fromJson("{\"approveType\":\"" + approveType + "\",\"personLiveModel\":"
                + liveJson + "}", PersonApproveModel.class);
        BaseBean answer = api().submitHouse(body, SPUtil.getToken()).blockingFirst();
        if (!"200".equals(answer.getCode())) {
            throw new AssertionError(answer.getMsg());
        }
    }

    /** Requests house 102 with a deed number and a picture; the pending record's id. */
    static String requestHouse102() {
        request("3", "{\"communityId\":1,\"buildId\":1,\"unitId\":1,\"houseId\":102,\"relationship\":\"1\","
                + "\"liveType\":\"1\",\"personClass\":\"1\",\"certityCerdent\":\"1\",\"certityCode\":\"A1\","
                + "\"image\":\"" + System.getProperty("resident.server") + "files/deed1.png\"}");
        for (PersonLiveModel m : houses().getApproveList()) {
            if (m.getHouseId() == 102) {
                return String.valueOf(m.getId());
            }
        }
        throw new AssertionError("no request for house 102");
    }
}
