/*
 * The reply nests three levels: a data object, its list, and items that each pair a content string
 * with a list of picture strings. Any level left unset stays null, so callers check each level
 * before reading the next.
 */
package com.mellavo.jsspro.http.bean;

import java.util.List;

/** material/friend/ajaxgetlist: moments posts (text and pictures). */
public class FriendBean extends BaseResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<FriendItemBean> list;

        public List<FriendItemBean> getList() {
            return list;
        }
    }

    public static class FriendItemBean {
        private String content;
        private List<String> picture;

        public String getContent() {
            return content;
        }

        public List<String> getPicture() {
            return picture;
        }
    }
}
