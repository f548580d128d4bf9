// Stand-in for AMap search's AMapException (com.amap.api.services.core), Gaode's map-search service,
// which needs Gaode's servers: the outcome of a search, 1000 when it went well.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The stand-in's code for a district search whose keywords name no district it knows. */
    public static final int CODE_AMAP_NO_DISTRICT = 1901;

    private final int errorCode;

    public AMapException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
