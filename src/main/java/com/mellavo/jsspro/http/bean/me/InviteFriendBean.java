/*
 * data splits into two parts. team_info holds only team_name. share_info holds title, description,
 * link and image strings, plus access_content and content_id. Either part is null if its key is
 * missing, so both are checked before use.
 */
package com.mellavo.jsspro.http.bean.me;

import com.mellavo.jsspro.http.bean.BaseResponseBean;

/**
 * Reply of team/invite/ajaxinvite as the Me tab reads it: the team name for the invite dialog and
 * the share payload handed to the share dialog.
 */
public class InviteFriendBean extends BaseResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private TeamInfoBean team_info;
        private ShareInfoBean share_info;

        public TeamInfoBean getTeam_info() {
            return team_info;
        }

        public ShareInfoBean getShare_info() {
            return share_info;
        }

        public static class TeamInfoBean {
            private String team_name;

            public String getTeam_name() {
                return team_name;
            }
        }

        public static class ShareInfoBean {
            private String share_title;
            private String share_desc;
            private String share_link;
            private String share_img;
            /**
             * This is an int, so a missing key reads as 0.
             */
            private int access_content;
            /**
             * This is text, unlike access_content, and it stays null when absent.
             */
            private String content_id;

            public String getShare_title() {
                return share_title;
            }

            public String getShare_desc() {
                return share_desc;
            }

            public String getShare_link() {
                return share_link;
            }

            public String getShare_img() {
                return share_img;
            }

            public int getAccess_content() {
                return access_content;
            }

            public String getContent_id() {
                return content_id;
            }
        }
    }
}
