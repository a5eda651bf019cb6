/*
 * Holds one member's name, mobile, avatar URL and show_detail value, all as strings; show_detail
 * has a getter but no setter.
 */
package com.mellavo.jsspro.bean;

/** One row of a team-history ranking. */
public class Rank {
    /**
     * The strings are kept exactly as given; none is parsed into a number or URL type.
     */
    private String name;
    private String mobile;
    private String headimgurl;
    private String show_detail;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getShow_detail() {
        return show_detail;
    }

}
