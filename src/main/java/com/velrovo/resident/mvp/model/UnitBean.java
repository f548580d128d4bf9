/*
 * Holds a unit's id and name; because it is Serializable, it can be put into an Intent extra or a
 * Bundle.
 */
package com.velrovo.resident.mvp.model;

import java.io.Serializable;

/**
 * A unit of a building in the house picker.
 */
public class UnitBean implements Serializable {

    /**
     * A boxed Integer, so it is null, not 0, until set.
     */
    private Integer id;
    private String unitName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
