// Stand-in for AMap search's Tip (com.amap.api.services.help), Gaode's map-search service, which needs
// Gaode's servers: one suggested place.
package com.amap.api.services.help;

public class Tip {
    private final String name;

    public Tip(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
