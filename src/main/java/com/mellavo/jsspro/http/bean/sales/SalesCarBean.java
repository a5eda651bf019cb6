/*
 * data is an array of cards, each with name, icon and jump_url strings. Unlike the home beans it
 * also has setters, so the list and each card can be built or changed in code.
 */
package com.mellavo.jsspro.http.bean.sales;

import com.mellavo.jsspro.http.bean.BaseResponseBean;

import java.util.List;

/**
 * market/index/Ajaxbelowbotton: the cards under the sales workbench, each opening its jump_url.
 */
public class SalesCarBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * This replaces the list reference; the list passed in is stored as is, not copied.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String icon;
        private String jump_url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }
    }
}
