/*
 * Holds one house entry of the house picker as plain fields, each with only a getter and setter
 * and no logic of its own. All ten fields are boxed numbers or Strings, so an instance can go
 * through Java serialization as a whole.
 */
package com.velrovo.resident.mvp.model;

import java.io.Serializable;

/**
 * A house (room) of the picker, with the community, building, unit and floor it is in.
 */
public class FloorBean implements Serializable {

    /**
     * Boxed types let each id and count stay null when the answer leaves it out, so a caller must
     * check before unboxing.
     */
    private Integer id;
    private Integer communityId;
    private String communityName;
    /**
     * buildId is a Long while the other ids are Integer, and code that compares or passes it on
     * has to keep that type.
     */
    private Long buildId;
    private String buildName;
    private Integer unitId;
    private String unitName;
    /**
     * floorNum and floorNumStr are set separately, and nothing here keeps the number and its text
     * in step.
     */
    private Integer floorNum;
    private String floorNumStr;
    private Integer houseNum;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCommunityId() {
        return communityId;
    }

    public void setCommunityId(Integer communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public Long getBuildId() {
        return buildId;
    }

    public void setBuildId(Long buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public Integer getUnitId() {
        return unitId;
    }

    public void setUnitId(Integer unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public Integer getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(Integer floorNum) {
        this.floorNum = floorNum;
    }

    public String getFloorNumStr() {
        return floorNumStr;
    }

    public void setFloorNumStr(String floorNumStr) {
        this.floorNumStr = floorNumStr;
    }

    public Integer getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(Integer houseNum) {
        this.houseNum = houseNum;
    }
}
