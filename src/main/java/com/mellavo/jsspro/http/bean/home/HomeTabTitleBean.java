/*
 * Labels arrive as a list under data.label, each with id, label_type and label_name strings,
 * beside the types map.
 */
package com.mellavo.jsspro.http.bean.home;

import com.mellavo.jsspro.http.bean.BaseResponseBean;
import java.util.List;
import java.util.Map;

/** main/main/ajaxgetproductlabel: product labels; types names each label_type. */
public class HomeTabTitleBean extends BaseResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<LabelBean> label;
        /**
         * Looking up a label_type that the map lacks returns null from get, so a caller needs a
         * fallback name for unknown types.
         */
        private Map<String, String> types;

        public List<LabelBean> getLabel() {
            return label;
        }

        public Map<String, String> getTypes() {
            return types;
        }

        public static class LabelBean {
            private String id;
            private String label_type;
            private String label_name;

            public String getId() {
                return id;
            }

            public String getLabel_type() {
                return label_type;
            }

            public String getLabel_name() {
                return label_name;
            }
        }
    }
}
