/*
 * The reply carries one string, data.image. The setters allow the bean to be built or replaced in
 * code, and the image is null when not sent.
 */
package com.mellavo.jsspro.http.bean.sales;

import com.mellavo.jsspro.http.bean.BaseResponseBean;

/**
 * market/index/Ajaxbackground: the top background image of the sales workbench.
 */
public class SalesTopBgBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
