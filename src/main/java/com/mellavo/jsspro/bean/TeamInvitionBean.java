package com.mellavo.jsspro.bean;

/** Invitation rankings: the three lists of TeamMemberiBean, under data. */
public class TeamInvitionBean {

    public static class DataBean {

        public static class OrderByPremiumBean extends TeamMemberiBean.OrderByPremiumBean {
        }

        public static class OrderByPolicyBean extends TeamMemberiBean.OrderByPolicyBean {
        }

        public static class OrderByInviteBean extends TeamMemberiBean.OrderByInviteBean {
        }
    }
}
