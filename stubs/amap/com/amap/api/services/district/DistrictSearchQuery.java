// Stand-in for AMap search's DistrictSearchQuery (com.amap.api.services.district), Gaode's map-search
// service, which needs Gaode's servers: the name of a city or district to look up.
package com.amap.api.services.district;

public class DistrictSearchQuery {
    private String keywords;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
