package com.velrovo.resident.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * The home page: the usual house and the banner images.
 */
public class HomepageBean {

    private PersonLiveModel oftenLive;
    private List<HomepageBean.Carousel> rotationImgs;

    public PersonLiveModel getOftenLive() {
        return oftenLive;
    }

    public void setOftenLive(PersonLiveModel oftenLive) {
        this.oftenLive = oftenLive;
    }

    public List<HomepageBean.Carousel> getRotationImgs() {
        return rotationImgs;
    }

    public void setRotationImgs(List<HomepageBean.Carousel> rotationImgs) {
        this.rotationImgs = rotationImgs;
    }

    /**
     * One banner image of the home page.
     */
    public static class Carousel implements Serializable {

        private Integer id;
        private String title;
        private String image;
        private String imageWithPrefix;
        private String url;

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImageWithPrefix() {
            return imageWithPrefix;
        }

        public void setImageWithPrefix(String imageWithPrefix) {
            this.imageWithPrefix = imageWithPrefix;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
