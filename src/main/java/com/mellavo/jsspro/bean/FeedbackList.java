package com.mellavo.jsspro.bean;

import java.util.List;

/**
 * data of the feedback list: the page the server answered and that page's entries.
 */
public class FeedbackList {
    private String page;
    private List<ListBean> list;

    public String getPage() {
        return page;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One feedback: its type name, text, time, up to three picture URLs and the reply ("" until
     * answered).
     */
    public static class ListBean {
        private String type_name;
        private String message;
        private String add_time;
        private String reply;
        private List<String> images;

        public String getType_name() {
            return type_name;
        }

        public String getMessage() {
            return message;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getReply() {
            return reply;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
