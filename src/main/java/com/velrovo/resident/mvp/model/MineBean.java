/*
 * Gathers the figures and texts of the mine tab in one Serializable object, with only getters and
 * setters. Every state is kept as text, as the server sends it, and nothing here parses or checks
 * it.
 */
package com.velrovo.resident.mvp.model;

import java.io.Serializable;

/**
 * The mine tab's summary: personInfo is the identity record's state (已认证, 审核中, 已通过,
 * 已拒绝, 已撤回 or 待完善), isVerify "1" when real-name verified.
 */
public class MineBean implements Serializable {

    private String nickName;
    private String tel;
    /**
     * liveNum is a primitive int, so a missing value reads as 0 rather than null, unlike the
     * String fields beside it.
     */
    private int liveNum;
    /**
     * personInfo has to be compared as a String against the state texts, so a different spelling
     * or a null matches none of them.
     */
    private String personInfo;
    private String oftenAddress;
    private String headImg;
    /**
     * isVerify is a String flag rather than a boolean, so a check compares it as text with "1",
     * and null counts as not verified.
     */
    private String isVerify;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getLiveNum() {
        return liveNum;
    }

    public void setLiveNum(int liveNum) {
        this.liveNum = liveNum;
    }

    public String getPersonInfo() {
        return personInfo;
    }

    public void setPersonInfo(String personInfo) {
        this.personInfo = personInfo;
    }

    public String getOftenAddress() {
        return oftenAddress;
    }

    public void setOftenAddress(String oftenAddress) {
        this.oftenAddress = oftenAddress;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getIsVerify() {
        return isVerify;
    }

    public void setIsVerify(String isVerify) {
        this.isVerify = isVerify;
    }
}
