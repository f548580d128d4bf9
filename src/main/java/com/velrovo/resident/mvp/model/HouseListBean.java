/*
 * Splits the person's residence records into three lists by state. All three hold PersonLiveModel,
 * so the same row code can show any of them. A list the answer leaves out stays null, not empty.
 */
package com.velrovo.resident.mvp.model;

import java.util.List;

/**
 * The user's houses: current ones, those awaiting approval, and those moved out of.
 */
public class HouseListBean {

    /**
     * Each list needs its own null check before it is iterated.
     */
    private List<PersonLiveModel> normalList;
    private List<PersonLiveModel> approveList;
    private List<PersonLiveModel> moveoutList;

    public List<PersonLiveModel> getNormalList() {
        return normalList;
    }

    public void setNormalList(List<PersonLiveModel> normalList) {
        this.normalList = normalList;
    }

    public List<PersonLiveModel> getApproveList() {
        return approveList;
    }

    public void setApproveList(List<PersonLiveModel> approveList) {
        this.approveList = approveList;
    }

    public List<PersonLiveModel> getMoveoutList() {
        return moveoutList;
    }

    public void setMoveoutList(List<PersonLiveModel> moveoutList) {
        this.moveoutList = moveoutList;
    }
}
