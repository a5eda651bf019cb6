package com.mellavo.jsspro.bean;

/**
 * One insurance company of the company picker, with the letter it is sorted and grouped under.
 */
public class Company {
    private String username;
    private String sortLetters;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
