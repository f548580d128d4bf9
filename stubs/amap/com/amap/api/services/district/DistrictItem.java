// Stand-in for AMap search's DistrictItem (com.amap.api.services.district), Gaode's map-search service,
// which needs Gaode's servers: one city or district and its city's telephone code.
package com.amap.api.services.district;

public class DistrictItem {
    private final String name;
    private final String citycode;

    public DistrictItem(String name, String citycode) {
        this.name = name;
        this.citycode = citycode;
    }

    public String getName() {
        return name;
    }

    public String getCitycode() {
        return citycode;
    }
}
