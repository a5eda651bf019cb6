package com.mellavo.jsspro.bean;

/**
 * What a page or a screen shares: title, description, thumbnail url and the shared link, plus the
 * ids that the points report names. Filled field by field from the page's JSON, or by gson from the
 * keys share_title, share_desc, share_img, store_url, access_content, content_id, isCallback.
 */
public class ShareShop extends BaseBean {

    private String share_title;
    private String share_desc;
    private String share_img;
    private String store_url;
    private String access_content;
    private String content_id;
    /**
     * 1 when the page wants points reported after the share.
     */
    private int isCallback;

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getStore_url() {
        return store_url;
    }

    public void setStore_url(String store_url) {
        this.store_url = store_url;
    }

    public void setAccess_content(String access_content) {
        this.access_content = access_content;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public int getIsCallback() {
        return isCallback;
    }

    public void setIsCallback(int isCallback) {
        this.isCallback = isCallback;
    }
}
