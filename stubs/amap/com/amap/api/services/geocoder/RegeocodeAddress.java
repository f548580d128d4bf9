// Stand-in for AMap search's RegeocodeAddress (com.amap.api.services.geocoder), Gaode's map-search
// service, which needs Gaode's servers: the address of a point and the codes of its city and district.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String formatAddress;
    private final String city;
    private final String cityCode;
    private final String adCode;

    public RegeocodeAddress(String formatAddress, String city, String cityCode, String adCode) {
        this.formatAddress = formatAddress;
        this.city = city;
        this.cityCode = cityCode;
        this.adCode = adCode;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }
}
