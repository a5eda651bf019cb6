/*
 * Holds the event ID strings for Umeng custom-event statistics, grouped by a FIRSTPAGE, MY or TEAM
 * prefix. Each value is meant as the eventID argument of UmengTrackUtils.onTrackEvent, which
 * passes it to MobclickAgent, and triggers are counted per eventID string. Being const val, each
 * value is a compile-time constant inlined where it is used.
 */
package com.mellavo.jsspro.utils.umeng

/**
 * Unlike the rest, this name does not mirror its value: the string reported is FIRSTPAGE-popup,
 * not HOME-PAGE.
 */
const val HOME_PAGE = "FIRSTPAGE-popup"
/**
 * Most names map to values by turning underscores into hyphens, e.g. FIRSTPAGE_FIRSTPAGE becomes
 * FIRSTPAGE-FIRSTPAGE; the value, not the name, is what the statistics see.
 */
const val FIRSTPAGE_FIRSTPAGE = "FIRSTPAGE-FIRSTPAGE"
const val FIRSTPAGE_invitation = "FIRSTPAGE-invitation"
const val FIRSTPAGE_dont_make_blessingcard = "FIRSTPAGE-dont-make-blessingcard"
const val FIRSTPAGE_make_blessingcard = "FIRSTPAGE-make-blessingcard"
const val FIRSTPAGE_business_poster = "FIRSTPAGE-business-poster"
const val FIRSTPAGE_tiny_store = "FIRSTPAGE-tiny-store"
const val FIRSTPAGE_business_skill = "FIRSTPAGE-business-skill"
/**
 * Counted separately from FIRSTPAGE-historysearch below; the two IDs differ only by the delate
 * segment.
 */
const val FIRSTPAGE_delate_historysearch = "FIRSTPAGE-delate-historysearch"
const val FIRSTPAGE_recommend = "FIRSTPAGE-recommend"
const val FIRSTPAGE_contacts = "FIRSTPAGE-contacts"
const val FIRSTPAGE_historysearch = "FIRSTPAGE-historysearch"
const val FIRSTPAGE_search = "FIRSTPAGE-search"
const val FIRSTPAGE_little_eyes = "FIRSTPAGE-little-eyes"
const val FIRSTPAGE_new_product = "FIRSTPAGE-new-product"
const val FIRSTPAGE_buy_now = "FIRSTPAGE-buy-now"
const val FIRSTPAGE_advertisement = "FIRSTPAGE-advertisement"
const val FIRSTPAGE_product_introduction = "FIRSTPAGE-product-introduction"
const val FIRSTPAGE_detail_introduction = "FIRSTPAGE-detail-introduction"
const val FIRSTPAGE_claims_introduction = "FIRSTPAGE-claims-introduction"
const val FIRSTPAGE_price_notice = "FIRSTPAGE-price-notice"
const val FIRSTPAGE_message_disclosure = "FIRSTPAGE-message-disclosure"
const val FIRSTPAGE_Invoice_description = "FIRSTPAGE-Invoice-description"
const val FIRSTPAGE_novice = "FIRSTPAGE-novice"

/**
 * Shares its suffix with MY_automatic_buy_Insurance, but the prefix keeps the two events apart in
 * the reports.
 */
const val FIRSTPAGE_automatic_buy_Insurance = "FIRSTPAGE-automatic-buy-Insurance"
const val FIRSTPAGE_cancel = "FIRSTPAGE-cancel"
const val FIRSTPAGE_finish = "FIRSTPAGE-finish"
const val FIRSTPAGE_product_share = "FIRSTPAGE-product-share"
const val FIRSTPAGE_train_channel = "FIRSTPAGE-train-channel"
const val FIRSTPAGE_car_channel = "FIRSTPAGE-car-channel"
const val FIRSTPAGE_screen = "FIRSTPAGE-screen"
const val FIRSTPAGE_kingkong = "FIRSTPAGE-kingkong"
const val FIRSTPAGE_banner = "FIRSTPAGE-banner"
const val FIRSTPAGE_message_centre = "FIRSTPAGE-message-centre"
const val FIRSTPAGE_send_to_customer = "FIRSTPAGE-send-to-customer"
const val FIRSTPAGE_tell_customer = "FIRSTPAGE-tell-customer"
const val FIRSTPAGE_tiny_share = "FIRSTPAGE-tiny-share"
const val FIRSTPAGE_evaluate = "FIRSTPAGE-evaluate"
const val FIRSTPAGE_health_plus = "FIRSTPAGE-health-plus"
const val FIRSTPAGE_look_Policy = "FIRSTPAGE-look-Policy"
const val FIRSTPAGE_Claims_process = "FIRSTPAGE-Claims-process"
const val FIRSTPAGE_Article = "FIRSTPAGE-Article"
const val FIRSTPAGE_Insurance_Clauses = "FIRSTPAGE-Insurance-Clauses"
/**
 * A different ID from FIRSTPAGE-Insurance-Clauses on the line above; the -2 suffix alone tells
 * them apart.
 */
