/*
 * Carries what was read from both sides of an ID card together with the paths of the two photos.
 * Every field is a String, so names, dates and numbers keep whatever form they arrived in. Nothing
 * here parses, checks or joins them.
 */
package com.velrovo.resident.mvp.model;

import java.io.Serializable;

/**
 * The fields read from the two sides of an ID card, with the two photos' paths.
 */
public class MineIDCardBean implements Serializable {

    private String name;
    private String gender;
    private String ethnic;
    /**
     * birthday is kept as raw text, so any date arithmetic or comparison has to parse it first in
     * the format the reader produced.
     */
    private String birthday;
    private String address;
    /**
     * idNumber is a String, so any leading zeros and a trailing letter survive; keep it a String
     * if the type is changed.
     */
    private String idNumber;
    /**
     * signDate and expiryDate are free text like birthday, so a validity check has to parse both
     * before comparing them with today.
     */
    private String signDate;
    private String expiryDate;
    private String issueAuthority;
    /**
     * imgFront and imgOppo hold the front and back photo paths, set independently, so one may be
     * present while the other is null.
     */
    private String imgFront;
    private String imgOppo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEthnic() {
        return ethnic;
    }

    public void setEthnic(String ethnic) {
        this.ethnic = ethnic;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getIssueAuthority() {
        return issueAuthority;
    }

    public void setIssueAuthority(String issueAuthority) {
        this.issueAuthority = issueAuthority;
    }

    public String getImgFront() {
        return imgFront;
    }

    public void setImgFront(String imgFront) {
        this.imgFront = imgFront;
    }

    public String getImgOppo() {
        return imgOppo;
    }

    public void setImgOppo(String imgOppo) {
        this.imgOppo = imgOppo;
    }
}
