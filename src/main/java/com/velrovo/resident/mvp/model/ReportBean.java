/*
 * Carries one event report as plain strings; EventReportActivityPresenter.report passes the whole
 * object to AppApi.report together with the stored token. Fields are filled one at a time through
 * setters and nothing here checks them, so a field that is never set stays null.
 */
package com.velrovo.resident.mvp.model;

/**
 * An event report: its type, place, text and the uploaded photos' URLs (comma separated).
 */
public class ReportBean {

    private String eventType;
    private String content;
    private String address;
    /**
     * Latitude and longitude are held as text, not numbers, and are passed on unparsed.
     */
    private String lat;
    private String lng;
    private String images;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
