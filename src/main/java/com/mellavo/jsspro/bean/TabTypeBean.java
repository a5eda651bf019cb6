/*
 * Holds a list of tab items, starting empty.
 */
package com.mellavo.jsspro.bean;

import java.util.ArrayList;

public class TabTypeBean {


    ArrayList<TabItemBean> label = new ArrayList<>();

    /**
     * Inner class: creating one needs an enclosing TabTypeBean.
     */
    public class TabItemBean {
        public String id;
        public String label_type;
        public String label_name;

    }


}
