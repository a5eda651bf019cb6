/*
 * Holds the data for one team overview. The outer type, a BaseResponseBean subtype, owns one
 * DataBean, which in turn holds flat team and user figures plus two nested beans: ShareInfoBean
 * and TeamInfoBean. Every accessor only stores or returns a field. No figure is derived from
 * another, and no nested bean is created on demand, so an unset nested bean reads as null. Several
 * values exist in two forms, such as an int count and a String display form, and each form must be
 * set separately.
 */
package com.mellavo.jsspro.http.bean.team;

import com.mellavo.jsspro.http.bean.BaseResponseBean;

public class TeamIndexBean extends BaseResponseBean {

    /**
     * Null until setData is called, so check it before reading team values.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike the sales beans, none of the classes in this file implements Serializable, so they
     * cannot go through Java object serialization as they stand.
     */
    public static class DataBean {
        /**
         * complete_policy (int) and complete_policy_show (String) are separate fields. Updating
         * the count does not refresh the display text, so both setters have to be called.
         */
        private int complete_policy;
        private String premium_rate;
        /**
         * The premium values are all Strings: self, overall, team, effected and effecting. Nothing
         * here sums or compares them, so any arithmetic needs parsing by the caller.
         */
        private String self_effected_premium;
        private String effected_premium;
        /**
         * Paired with effected_policy_show in the same way as complete_policy: two independent
         * fields with no sync between them.
         */
        private int effected_policy;
        private String complete_premium;
        /**
         * is_excess, is_leader and is_building are ints, not booleans. They default to 0 and their
         * getters are named getIs_..., so tests must compare numbers.
         */
        private int is_excess;
        private int is_leader;
        /**
         * A count kept as a String, so it can be null and needs parsing before any arithmetic.
         */
        private String team_member_count;
        private String user_rank;
        private String team_star_level;
        /**
         * user_rank_level is an int, but user_rank above is a String. The two are stored
         * independently, and nothing keeps them consistent.
         */
        private int user_rank_level;
        private String showname;
        private String background_img;
        private int is_building;
        private String team_aim;
        /**
         * Null unless setShare_info is called; reading share fields through it needs a null check
         * first.
         */
        private ShareInfoBean share_info;
        private int invite_count;
        private String team_level;
        private String team_effected_premium;
        private String team_effecting_premium;
        /**
         * Null unless setTeam_info is called.
         */
        private TeamInfoBean team_info;
        private String self_effecting_premium;
        /**
         * A plain stored int. Nothing in this class decrements it over time, so it stays at
         * whatever value was last set.
         */
        private int countdown;
        private String complete_policy_show;
        private String effected_policy_show;

        public String getEffected_policy_show() {
            return effected_policy_show;
        }

        public void setEffected_policy_show(String effected_policy_show) {
            this.effected_policy_show = effected_policy_show;
        }

        public String getComplete_policy_show() {
            return complete_policy_show;
        }

        public void setComplete_policy_show(String complete_policy_show) {
            this.complete_policy_show = complete_policy_show;
        }

        public String getEffected_premium() {
            return effected_premium;
        }

        public void setEffected_premium(String effected_premium) {
            this.effected_premium = effected_premium;
        }

        /**
         * Returns the raw int, so 0 is returned both for an explicit 0 and for a value that was
         * never set.
         */
        public int getIs_excess() {
            return is_excess;
        }

        public void setIs_excess(int is_excess) {
            this.is_excess = is_excess;
        }

        public int getComplete_policy() {
            return complete_policy;
        }

        public void setComplete_policy(int complete_policy) {
            this.complete_policy = complete_policy;
        }

        public int getInvite_count() {
            return invite_count;
        }

        public void setInvite_count(int invite_count) {
            this.invite_count = invite_count;
        }

        public int getEffected_policy() {
            return effected_policy;
        }

        public void setEffected_policy(int effected_policy) {
            this.effected_policy = effected_policy;
        }

        public int getCountdown() {
            return countdown;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
        }

        public ShareInfoBean getShare_info() {
            return share_info;
        }

        public void setShare_info(ShareInfoBean share_info) {
            this.share_info = share_info;
        }

        /**
         * An int getter, not a boolean isIs_leader like the accessor style in the account bean.
         */
        public int getIs_leader() {
            return is_leader;
        }

        public void setIs_leader(int is_leader) {
            this.is_leader = is_leader;
        }

        public String getBackground_img() {
            return background_img;
        }

        public void setBackground_img(String background_img) {
            this.background_img = background_img;
        }

        /**
         * Same int convention as is_excess and is_leader.
         */
        public int getIs_building() {
            return is_building;
        }

        public void setIs_building(int is_building) {
            this.is_building = is_building;
        }

