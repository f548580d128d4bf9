/*
 * Wraps one page of notices: the list of entries plus the total page count the server reports.
 * Only the inner entry type is Serializable, while the page wrapper is not. Each entry holds
 * display texts, a cover image address and a web page address.
 */
package com.velrovo.resident.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of notices.
 */
public class NotificationBean {

    /**
     * The list stays null when the answer omits it, so an empty page and a missing list look
     * different to callers.
     */
    private List<NotificationListBean> list;
    /**
     * pages is a primitive int, so it reads 0 when absent; a caller that compares its page number
     * against it to decide whether to load more will then load no further pages.
     */
    private int pages;

    public List<NotificationListBean> getList() {
        return list;
    }

    public void setList(List<NotificationListBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * One notice of a page.
     */
    public static class NotificationListBean implements Serializable {

        /**
         * The id is boxed and may be null, so unboxing it without a check throws.
         */
        private Integer id;
        private String title;
        private String createTime;
        private String orgName;
        private String coverImageWithPrefix;
        /**
         * h5Url is kept as plain text and is not checked here before a caller opens it.
         */
        private String h5Url;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getCoverImageWithPrefix() {
            return coverImageWithPrefix;
        }

        public void setCoverImageWithPrefix(String coverImageWithPrefix) {
            this.coverImageWithPrefix = coverImageWithPrefix;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }
    }
}
