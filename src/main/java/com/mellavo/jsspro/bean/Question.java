package com.mellavo.jsspro.bean;

/**
 * One FAQ entry: title, summary, icon URL and the page it opens ("" when it opens none).
 */
public class Question {
    private String name;
    private String desc;
    private String icon;
    private String link = "";

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }
}
