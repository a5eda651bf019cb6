/*
 * data holds the notice's tip text and tip_replace_field, a list of strings kept beside it.
 * Setters let code build or change each value.
 */
package com.mellavo.jsspro.http.bean.sales;

import com.google.gson.annotations.SerializedName;
import com.mellavo.jsspro.http.bean.BaseResponseBean;

import java.util.List;

/**
 * market/index/Ajaxgettip: the notice line of the sales workbench. The notice's own "status"
 * (0 shows it) is read as statusX, apart from the response status.
 */
public class SalesTipBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Without this annotation Gson would look for a key named statusX and leave the field at
         * 0. A reply without status also yields 0, the same value that shows the notice.
         */
        @SerializedName("status")
        private int statusX;
        private String tip;
        /**
         * This is a list of strings beside tip; this class does no replacing, so any substitution
         * into tip happens in the caller.
         */
        private List<String> tip_replace_field;

        public int getStatusX() {
            return statusX;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public List<String> getTip_replace_field() {
            return tip_replace_field;
        }

        public void setTip_replace_field(List<String> tip_replace_field) {
            this.tip_replace_field = tip_replace_field;
        }
    }
}