        public String getTeam_aim() {
            return team_aim;
        }

        public void setTeam_aim(String team_aim) {
            this.team_aim = team_aim;
        }

        public String getShowname() {
            return showname;
        }

        public void setShowname(String showname) {
            this.showname = showname;
        }

        public String getTeam_member_count() {
            return team_member_count;
        }

        public void setTeam_member_count(String team_member_count) {
            this.team_member_count = team_member_count;
        }

        public String getUser_rank() {
            return user_rank;
        }

        public void setUser_rank(String user_rank) {
            this.user_rank = user_rank;
        }

        public int getUser_rank_level() {
            return user_rank_level;
        }

        public void setUser_rank_level(int user_rank_level) {
            this.user_rank_level = user_rank_level;
        }

        public String getTeam_level() {
            return team_level;
        }

        public void setTeam_level(String team_level) {
            this.team_level = team_level;
        }

        public String getTeam_star_level() {
            return team_star_level;
        }

        public void setTeam_star_level(String team_star_level) {
            this.team_star_level = team_star_level;
        }

        public TeamInfoBean getTeam_info() {
            return team_info;
        }

        /**
         * Stores the given reference as is, so later changes made through that reference show up
         * here too.
         */
        public void setTeam_info(TeamInfoBean team_info) {
            this.team_info = team_info;
        }

        public String getTeam_effected_premium() {
            return team_effected_premium;
        }

        public void setTeam_effected_premium(String team_effected_premium) {
            this.team_effected_premium = team_effected_premium;
        }

        public String getSelf_effected_premium() {
            return self_effected_premium;
        }

        public void setSelf_effected_premium(String self_effected_premium) {
            this.self_effected_premium = self_effected_premium;
        }

        public String getTeam_effecting_premium() {
            return team_effecting_premium;
        }

        public void setTeam_effecting_premium(String team_effecting_premium) {
            this.team_effecting_premium = team_effecting_premium;
        }

        public String getComplete_premium() {
            return complete_premium;
        }

        public void setComplete_premium(String complete_premium) {
            this.complete_premium = complete_premium;
        }

        public String getPremium_rate() {
            return premium_rate;
        }

        public void setPremium_rate(String premium_rate) {
            this.premium_rate = premium_rate;
        }

        public String getSelf_effecting_premium() {
            return self_effecting_premium;
        }

        public void setSelf_effecting_premium(String self_effecting_premium) {
            this.self_effecting_premium = self_effecting_premium;
        }

        /**
         * Five String fields that are null when unset, plus access_content, an int that defaults
         * to 0.
         */
        public static class ShareInfoBean {
            private String share_img;
            private String share_title;
            private String share_desc;
            private String share_link;
            /**
             * content_id is a String, while access_content below is an int. The two have different
             * null and default behaviour.
             */
            private String content_id;
            private int access_content;

            public String getShare_img() {
                return share_img;
            }

            public void setShare_img(String share_img) {
                this.share_img = share_img;
            }

            public String getShare_title() {
                return share_title;
            }

            public void setShare_title(String share_title) {
                this.share_title = share_title;
            }

            public String getShare_desc() {
                return share_desc;
            }

            public void setShare_desc(String share_desc) {
                this.share_desc = share_desc;
            }

            public String getShare_link() {
                return share_link;
            }

            public void setShare_link(String share_link) {
                this.share_link = share_link;
            }

            public String getContent_id() {
                return content_id;
            }

            public void setContent_id(String content_id) {
                this.content_id = content_id;
            }

            public int getAccess_content() {
                return access_content;
            }

            public void setAccess_content(int access_content) {
                this.access_content = access_content;
            }
        }

        /**
         * All four fields, including both status values, are Strings. Checks against them are text
         * comparisons and must allow for null.
         */
        public static class TeamInfoBean {
            private String team_name;
            private String team_logo;
            private String desensitize_status;
            private String display_status;

            /**
             * Returns exactly what setDesensitize_status stored; nothing here maps it to a
             * boolean.
             */
            public String getDesensitize_status() {
                return desensitize_status;
            }

            public void setDesensitize_status(String desensitize_status) {
                this.desensitize_status = desensitize_status;
            }

            public String getTeam_name() {
                return team_name;
            }

            public void setTeam_name(String team_name) {
                this.team_name = team_name;
            }

            public String getTeam_logo() {
                return team_logo;
            }

            public void setTeam_logo(String team_logo) {
                this.team_logo = team_logo;
            }

            /**
             * Returns null until setDisplay_status has been called.
             */
            public String getDisplay_status() {
                return display_status;
            }

            public void setDisplay_status(String display_status) {
                this.display_status = display_status;
            }
        }
    }
}
