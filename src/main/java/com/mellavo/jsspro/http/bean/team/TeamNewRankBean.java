/*
 * data holds desensitize_status and four sections. Each section class extends the generic Section
 * and fixes its type parameter to its own empty RankBean subclass of Row. Because Gson resolves
 * that parameter from the subclass, the rank list of every section is built from the matching
 * RankBean. All four sections therefore share rank_title, self and rank. Any field the reply
 * leaves out stays null, or 0 for ints.
 */
package com.mellavo.jsspro.http.bean.team;

import com.mellavo.jsspro.http.bean.BaseResponseBean;

import java.util.List;

/**
 * standardteam/statistics/ajaxnewranklist: the four team rankings (premium, effected premium,
 * policies, invites) of the month or week. Each section holds its tab title, the user's own row
 * and the ranked rows. Also passed to the ranking pages as JSON.
 */
public class TeamNewRankBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * This is an int flag, so a missing key reads as 0.
         */
        private int desensitize_status;
        private PremiumBean premium;
        private EffectedPremiumBean effected_premium;
        private PolicyBean policy;
        private InviteBean invite;

        public int getDesensitize_status() {
            return desensitize_status;
        }

        public void setDesensitize_status(int desensitize_status) {
            this.desensitize_status = desensitize_status;
        }

        public PremiumBean getPremium() {
            return premium;
        }

        public void setPremium(PremiumBean premium) {
            this.premium = premium;
        }

        public EffectedPremiumBean getEffected_premium() {
            return effected_premium;
        }

        public void setEffected_premium(EffectedPremiumBean effected_premium) {
            this.effected_premium = effected_premium;
        }

        public PolicyBean getPolicy() {
            return policy;
        }

        public InviteBean getInvite() {
            return invite;
        }

        /** One ranking: its tab title, the user's own row and the ranked rows. */
        public static class Section<R extends Row> {
            private String rank_title;
            private SelfBean self;
            /**
             * The rows are kept in the order they were sent; nothing here sorts by ranking, and
             * the list is null when the key is absent.
             */
            private List<R> rank;

            public String getRank_title() {
                return rank_title;
            }

            public SelfBean getSelf() {
                return self;
            }

            public List<R> getRank() {
                return rank;
            }
        }

        /** The user's own place; ranking may be text such as "-" when unranked. */
        public static class SelfBean {
            /**
             * Unlike Row.ranking this is a String, so comparing the user's place with the ranked
             * rows needs a parse that tolerates non-numeric text.
             */
            private String ranking;
            private String show_detail;
            private String headimgurl;

            public String getRanking() {
                return ranking;
            }

            public String getShow_detail() {
                return show_detail;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }
        }

        /**
         * Row is the shared shape of every ranked row. Its ranking is an int, so a row sent
         * without one reads as 0.
         */
        public static class Row {
            private int ranking;
            private String name;
            private String headimgurl;
            private String show_detail;

            public int getRanking() {
                return ranking;
            }

            public String getName() {
                return name;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getShow_detail() {
                return show_detail;
            }
        }

        /**
         * The empty RankBean subclasses only give each section a distinct row type. They add no
         * fields, so a change to Row reaches all four rankings at once.
         */
        public static class PremiumBean extends Section<PremiumBean.RankBean> {
            public static class RankBean extends Row {
            }
        }

        public static class EffectedPremiumBean extends Section<EffectedPremiumBean.RankBean> {
            public static class RankBean extends Row {
            }
        }

        public static class PolicyBean extends Section<PolicyBean.RankBean> {
            public static class RankBean extends Row {
            }
        }

        public static class InviteBean extends Section<InviteBean.RankBean> {
            public static class RankBean extends Row {
            }
        }
    }
}
