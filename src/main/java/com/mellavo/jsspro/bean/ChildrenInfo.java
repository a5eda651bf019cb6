package com.mellavo.jsspro.bean;

/** One stored search term shown as a history tag. */
public class ChildrenInfo {
    private String childName;

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

}
