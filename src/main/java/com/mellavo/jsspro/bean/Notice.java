/*
 * Carries one notice as the server sends it: title, description, date, icon, link and a count of
 * unread items behind it.
 */
package com.mellavo.jsspro.bean;

/** A message-centre notice; icon and link are paths on the web root. */
public class Notice {
    private String title;
    private String desc;
    private String date;
    private String icon;
    private String link;
    /**
     * This is a primitive int, so it stays 0 rather than null whenever no value is filled in.
     */
    private int unread_count;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public String getDate() {
        return date;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getUnread_count() {
        return unread_count;
    }

}
