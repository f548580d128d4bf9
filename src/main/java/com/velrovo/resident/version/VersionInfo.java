package com.velrovo.resident.version;

/**
 * The server's answer to the version check: isNew "1" when a newer version exists, isForce "1"
 * when updating is required, with its version name, description and the APK's url.
 */
public class VersionInfo {

    private String isNew;
    private String version;
    private String isForce;
    private String description;
    private String url;

    public String getIsNew() {
        return isNew;
    }

    public String getVersion() {
        return version;
    }

    public String getIsForce() {
        return isForce;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