const val FIRSTPAGE_Insurance_Clause_2 = "FIRSTPAGE-Insurance-Clause-2"
const val FIRSTPAGE_service_introduction = "FIRSTPAGE-service-introduction"


/**
 * MY constants start here; every value in this group begins with MY-.
 */
const val MY_my = "MY-my"
const val MY_pay_now = "MY-pay-now"
const val MY_settlementing = "MY-settlementing"
const val MY_continue_buy = "MY-continue-buy"
/**
 * Same suffix as FIRSTPAGE_look_Policy, yet the two are separate events with their own counts.
 */
const val MY_look_Policy = "MY-look-Policy"
const val MY_elite_class = "MY-elite-class"
const val MY_Policy = "MY-Policy"
const val MY_Policy_search ="MY-Policy-search"
const val MY_Policy_screen ="MY-Policy-screen"
const val MY_Withdrawal = "MY-Withdrawal"
const val MY_Withdrawal_history = "MY-Withdrawal-history"
/**
 * MY-Withdrawal, MY-CAN-Withdrawal and MY-ALL-Withdrawal are three separate IDs, each counted on
 * its own.
 */
const val MY_CAN_Withdrawal ="MY-CAN-Withdrawal"
const val MY_ALL_Withdrawal ="MY-ALL-Withdrawal"
const val MY_Group_insurance = "MY-Group-insurance"
const val MY_my_class = "MY-my-class"
const val MY_Accumulated_revenue = "MY-Accumulated-revenue"
const val MY_CustomerManage = "MY-CustomerManage"
const val MY_CustomerList = "MY-CustomerList"
const val MY_BusinessCard = "MY-BusinessCard"
const val MY_automatic_buy_Insurance = "MY-automatic-buy-Insurance"
const val MY_Claims_process_2 = "MY-Claims-process-2"
const val MY_Welfare_voucher = "MY-Welfare-voucher"
const val MY_tiny_program = "MY-tiny-program"
const val MY_invitati_partneron = "MY-invitati-partneron"
const val MY_Feedback = "MY-Feedback"
const val MY_integral = "MY-integral"
const val MY_Reward_strategy = "MY-Reward-strategy"
const val MY_Study = "MY-Study"
const val MY_common_problem = "MY-common-problem"
const val MY_personal_data = "MY-personal-data"
const val MY_head_portrait = "MY-head-portrait"
const val MY_personal_data_get_QRcode = "MY-personal-data-get-QRcode"
const val MY_personal_data_QRcode = "MY-personal-data-QRcode"
const val MY_personal_data_authentication = "MY-personal-data-authentication"
/**
 * Distinct from MY-head-portrait above, so the two are counted apart.
 */
const val MY_personal_data_head_portrait = "MY-personal-data-head-portrait"
const val MY_personal_data_jobno = "MY-personal-data-jobno"
const val MY_personal_data_portrait_phone = "MY-personal-data-portrait-phone"
const val MY_personal_data_portrait_name = "MY-personal-data-portrait-name"
const val MY_option = "MY-option"
const val MY_about_us = "MY-about-us"
const val MY_clear_cache = "MY-clear-cache"


/**
 * TEAM constants start here, each value beginning with TEAM-.
 */
const val TEAM_team = "TEAM-team"
const val TEAM_my_invitation = "TEAM-my-invitation"
const val TEAM_team_introduction = "TEAM-team-introduction"
const val TEAM_team_member = "TEAM-team-member"
const val TEAM_history_rank = "TEAM-history-rank"
/**
 * TEAM-team-member-tab and TEAM-team-member-tab-search build on TEAM-team-member yet are separate
 * IDs with their own counts.
 */
const val TEAM_team_member_tab = "TEAM-team-member-tab"
const val TEAM_my_invitation_tab_search = "TEAM-my-invitation-tab-search"
const val TEAM_team_member_tab_search = "TEAM-team-member-tab-search"
const val TEAM_invitation_now = "TEAM-invitation-now"
const val TEAM_modify_teamtaget = "TEAM-modify-teamtaget"
