package com.mellavo.jsspro.bean;

/** A team function entry; link_url is "native:<page>" or a path on the host. */
public class Feature {
    private String title;
    private String icon;
    private String link_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLink_url() {
        return link_url;
    }

}
