package com.velrovo.resident.mvp.model;

import java.io.Serializable;

/**
 * What is sent for approval: approveType "1" first authentication with a house, "3" add or
 * change a house, "4" move out; lSource and lId name the record it starts from.
 */
public class PersonApproveModel implements Serializable {

    private String approveType;
    private PersonModel personModel;
    private PersonLiveModel personLiveModel;
    private String lSource;
    private String lId;
    private String valcode;

    public String getApproveType() {
        return approveType;
    }

    public void setApproveType(String approveType) {
        this.approveType = approveType;
    }

    public PersonModel getPersonModel() {
        return personModel;
    }

    public void setPersonModel(PersonModel personModel) {
        this.personModel = personModel;
    }

    public PersonLiveModel getPersonLiveModel() {
        return personLiveModel;
    }

    public void setPersonLiveModel(PersonLiveModel personLiveModel) {
        this.personLiveModel = personLiveModel;
    }

    public String getlSource() {
        return lSource;
    }

    public void setlSource(String lSource) {
        this.lSource = lSource;
    }

    public String getlId() {
        return lId;
    }

    public void setlId(String lId) {
        this.lId = lId;
    }

    public void setValcode(String valcode) {
        this.valcode = valcode;
    }
}
