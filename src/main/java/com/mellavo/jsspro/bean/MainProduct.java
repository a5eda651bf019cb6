/*
 * Holds one product entry for display, mostly as text fields plus two int fields, read and written
 * through plain getters and setters. It is Serializable through BaseBean, and no method derives or
 * validates anything, so each getter returns exactly what its setter last stored.
 */
package com.mellavo.jsspro.bean;

public class MainProduct extends BaseBean{
    /**
     * An int, so it reads 0 until set; unlike the string fields it can never be null.
     */
    private int show_award;
    private String award;
    private String feature;
    /**
     * Also an int defaulting to 0, so an unset bean and one explicitly set to 0 look the same.
     */
    private int is_favorite;
    private String short_name;
    private String company_short_name;

    /**
     * Kept as text even though it is an identifier, so lookups compare strings.
     */
    private String product_id;
    private String show_rate;

    private String local_product_name;
    /**
     * Both prices are strings with no numeric check; comparing or summing them needs parsing and a
     * plan for null or malformed values.
     */
    private String original_price;
    private String product_sales_volume;
    private String list_subtitle;
    private String list_img_url;
    private String current_price;
    private String share_img;
    /**
     * Stored as given; nothing checks that it is a well-formed address.
     */
    private String url;

    /**
     * Accessors follow the underscored field names, so the property names they expose match the
     * fields one to one.
     */
    public int getShow_award() {
        return show_award;
    }

    public void setShow_award(int show_award) {
        this.show_award = show_award;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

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
}
