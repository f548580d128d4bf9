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
import com.google.gson.JsonObject;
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

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Starts the house screens and reads the server's records for the house tests. */
final class HouseScreens {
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

    /** Clicks the view showing exactly this text in the newest dialog. */
    static void clickInDialog(String text) {
        Backend.waitUntil(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (view.getParent() instanceof ListView) {
            ListView list = (ListView) view.getParent();
            list.performItemClick(view, list.getPositionForView(view), 0);
        } else {
            view.performClick();
        }
        Backend.waitUntil(() -> true);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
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
        Gson gson = new Gson();
        Object data = api().getHouseList(SPUtil.getToken()).blockingFirst().getData();
        return gson.fromJson(gson.toJson(data), HouseListBean.class);
    }

    /** The record with this id as the detail screen reads it. */
    static PersonLiveModel record(String id, String lSource) {
        Gson gson = new Gson();
        Object data = api().houseDetail(SPUtil.getToken(), id, lSource).blockingFirst().getData();
        return gson.fromJson(gson.toJson(data), PersonLiveModel.class);
    }

    /** Sends a request for the house as the add screen does (type 3) or a move-out (type 4); the record's id. */
    static String request(String approveType, String liveJson) {
        Gson gson = new Gson();
        PersonApproveModel body = gson.fromJson("{\"approveType\":\"" + approveType + "\",\"personLiveModel\":"
                + liveJson + "}", PersonApproveModel.class);
        BaseBean answer = api().submitHouse(body, SPUtil.getToken()).blockingFirst();
        if (!"200".equals(answer.getCode())) {
            throw new AssertionError(answer.getMsg());
        }
        String houseId = gson.fromJson(liveJson, JsonObject.class).has("houseId")
                ? gson.fromJson(liveJson, JsonObject.class).get("houseId").getAsString() : null;
        for (PersonLiveModel m : houses().getApproveList()) {
            if (String.valueOf(m.getHouseId()).equals(houseId)) {
                return String.valueOf(m.getId());
            }
        }
        return gson.fromJson(liveJson, JsonObject.class).get("id").getAsString();
    }

    /** A request for house 102 with a deed number and one picture, as the add screen sends it. */
    static String requestHouse102() {
        return request("3", "{\"communityId\":1,\"buildId\":1,\"unitId\":1,\"houseId\":102,\"relationship\":\"1\","
                + "\"liveType\":\"1\",\"personClass\":\"1\",\"certityCerdent\":\"1\",\"certityCode\":\"A1\","
                + "\"image\":\"" + System.getProperty("resident.server") + "files/deed1.png\"}");
    }

    static Intent intent(Class<?> type) {
        return new Intent(MyApplication.getInstance(), type);
    }
}
