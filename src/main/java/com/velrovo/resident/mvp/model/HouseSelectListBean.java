/*
 * Holds a type description, an image string and two lists of PersonLiveModel entries split into
 * enabled and disabled groups. Every accessor stores or returns the given reference directly, so a
 * list changed after setEnableList or setDisableList also changes what this bean returns.
 */
package com.velrovo.resident.mvp.model;

import java.io.Serializable;
import java.util.List;

public class HouseSelectListBean implements Serializable {

    private String liveTypeStr;//代表居住类型中文描述	string
    private String            imageWithPrefix;
    private List<PersonLiveModel> enableList;//代表启用模块
    private List<PersonLiveModel> disableList;//代表禁用模块


    public String getLiveTypeStr() {
        return liveTypeStr;
    }

    public void setLiveTypeStr(String liveTypeStr) {
        this.liveTypeStr = liveTypeStr;
    }

    public String getImageWithPrefix() {
        return imageWithPrefix;
    }

    public void setImageWithPrefix(String imageWithPrefix) {
        this.imageWithPrefix = imageWithPrefix;
    }

    public List<PersonLiveModel> getEnableList() {
        return enableList;
    }

    public void setEnableList(List<PersonLiveModel> enableList) {
        this.enableList = enableList;
    }

    public List<PersonLiveModel> getDisableList() {
        return disableList;
    }

    public void setDisableList(List<PersonLiveModel> disableList) {
        this.disableList = disableList;
    }
}
