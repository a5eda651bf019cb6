/*
 * Holds a home search result as plain data: a type string and a list of product records, each a
 * DataBean made only of text fields. No method computes or checks anything; each getter returns
 * the stored reference and each setter overwrites it, so fields never set stay null. The outer
 * class is Serializable through BaseBean, and DataBean implements Serializable itself. A whole
 * result can therefore go through Java serialization, provided the list object passed to setData
 * is also serializable.
 */
package com.mellavo.jsspro.bean;

import java.io.Serializable;
import java.util.List;

public class HomeSearchBean extends BaseBean{

    /**
     * Free-form text; no set of allowed values is enforced here.
     */
    private String type;
    /**
     * Exposed as the "data" property through getData and setData even though the field is named
     * product. Tools that bind by field name see product, while tools that bind by accessor name
     * see data, so renaming either side changes which key maps here.
     */
    private List<DataBean> product;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the same list object that was stored, not a copy, so changes made through it alter
     * this bean; returns null until setData is called.
     */
    public List<DataBean> getData() {
        return product;
    }

    /**
     * Keeps the caller's list reference as is, and null is accepted; a later change to that list
     * shows through getData.
     */
    public void setData(List<DataBean> product) {
        this.product = product;
    }

    /**
     * Static nested, so instances are created without an outer HomeSearchBean; each one is a
     * single product record in the result list.
     */
    public static class DataBean implements Serializable {

        /**
         * Every field is a String, including prices, counts, ages and yes/no flags, so callers
         * must parse them and handle null or non-numeric text themselves.
         */
        private String product_id;
        private String product_name;
        private String inner_name;
        private String product_type;
        private String bless_card;
        private String allow_autorenewal;
        private String insured_template;
        private String service_id;
        private String feature;
        /**
         * Stored separately from product_id; nothing keeps the two equal.
         */
        private String id;
        /**
         * The is_ flags are text, so tests against them must compare strings rather than booleans.
         */
        private String is_active;
        private String is_sale;
        private String is_need_notice;
        private String is_social_security;
        /**
         * Original and current price are two independent strings; nothing here checks how they
         * relate to each other.
         */
        private String original_price;
        private String product_sales_volume;
        private String local_product_name;
        private String relationship_option;
        private String support_more_insured;
        private String wap_notice_link;
        /**
         * Each age bound is paired with its own unit field below. The number alone does not fix
         * the range, since the unit is stored separately and may differ between the minimum and
         * the maximum.
         */
        private String min_insured_age;
        private String min_insured_age_unit;
        private String max_insured_age;
        private String max_insured_age_unit;
        private String company_short_name;
        private String short_name;
        private String claims_phone;
        private String list_subtitle;
        private String list_img_url;
        /**
         * rate and show_rate are stored independently; setting one does not update the other.
         */
        private String rate;
        private String show_rate;
        /**
         * url, list_img_url and share_img are kept as received, with no format check.
         */
        private String url;
        private String current_price;
        private String share_img;

        /**
         * The accessors below are plain pass-throughs named after the underscored fields, so
         * renaming a field also means renaming its getter and setter to keep the property name.
         */
        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getInner_name() {
            return inner_name;
        }

        public void setInner_name(String inner_name) {
            this.inner_name = inner_name;
        }

        public String getProduct_type() {
            return product_type;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public String getBless_card() {
            return bless_card;
        }

        public void setBless_card(String bless_card) {
            this.bless_card = bless_card;
        }

        public String getAllow_autorenewal() {
            return allow_autorenewal;
        }

        public void setAllow_autorenewal(String allow_autorenewal) {
            this.allow_autorenewal = allow_autorenewal;
        }

        public String getInsured_template() {
            return insured_template;
        }

        public void setInsured_template(String insured_template) {
            this.insured_template = insured_template;
        }

        public String getService_id() {
            return service_id;
        }

        public void setService_id(String service_id) {
            this.service_id = service_id;
        }

        public String getFeature() {
            return feature;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_active() {
            return is_active;
        }

        public void setIs_active(String is_active) {
            this.is_active = is_active;
        }

        public String getIs_sale() {
            return is_sale;
        }

        public void setIs_sale(String is_sale) {
            this.is_sale = is_sale;
        }

        public String getIs_need_notice() {
            return is_need_notice;
        }

        public void setIs_need_notice(String is_need_notice) {
            this.is_need_notice = is_need_notice;
        }

        public String getIs_social_security() {
            return is_social_security;
        }

        public void setIs_social_security(String is_social_security) {
            this.is_social_security = is_social_security;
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

        public String getLocal_product_name() {
            return local_product_name;
        }

        public void setLocal_product_name(String local_product_name) {
            this.local_product_name = local_product_name;
        }

        public String getRelationship_option() {
            return relationship_option;
        }

        public void setRelationship_option(String relationship_option) {
            this.relationship_option = relationship_option;
        }

        public String getSupport_more_insured() {
            return support_more_insured;
        }

        public void setSupport_more_insured(String support_more_insured) {
            this.support_more_insured = support_more_insured;
        }

        public String getWap_notice_link() {
            return wap_notice_link;
        }

        public void setWap_notice_link(String wap_notice_link) {
            this.wap_notice_link = wap_notice_link;
        }

        public String getMin_insured_age() {
            return min_insured_age;
        }

        public void setMin_insured_age(String min_insured_age) {
            this.min_insured_age = min_insured_age;
        }

        public String getMin_insured_age_unit() {
            return min_insured_age_unit;
        }

        public void setMin_insured_age_unit(String min_insured_age_unit) {
            this.min_insured_age_unit = min_insured_age_unit;
        }

        public String getMax_insured_age() {
            return max_insured_age;
        }

        public void setMax_insured_age(String max_insured_age) {
            this.max_insured_age = max_insured_age;
        }

        public String getMax_insured_age_unit() {
            return max_insured_age_unit;
        }

        public void setMax_insured_age_unit(String max_insured_age_unit) {
            this.max_insured_age_unit = max_insured_age_unit;
        }

        public String getCompany_short_name() {
            return company_short_name;
        }

        public void setCompany_short_name(String company_short_name) {
            this.company_short_name = company_short_name;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public String getClaims_phone() {
            return claims_phone;
        }

        public void setClaims_phone(String claims_phone) {
            this.claims_phone = claims_phone;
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

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getShow_rate() {
            return show_rate;
        }

        public void setShow_rate(String show_rate) {
            this.show_rate = show_rate;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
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
    }
}
