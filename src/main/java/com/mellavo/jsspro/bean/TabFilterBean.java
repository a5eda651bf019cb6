/*
 * One filter tab entry held in public fields.
 */
package com.mellavo.jsspro.bean;

public class TabFilterBean {
    public String id;
    public String label_type;
    public String label_name;
    public boolean isSelected;

    public static final String TYPE_TITLE = "TYPE_TITLE";
    public static final String TYPE_ALL = "TYPE_ALL";
    public static final String TYPE_CHILD = "TYPE_CHILD";

    /**
     * Plain String; nothing limits it to the TYPE_ constants above.
     */
    public String selectType;

}
