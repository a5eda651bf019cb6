/*
 * Holds one shop product entry as text fields plus a numeric rate and a list of category strings,
 * exposed through plain getters and setters. It is Serializable through BaseBean, and no method
 * derives or checks values.
 */
package com.mellavo.jsspro.bean;

import java.util.List;

public class ShopProduct extends BaseBean {
    private String product_id;
    private String local_product_name;
    private String show_rate;
    /**
     * Free text; the bean does not sort anything itself or restrict what this holds.
     */
    private String sortby;
    private String company_short_name;
    private String product_sales_volume;
    private String original_price;
    private String current_price;
    private String list_subtitle;
    private String list_img_url;
    /**
     * A primitive double, so it is 0.0 until set and can never be null. show_rate is a separate
     * string and is not derived from it.
     */
    private double rate;
    /**
     * Null until setCategories runs; for Java serialization to succeed, the list object stored
     * here must itself be serializable.
     */
    private List<String> categories;
    private String url;
    private String share_img;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getShow_rate() {
        return show_rate;
    }

    public void setShow_rate(String show_rate) {
        this.show_rate = show_rate;
    }

    public String getSortby() {
        return sortby;
    }

    public void setSortby(String sortby) {
        this.sortby = sortby;
    }

    public String getLocal_product_name() {
        return local_product_name;
    }

    public void setLocal_product_name(String local_product_name) {
        this.local_product_name = local_product_name;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getProduct_sales_volume() {
        return product_sales_volume;
    }

    public void setProduct_sales_volume(String product_sales_volume) {
        this.product_sales_volume = product_sales_volume;
    }

    public String getCompany_short_name() {
        return company_short_name;
    }

    public void setCompany_short_name(String company_short_name) {
        this.company_short_name = company_short_name;
    }

    public String getList_subtitle() {
        return list_subtitle;
    }

    public void setList_subtitle(String list_subtitle) {
        this.list_subtitle = list_subtitle;
    }

    public String getList_img_url() {
        return list_img_url;
    }

    public void setList_img_url(String list_img_url) {
        this.list_img_url = list_img_url;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getCurrent_price() {
        return current_price;
    }

    public void setCurrent_price(String current_price) {
        this.current_price = current_price;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this bean's categories.
     */
    public List<String> getCategories() {
        return categories;
    }

    /**
     * Keeps the given reference without copying; null and empty lists are both accepted as is.
     */
    public void setCategories(List<String> categories) {
        this.categories = categories;
    }
}
