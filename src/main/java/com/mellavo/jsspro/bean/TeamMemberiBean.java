/*
 * Models three team rankings whose rows share one base. MemberBean holds the display name, mobile,
 * avatar URL and rank, and each ranking's row type adds its own figure: premium, order count or
 * invite count. The three holder classes have no members of their own, and TeamInvitionBean
 * extends them for the invitation rankings.
 */
package com.mellavo.jsspro.bean;

/** Team member rankings by premium, policy count and invites: one member row each, with its figure. */
public class TeamMemberiBean {

    /** What the three rankings' rows share. */
    public static class MemberBean {
        private String showname;
        private String mobile;
        private String headimgurl;
        /**
         * The rank, like every figure in these rows, is kept as a string, so callers get the text
         * as sent and not a number.
         */
        private String user_rank;

        public String getShowname() {
            return showname;
        }

        public void setShowname(String showname) {
            this.showname = showname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getUser_rank() {
            return user_rank;
        }

        public void setUser_rank(String user_rank) {
            this.user_rank = user_rank;
        }
    }

    public static class OrderByPremiumBean {

        /**
         * Rows of the premium ranking, where the premium amount is kept as a string.
         */
        public static class ListBean extends MemberBean {
            private String premium;

            public String getPremium() {
                return premium;
            }

            public void setPremium(String premium) {
                this.premium = premium;
            }
        }
    }

    public static class OrderByPolicyBean {

        /**
         * Rows of the ranking by policy count, held in order_cnt.
         */
        public static class ListBeanX extends MemberBean {
            private String order_cnt;

            public String getOrder_cnt() {
                return order_cnt;
            }

            public void setOrder_cnt(String order_cnt) {
                this.order_cnt = order_cnt;
            }
        }
    }

    public static class OrderByInviteBean {

        /**
         * Rows of the ranking by invite count, held in invite_cnt.
         */
        public static class ListBeanXX extends MemberBean {
            private String invite_cnt;

            public String getInvite_cnt() {
                return invite_cnt;
            }

            public void setInvite_cnt(String invite_cnt) {
                this.invite_cnt = invite_cnt;
            }
        }
    }
}
