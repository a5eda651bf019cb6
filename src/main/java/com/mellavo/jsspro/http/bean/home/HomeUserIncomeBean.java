/*
 * Models the home screen's account response: data groups user identity, certification, balance and
 * counter values, show switches, tab icon and color strings, and a nested WeChat work entry. Most
 * members are plain getters and setters. The one with logic is getCapion_text, which turns the raw
 * JSON kept in capion_text into display text whether the server sent a single string or a list of
 * caption objects. The JsonElement field lets Gson accept either shape without failing, and
 * setCapion_text writes back through a JsonPrimitive so the getter's string branch returns the
 * value unchanged.
 */
package com.mellavo.jsspro.http.bean.home;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mellavo.jsspro.http.bean.BaseResponseBean;

public class HomeUserIncomeBean extends BaseResponseBean {

    /**
     * Null when the response has no data key; callers reading through getData must check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean and its nested beans do not implement Serializable, unlike the data beans in
     * PosterBean and LoginIsWxBean.
     */
    public static class DataBean {
        /**
         * user_info : {"is_vip":1}
         * agent_cert_status : 2
         * agent_cert_status_text : 已认证
         * work_number : null
         * balance : 0.00
         * brokerage_month : 0.00
         * incometicket_count : 0
         * unpay_card_count : 0
         * coupon_cnt : 0
         * show_capion : 1
         * show_bind_card : 1
         * capion_text : [{"Item":{"capion":"养老险晋级3个月即可完成，零撤单！"}},{"Item":{"capion":"快速在保险行业扎根，打下牢固地基！"}},{"Item":{"capion":"立即报名，一起赚钱！"}}]
         * show_team_nav : 1
         */

        private UserInfoBean user_info;
        /**
         * An int code paired with agent_cert_status_text, which carries the matching label (sample
         * 2 with its text); the two are set independently, so nothing keeps them in step.
         */
        private int agent_cert_status;
        private String agent_cert_status_text;
        private String family_number;
        /**
         * The sample value is JSON null, which leaves this String null, so display code must
         * handle null.
         */
        private String work_number;
        /**
         * Money values are kept as strings such as 0.00, so the server's two-decimal format
         * reaches the screen as sent; parse them before doing arithmetic.
         */
        private String balance;
        private String brokerage_month;
        /**
         * Counter fields are ints that default to 0 when a key is absent, so a missing count and a
         * real zero look the same.
         */
        private int incometicket_count;
        /**
         * unpay_count and unpay_card_count are separate counters; the sample shows only the card
         * one.
         */
        private int unpay_count;
        private int unpay_card_count;
        private int coupon_cnt;
        private int continued_count;
        private String webroot;
        private int is_login;
        /**
         * Show switches are ints (sample 1), not booleans, so each caller compares against the
         * number itself.
         */
        private int show_capion;
        private int show_bind_card;
        /**
         * A plain string, or the sample's list of captions, which getCapion_text joins into one line.
         */
        private JsonElement capion_text;
        /**
         * Kept apart from capion_text; getCapion_text never reads it.
         */
        private String capion_url;
        private int show_team_nav;
        private String team_nav_icon;
        /**
         * A string, unlike the int switches around it, so comparisons must use equals.
         */
        private String login_type;
        private String background_img;
        /**
         * A nested object; null when the response leaves wechat_work out.
         */
        private WechatWorkBean wechat_work;
        private String customer_service_text;
        private int is_hide;
        /**
         * awardShow is camel case, unlike its neighbours, so its response key must be spelled
         * awardShow exactly as written.
         */
        private int awardShow;
        private String account_background_img;
        private String policy_nav_icon;
        /**
         * Tab images come in normal and active pairs for each of four tabs (home, work, team and
         * account), eight strings in all.
         */
        private String tab_home_normal_img;
        private String tab_home_active_img;
        private String tab_work_normal_img;
        private String tab_work_active_img;
        private String tab_team_normal_img;
        private String tab_team_active_img;
        private String tab_account_normal_img;
        private String tab_account_active_img;
        /**
         * Text colors for the tab labels, one for the normal state and one for the active state,
         * kept as raw strings.
         */
        private String tab_font_color_normal;
        private String tab_font_color_active;


        public String getTab_home_normal_img() {
            return tab_home_normal_img;
        }

        public void setTab_home_normal_img(String tab_home_normal_img) {
            this.tab_home_normal_img = tab_home_normal_img;
        }

