package com.velrovo.resident.version;

/**
 * A download: the file's name, the folder it goes to, its url, and how many bytes it has and has
 * received so far.
 */
public class TaskInfo {

    private String name;
    private String path;
    private String url;
    private long contentLen;
    private long completedLen;

    public TaskInfo(String name, String path, String url) {
        this.name = name;
        this.path = path;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public long getContentLen() {
        return contentLen;
    }

    public void setContentLen(long contentLen) {
        this.contentLen = contentLen;
    }

    public long getCompletedLen() {
        return completedLen;
    }

    public void setCompletedLen(long completedLen) {
        this.completedLen = completedLen;
    }
}
