/*
 * Holds one banner's image and target link as strings, each read and written through a plain
 * getter and setter.
 */
package com.mellavo.jsspro.bean;

/** A banner of the legacy home page. */
public class HomeBanner {
    private String image;
    private String link;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

}