        public String getTab_home_active_img() {
            return tab_home_active_img;
        }

        public void setTab_home_active_img(String tab_home_active_img) {
            this.tab_home_active_img = tab_home_active_img;
        }

        public String getTab_work_normal_img() {
            return tab_work_normal_img;
        }

        public void setTab_work_normal_img(String tab_work_normal_img) {
            this.tab_work_normal_img = tab_work_normal_img;
        }

        public String getTab_work_active_img() {
            return tab_work_active_img;
        }

        public void setTab_work_active_img(String tab_work_active_img) {
            this.tab_work_active_img = tab_work_active_img;
        }

        public String getTab_team_normal_img() {
            return tab_team_normal_img;
        }

        public void setTab_team_normal_img(String tab_team_normal_img) {
            this.tab_team_normal_img = tab_team_normal_img;
        }

        public String getTab_team_active_img() {
            return tab_team_active_img;
        }

        public void setTab_team_active_img(String tab_team_active_img) {
            this.tab_team_active_img = tab_team_active_img;
        }

        public String getTab_account_normal_img() {
            return tab_account_normal_img;
        }

        public void setTab_account_normal_img(String tab_account_normal_img) {
            this.tab_account_normal_img = tab_account_normal_img;
        }

        public String getTab_account_active_img() {
            return tab_account_active_img;
        }

        public void setTab_account_active_img(String tab_account_active_img) {
            this.tab_account_active_img = tab_account_active_img;
        }

        public String getTab_font_color_normal() {
            return tab_font_color_normal;
        }

        public void setTab_font_color_normal(String tab_font_color_normal) {
            this.tab_font_color_normal = tab_font_color_normal;
        }

        public String getTab_font_color_active() {
            return tab_font_color_active;
        }

        public void setTab_font_color_active(String tab_font_color_active) {
            this.tab_font_color_active = tab_font_color_active;
        }

        public String getAccount_background_img() {
            return account_background_img;
        }

        public void setAccount_background_img(String account_background_img) {
            this.account_background_img = account_background_img;
        }

        public int getAwardShow() {
            return awardShow;
        }

        public void setAwardShow(int awardShow) {
            this.awardShow = awardShow;
        }

        public WechatWorkBean getWechat_work() {
            return wechat_work;
        }

        public void setWechat_work(WechatWorkBean wechat_work) {
            this.wechat_work = wechat_work;
        }

        public String getLogin_type() {
            return login_type;
        }

        public void setLogin_type(String login_type) {
            this.login_type = login_type;
        }

        public String getFamily_number() {
            return family_number;
        }

        public void setFamily_number(String family_number) {
            this.family_number = family_number;
        }

        public String getAgent_cert_status_text() {
            return agent_cert_status_text;
        }

        public void setAgent_cert_status_text(String agent_cert_status_text) {
            this.agent_cert_status_text = agent_cert_status_text;
        }

        public int getAgent_cert_status() {
            return agent_cert_status;
        }

        public void setAgent_cert_status(int agent_cert_status) {
            this.agent_cert_status = agent_cert_status;
        }

        public String getBackground_img() {
            return background_img;
        }

        public void setBackground_img(String background_img) {
            this.background_img = background_img;
        }

        /**
         * Returns null for a missing or JSON-null value and the value's own string for any
         * primitive; for an array it joins every item's Item.capion with four spaces. Traced with
         * the sample's three captions A, B and C, the builder ends as A, four spaces, B, four
         * spaces, C, four spaces. trim then removes the last gap, leaving the three captions
         * separated by single four-space gaps.
         */
        public String getCapion_text() {
            if (capion_text == null || capion_text.isJsonNull()) return null;
            // A non-array primitive such as a number comes back as text through getAsString, but a
            // JSON object here makes getAsString throw.
            if (!capion_text.isJsonArray()) return capion_text.getAsString();
            StringBuilder captions = new StringBuilder();
            for (JsonElement item : capion_text.getAsJsonArray()) {
                // Each item must be an object holding an Item object with a capion entry; an item
                // of any other shape makes this line throw, which aborts the whole join.
                captions.append(item.getAsJsonObject().getAsJsonObject("Item").get("capion").getAsString()).append("    ");
            }
            // An empty array yields an empty string rather than null, and trim also strips any
            // leading space of the first caption and any trailing space of the last.
            return captions.toString().trim();
        }

