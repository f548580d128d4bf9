/*
 * Keeps the account's fields as plain properties, with a no-argument constructor and a constructor
 * that takes every field. Login sends some of the fields and the answer fills others, so at any
 * time several may be null. Nothing here validates or derives a value.
 */
package com.velrovo.resident.mvp.model;

/**
 * The account: the login request (tel with password or SMS code in valcode) and the login answer
 * (with access_token); also the greenDAO entity of table USER (db/UserDao).
 */
public class User {

    /**
     * The field name keeps its underscore, and its accessors, getAccess_token and setAccess_token,
     * follow that name as it stands.
     */
    private String access_token;
    private String createTime;
    private String gesture;
    private String headImg;
    /**
     * id is a Long and may be null on an object that has not been stored yet.
     */
    private Long id;
    /**
     * isGesture and isVerify are text flags, not booleans, so a null one must be treated as unset.
     */
    private String isGesture;
    private String isVerify;
    private String nickName;
    /**
     * password, passwordType and valcode are kept on the same object as the login answer, so an
     * instance may still hold them after login unless a caller clears them.
     */
    private String password;
    private String passwordType;
    /**
     * personId is boxed and stays null when the answer carries no linked person.
     */
    private Integer personId;
    private String tel;
    private String updateTime;
    private String valcode;

    /**
     * The parameters follow the field names in alphabetical order, from access_token to valcode,
     * and must be passed in that order. Twelve of the fourteen are String, so swapping two of them
     * still compiles and only shows up as wrong data.
     */
    public User(String access_token, String createTime, String gesture, String headImg, Long id, String isGesture, String isVerify, String nickName, String password, String passwordType, Integer personId, String tel, String updateTime, String valcode) {
        this.access_token = access_token;
        this.createTime = createTime;
        this.gesture = gesture;
        this.headImg = headImg;
        this.id = id;
        this.isGesture = isGesture;
        this.isVerify = isVerify;
        this.nickName = nickName;
        this.password = password;
        this.passwordType = passwordType;
        this.personId = personId;
        this.tel = tel;
        this.updateTime = updateTime;
        this.valcode = valcode;
    }

    /**
     * Leaves every field null, for code that builds the object first and sets its fields after.
     */
    public User() {
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGesture() {
        return gesture;
    }

    public void setGesture(String gesture) {
        this.gesture = gesture;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIsGesture() {
        return isGesture;
    }

    public void setIsGesture(String isGesture) {
        this.isGesture = isGesture;
    }

    public String getIsVerify() {
        return isVerify;
    }

    public void setIsVerify(String isVerify) {
        this.isVerify = isVerify;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPasswordType() {
        return passwordType;
    }

    public void setPasswordType(String passwordType) {
        this.passwordType = passwordType;
    }

    public Integer getPersonId() {
        return personId;
    }

    public void setPersonId(Integer personId) {
        this.personId = personId;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getValcode() {
        return valcode;
    }

    public void setValcode(String valcode) {
        this.valcode = valcode;
    }
}
