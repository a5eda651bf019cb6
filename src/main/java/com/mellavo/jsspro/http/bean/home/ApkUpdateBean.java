/*
 * The data object holds seven fields, all strings, version_code included. Any field missing from
 * the reply stays null.
 */
package com.mellavo.jsspro.http.bean.home;

import com.mellavo.jsspro.http.bean.BaseResponseBean;

/** api/proupgrading/index: the newest app version. */
public class ApkUpdateBean extends BaseResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This is kept as text, so comparing it with the installed app's integer version code
         * needs a parse, and that parse can fail on non-numeric text.
         */
        private String version_code;
        private String version_name;
        private String size;
        private String desc;
        private String title;
        private String type;
        private String apk_url;

        public String getVersion_code() {
            return version_code;
        }

        public String getVersion_name() {
            return version_name;
        }

        public String getSize() {
            return size;
        }

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getApk_url() {
            return apk_url;
        }
    }
}
