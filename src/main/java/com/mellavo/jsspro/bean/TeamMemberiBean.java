package com.mellavo.jsspro.bean;

/** Team member rankings by premium, policy count and invites. */
public class TeamMemberiBean {

    public static class OrderByPremiumBean {
        private String rank_title;

        public String getRank_title() {
            return rank_title;
        }

        public void setRank_title(String rank_title) {
            this.rank_title = rank_title;
        }

        public static class ListBean {
            private String showname;
            private String mobile;
            private String headimgurl;
            private String user_rank;
            private String premium;

            public String getShowname() {
                return showname;
            }

            public void setShowname(String showname) {
                this.showname = showname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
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

            public String getPremium() {
                return premium;
            }

            public void setPremium(String premium) {
                this.premium = premium;
            }

        }

    }

    public static class OrderByPolicyBean {
        private String rank_title;

        public String getRank_title() {
            return rank_title;
        }

        public void setRank_title(String rank_title) {
            this.rank_title = rank_title;
        }

        public static class ListBeanX {
            private String showname;
            private String mobile;
            private String headimgurl;
            private String user_rank;
            private String order_cnt;

            public String getShowname() {
                return showname;
            }

            public void setShowname(String showname) {
                this.showname = showname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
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

            public String getOrder_cnt() {
                return order_cnt;
            }

            public void setOrder_cnt(String order_cnt) {
                this.order_cnt = order_cnt;
            }

        }

    }

    public static class OrderByInviteBean {
        private String rank_title;

        public String getRank_title() {
            return rank_title;
        }

        public void setRank_title(String rank_title) {
            this.rank_title = rank_title;
        }

        public static class ListBeanXX {
            private String showname;
            private String mobile;
            private String headimgurl;
            private String user_rank;
            private String invite_cnt;

            public String getShowname() {
                return showname;
            }

            public void setShowname(String showname) {
                this.showname = showname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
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

            public String getInvite_cnt() {
                return invite_cnt;
            }

            public void setInvite_cnt(String invite_cnt) {
                this.invite_cnt = invite_cnt;
            }

        }

    }

}
