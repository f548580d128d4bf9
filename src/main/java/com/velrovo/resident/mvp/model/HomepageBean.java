/*
 * Pairs the person's usual residence record with the list of banner images for the home page. Both
 * fields start null, so a part the answer lacks reads as null rather than as an empty record or
 * list.
 */
package com.velrovo.resident.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * The home page: the usual house and the banner images.
 */
public class HomepageBean {

    private PersonLiveModel oftenLive;
    /**
     * The list can be null, so check it before sizing or iterating; each element holds only an
     * image address.
     */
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

        /**
         * This is the only field of a banner, and it stays null when no image was given.
         */
        private String imageWithPrefix;

        public String getImageWithPrefix() {
            return imageWithPrefix;
        }

        public void setImageWithPrefix(String imageWithPrefix) {
            this.imageWithPrefix = imageWithPrefix;
        }
    }
}
