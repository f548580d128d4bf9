package com.velrovo.resident.utils;

/**
 * Keys shared between screens.
 */
public class Constants {

    /** SPUtil key of the place last picked on the map, as "lat,lng". */
    public static final String LATLNG = "latlng";
}
