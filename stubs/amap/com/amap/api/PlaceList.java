// Part of the AMap stand-in (com.amap.api.location, .services), Gaode's location and map-search
// services, which need Gaode's servers: the small list of places that the stand-in's location client,
// geocoding, reverse geocoding, input tips and district search work over, in place of those servers.
// Coordinates are GCJ-02 like AMap's, rounded; codes are the cities' telephone codes and the districts'
// administrative codes.
package com.amap.api;

import android.location.Location;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PlaceList {

    public static final class Place {
        public final String name;
        public final String province;
        public final String city;
        public final String cityCode;
        public final String district;
        public final String adCode;
        public final String address;
        public final double lat;
        public final double lng;

        Place(String name, String province, String city, String cityCode, String district, String adCode,
              String address, double lat, double lng) {
            this.name = name;
            this.province = province;
            this.city = city;
            this.cityCode = cityCode;
            this.district = district;
            this.adCode = adCode;
            this.address = address;
            this.lat = lat;
            this.lng = lng;
        }

        /** Province (left out when it is the city itself), city and district. */
        public String area() {
            return (province.equals(city) ? "" : province) + city + district;
        }

        public String formatAddress() {
            return area() + address + name;
        }

        /** True when city is empty or names this place's city by name, short name, city code or area code. */
        private boolean inCity(String query) {
            if (query == null || query.trim().isEmpty()) {
                return true;
            }
            String q = query.trim();
            if (q.matches("\\d{6}")) {
                return adCode.startsWith(q.substring(0, 4));
            }
            return city.equals(q) || shortName(city).equals(shortName(q)) || cityCode.equals(q);
        }
    }

    public static final List<Place> PLACES = Collections.unmodifiableList(Arrays.asList(
            new Place("天安门广场", "北京市", "北京市", "010", "东城区", "110101", "东长安街", 39.903740, 116.397827),
            new Place("北京西站", "北京市", "北京市", "010", "丰台区", "110106", "莲花池东路118号", 39.894910, 116.322056),
            new Place("中关村", "北京市", "北京市", "010", "海淀区", "110108", "中关村大街", 39.983840, 116.307479),
            new Place("外滩", "上海市", "上海市", "021", "黄浦区", "310101", "中山东一路", 31.240170, 121.490350),
            new Place("陆家嘴", "上海市", "上海市", "021", "浦东新区", "310115", "世纪大道", 31.239700, 121.499800),
            new Place("广州塔", "广东省", "广州市", "020", "海珠区", "440105", "阅江西路222号", 23.106440, 113.324520),
            new Place("深圳北站", "广东省", "深圳市", "0755", "龙华区", "440309", "致远中路28号", 22.609350, 114.029170),
            new Place("西湖", "浙江省", "杭州市", "0571", "西湖区", "330106", "龙井路1号", 30.242800, 120.148500),
            new Place("春熙路", "四川省", "成都市", "028", "锦江区", "510104", "春熙路", 30.657420, 104.080990),
            new Place("大雁塔", "陕西省", "西安市", "029", "雁塔区", "610113", "雁塔路", 34.218670, 108.964300),
            new Place("解放碑", "重庆市", "重庆市", "023", "渝中区", "500103", "民族路", 29.557140, 106.577020),
            new Place("黄鹤楼", "湖北省", "武汉市", "027", "武昌区", "420106", "蛇山西山坡特1号", 30.544980, 114.302650),
            new Place("夫子庙", "江苏省", "南京市", "025", "秦淮区", "320104", "贡院街152号", 32.020390, 118.788540),
            new Place("五四广场", "山东省", "青岛市", "0532", "市南区", "370202", "东海西路", 36.061610, 120.384370)
    ));

    private PlaceList() {
    }

    /** "北京市" and "北京" name the same city; "浦东新区" and "浦东" the same district. */
    public static String shortName(String name) {
        String n = name.trim();
        for (String suffix : new String[]{"新区", "市", "区", "县", "省"}) {
            if (n.length() > suffix.length() + 1 && n.endsWith(suffix)) {
                return n.substring(0, n.length() - suffix.length());
            }
        }
        return n;
    }

    /** Distance in metres, as Android's Location measures it. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        float[] results = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        return results[0];
    }

    public static Place nearest(double lat, double lng) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place p : PLACES) {
            double d = distance(lat, lng, p.lat, p.lng);
            if (d < bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return best;
    }

    /** The places whose name or address holds the keyword, those in the city first. */
    public static List<Place> search(String keyword, String city) {
        List<Place> inCity = new ArrayList<>();
        List<Place> others = new ArrayList<>();
        String k = keyword == null ? "" : keyword.trim();
        if (k.isEmpty()) {
            return inCity;
        }
        for (Place p : PLACES) {
            if (p.name.contains(k) || p.address.contains(k) || p.formatAddress().contains(k)) {
                (p.inCity(city) ? inCity : others).add(p);
            }
        }
        inCity.addAll(others);
        return inCity;
    }
}
