package com.velrovo.resident.fragment.mine.activity;

import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.HouseListBean;
import com.velrovo.resident.mvp.model.PersonApproveModel;
import com.velrovo.resident.mvp.model.PersonLiveModel;
import com.velrovo.resident.support.Backend;
import com.velrovo.resident.utils.SPUtil;

/** Clicks in the house screens' lists, and reads and prepares the server's records. */
final class HouseScreens {
    private static final Gson GSON = new Gson();

    static void clickRow(RecyclerView list, int position) {
        Backend.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The signed-in person's records as the server lists them. */
    static HouseListBean houses() {
        return GSON.fromJson(GSON.toJson(Backend.api().getHouseList(SPUtil.getToken()).blockingFirst().getData()),
                HouseListBean.class);
    }

    static PersonLiveModel record(String id, String lSource) {
        return GSON.fromJson(GSON.toJson(Backend.api().houseDetail(SPUtil.getToken(), id, lSource).blockingFirst().getData()),
                PersonLiveModel.class);
    }

    /** Submits an approval request (type 3 a house, type 4 a move-out) as the house screens send it. */
    static void request(String approveType, String liveJson) {
        PersonApproveModel body = GSON.fromJson("{\"approveType\":\"" + approveType + "\",\"personLiveModel\":"
                + liveJson + "}", PersonApproveModel.class);
        BaseBean answer = Backend.api().submitHouse(body, SPUtil.getToken()).blockingFirst();
        if (!"200".equals(answer.getCode())) {
            throw new AssertionError(answer.getMsg());
        }
    }

    /** Requests house 102 with a deed number and a picture; the pending record's id. */
    static String requestHouse102() {
        request("3", "{\"communityId\":1,\"buildId\":1,\"unitId\":1,\"houseId\":102,\"relationship\":\"1\","
                + "\"liveType\":\"1\",\"personClass\":\"1\",\"certityCerdent\":\"1\",\"certityCode\":\"A1\","
                + "\"image\":\"" + Backend.SERVER + "files/deed1.png\"}");
        for (PersonLiveModel m : houses().getApproveList()) {
            if (m.getHouseId() == 102) {
                return String.valueOf(m.getId());
            }
        }
        throw new AssertionError("no request for house 102");
    }
}
