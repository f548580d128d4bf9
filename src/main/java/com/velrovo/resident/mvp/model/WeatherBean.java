/*
 * Maps the weather answer as nested holders: a list of entries, each with a basic part giving the
 * location and a now part giving the temperature. Reaching the temperature takes
 * getHeWeather6().get(0).getNow().getTmp(), and the list may be null or empty and each part may be
 * null. Nothing here checks any step of that path.
 */
package com.velrovo.resident.mvp.model;

import java.util.List;

/**
 * The weather service's current weather: HeWeather6[0].basic.location and .now.tmp.
 */
public class WeatherBean {

    /**
     * The capitalised field name stands as it is, and its accessors follow it.
     */
    private List<HeWeather6Bean> HeWeather6;

    public List<HeWeather6Bean> getHeWeather6() {
        return HeWeather6;
    }

    public void setHeWeather6(List<HeWeather6Bean> HeWeather6) {
        this.HeWeather6 = HeWeather6;
    }

    /**
     * An entry of the list, split into the place part and the current-conditions part.
     */
    public static class HeWeather6Bean {

        private BasicBean basic;
        private NowBean now;

        public BasicBean getBasic() {
            return basic;
        }

        public void setBasic(BasicBean basic) {
            this.basic = basic;
        }

        public NowBean getNow() {
            return now;
        }

        public void setNow(NowBean now) {
            this.now = now;
        }
    }

    public static class BasicBean {

        private String location;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }

    public static class NowBean {

        /**
         * tmp is kept as a String, so it must be parsed before any arithmetic, and it shows as
         * sent.
         */
        private String tmp;

        public String getTmp() {
            return tmp;
        }

        public void setTmp(String tmp) {
            this.tmp = tmp;
        }
    }
}
