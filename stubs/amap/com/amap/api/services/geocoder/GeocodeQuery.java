// Stand-in for AMap search's GeocodeQuery (com.amap.api.services.geocoder), Gaode's map-search service,
// which needs Gaode's servers: a place name to find, within a city (its name or code; empty for all).
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getCity() {
        return city;
    }
}