        public void setCapion_text(String capion_text) {
            // Wrapping the text in a JsonPrimitive lets the getter's non-array branch return it
            // unchanged, and null clears the field so the getter returns null.
            this.capion_text = capion_text == null ? null : new JsonPrimitive(capion_text);
        }

        public String getCapion_url() {
            return capion_url;
        }

        public void setCapion_url(String capion_url) {
            this.capion_url = capion_url;
        }

        public int getIs_login() {
            return is_login;
        }

        public void setIs_login(int is_login) {
            this.is_login = is_login;
        }

        public String getWebroot() {
            return webroot;
        }

        public void setWebroot(String webroot) {
            this.webroot = webroot;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getBrokerage_month() {
            return brokerage_month;
        }

        public void setBrokerage_month(String brokerage_month) {
            this.brokerage_month = brokerage_month;
        }

        public int getIncometicket_count() {
            return incometicket_count;
        }

        public void setIncometicket_count(int incometicket_count) {
            this.incometicket_count = incometicket_count;
        }

        public int getUnpay_count() {
            return unpay_count;
        }

        public void setUnpay_count(int unpay_count) {
            this.unpay_count = unpay_count;
        }

        public int getUnpay_card_count() {
            return unpay_card_count;
        }

        public void setUnpay_card_count(int unpay_card_count) {
            this.unpay_card_count = unpay_card_count;
        }

        public int getShow_team_nav() {
            return show_team_nav;
        }

        public void setShow_team_nav(int show_team_nav) {
            this.show_team_nav = show_team_nav;
        }

        public String getTeam_nav_icon() {
            return team_nav_icon;
        }

        public void setTeam_nav_icon(String team_nav_icon) {
            this.team_nav_icon = team_nav_icon;
        }

        public String getPolicy_nav_icon() {
            return policy_nav_icon;
        }

        public void setPolicy_nav_icon(String policy_nav_icon) {
            this.policy_nav_icon = policy_nav_icon;
        }

        public int getShow_bind_card() {
            return show_bind_card;
        }

        public void setShow_bind_card(int show_bind_card) {
            this.show_bind_card = show_bind_card;
        }

        public int getShow_capion() {
            return show_capion;
        }

        public void setShow_capion(int show_capion) {
            this.show_capion = show_capion;
        }


        public int getContinued_count() {
            return continued_count;
        }

        public void setContinued_count(int continued_count) {
            this.continued_count = continued_count;
        }

        public int getCoupon_cnt() {
            return coupon_cnt;
        }

        public void setCoupon_cnt(int coupon_cnt) {
            this.coupon_cnt = coupon_cnt;
        }

        /**
         * Returns the nested block, whose sample shows only is_vip although UserInfoBean also
         * holds the headimg, company, nickname and mobile fields; it is null when the key is
         * absent.
         */
        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public String getWork_number() {
            return work_number;
        }

        public void setWork_number(String work_number) {
            this.work_number = work_number;
        }

        public String getCustomer_service_text() {
            return customer_service_text;
        }

        public void setCustomer_service_text(String customer_service_text) {
            this.customer_service_text = customer_service_text;
        }

        public int getIs_hide() {
            return is_hide;
        }

        public void setIs_hide(int is_hide) {
            this.is_hide = is_hide;
        }

        /**
         * Nested identity block under user_info; its int switches, such as is_vip and
         * headimg_cover_show, default to 0 when absent.
         */
        public static class UserInfoBean {
            /**
             * is_vip : 1
             */
            private int headimg_cover_show;
            private String headimg_cover;
            private String company;
            private String nickname;
            private String headimgurl;
            private String mobile;
            /**
             * Sample 1; kept as an int, not a boolean.
             */
            private int is_vip;


            public int getHeadimg_cover_show() {
                return headimg_cover_show;
            }

            public void setHeadimg_cover_show(int headimg_cover_show) {
                this.headimg_cover_show = headimg_cover_show;
            }

            public String getHeadimg_cover() {
                return headimg_cover;
            }

            public void setHeadimg_cover(String headimg_cover) {
                this.headimg_cover = headimg_cover;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }

        /**
         * Nested entry for the wechat_work key, with its own text, type, icon, url and status
         * values.
         */
        public static class WechatWorkBean {

            private String text;
            private String type;
            private String icon;
            private String url;
            /**
             * Unrelated to the status that the outer response inherits from BaseResponseBean; the
             * two share a name but never a value.
             */
            private int status;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

    }


}
