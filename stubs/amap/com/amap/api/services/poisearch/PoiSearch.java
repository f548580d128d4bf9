// Stand-in for AMap search's PoiSearch and PoiSearch.Query (com.amap.api.services.poisearch), Gaode's
// map-search service, which needs Gaode's servers. The app only declares fields of these types; nothing
// searches points of interest, so they have no members.
package com.amap.api.services.poisearch;

public class PoiSearch {

    public static class Query {
    }
}
