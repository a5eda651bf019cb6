package com.mellavo.jsspro.bean;

/** A category or sort option of the micro-shop. */
public class ShopItem {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
