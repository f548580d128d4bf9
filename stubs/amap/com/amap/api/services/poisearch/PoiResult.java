// Stand-in for AMap search's PoiResult (com.amap.api.services.poisearch), Gaode's map-search service,
// which needs Gaode's servers. The app only declares a field of this type; nothing searches points of
// interest, so it has no members.
package com.amap.api.services.poisearch;

public class PoiResult {
}
