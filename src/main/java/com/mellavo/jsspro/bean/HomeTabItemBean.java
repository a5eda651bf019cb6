/*
 * One home tab entry held in public fields, with no accessors.
 */
package com.mellavo.jsspro.bean;

public class HomeTabItemBean {
    public String id;
    public String label_type;
    public String label_name;
}
