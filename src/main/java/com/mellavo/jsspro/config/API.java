package com.mellavo.jsspro.config;

import com.mellavo.jsspro.manager.HostManager;

/**
 * URLs of the server calls and pages the native screens use (OkHttpUtils and the web container).
 * Each is built on the host setting; Retrofit paths are in HttpService.
 */
public class API {
    private static final String HOST = HostManager.INSTANCE.changeHost("https://m.insurance.example") + "/";

    /** SMS / voice code (POST mobile, type, flag; signed) */
    public static final String ajaxsmscode = HOST + "account/login/ajaxsmscode";
    /** image code (GET, bitmap) */
    public static final String captcha = HOST + "account/login/captcha";
    /** image code check (POST flag, code) */
    public static final String validate = HOST + "account/login/validate";
    /** bind the push device token (POST device_token) */
    public static final String binddevice = HOST + "account/device/ajaxbinddevice";
    /** end the session (GET) */
    public static final String logout = HOST + "account/logout/ajaxlogout";
    /** register page */
    public static final String registUrl = HOST + "account/login/register";
    /** user agreement page */
    public static final String regagreement = HOST + "account/agreement/register";
    /** privacy policy page */
    public static final String privacy2 = HOST + "account/agreement/privacy";
    /** third-party SDK list page */
    public static final String sdkList = HOST + "account/agreement/sdklist";
    /** income notice page */
    public static final String incomeUrl = HOST + "account/agreement/income";
    /** AI service page */
    public static final String aiservice = HOST + "account/kefu/aiservice";
    /** customer service page */
    public static final String kefuUrl = HOST + "account/kefu/index";
    /** the user's data (GET) */
    public static final String ajaxuserinfo = HOST + "account/center/ajaxuserinfo";
    /** the user's account state (GET) */
    public static final String mystate = HOST + "account/center/ajaxmystate";
    /** change the user's data (POST) */
    public static final String ajaxmodifyinfo = HOST + "account/center/ajaxmodifyinfo";
    /** delete the WeChat QR code (GET) */
    public static final String ajaxdelqrcode = HOST + "account/center/ajaxdelqrcode";
    /** qualification state (GET) */
    public static final String getqualification = HOST + "account/center/ajaxgetqualification";
    /** companies to pick from (GET) */
    public static final String ajaxcompanylist = HOST + "account/center/ajaxcompanylist";
    /** upload WeChat QR code page */
    public static final String getqrcode = HOST + "account/center/getqrcode";
    /** qualifications page */
    public static final String qualifications = HOST + "account/center/qualifications";
    /** account confirmation page */
    public static final String accountConfirm = HOST + "account/center/confirm";
    /** close account page */
    public static final String closeAccount = HOST + "account/center/closeaccount";
    /** unbind WeChat page */
    public static final String unbindWeixin = HOST + "account/center/unbindweixin";
    /** friend sign page */
    public static final String friendSign = HOST + "account/center/friendsign";
    /** set pay password page */
    public static final String setpayword = HOST + "account/payword/set";
    /** reset pay password page */
    public static final String resetpayword = HOST + "account/payword/reset";
    /** message settings page */
    public static final String messageSetting = HOST + "account/setting/message";
    /** message publishing settings page */
    public static final String msgPublish = HOST + "account/setting/publish";
    /** personal data collected page */
    public static final String personalColect = HOST + "account/setting/personalcollect";
    /** privacy settings page */
    public static final String settingPrivacy = HOST + "account/setting/privacy";
    /** sign-in page */
    public static final String accountSign = HOST + "account/sign/index";
    /** my card page (+ "?agentCode=") */
    public static final String urlMyCard = HOST + "account/card/index";
    /** VIP page */
    public static final String urlVip = HOST + "account/vip/index";
    /** commission page */
    public static final String commission = HOST + "account/commission/index";
    /** coupon page */
    public static final String coupon = HOST + "account/voucher/index";
    /** send feedback (POST multipart) */
    public static final String ajaxfeedback = HOST + "account/feedback/ajaxfeedback";
    /** my feedback list (GET, + "?pageSize=15[&page=n]") */
    public static final String feedbacklist = HOST + "account/feedback/ajaxlist";
    /** feedback question types (GET) */
    public static final String question = HOST + "account/feedback/ajaxquestion";
    /** version check (POST) */
    public static final String upgrading = HOST + "api/upgrading/index";
    /** points page */
    public static final String score = HOST + "award/rewardpoint/index";
    /** points rules page */
    public static final String rewardRule = HOST + "award/rewardpoint/rule";
    /** points for a share (GET) */
    public static final String shareintegral = HOST + "award/rewardpoint/ajaxshareintegral";
    /** withdrawal page */
    public static final String withdrawal = HOST + "finance/withdraw/index";
    /** product list (GET) */
    public static final String ajaxproductlist = HOST + "main/main/ajaxproductlist";
    /** products page (+ "?typeInfo=...") */
    public static final String homeProductUrl = HOST + "main/product/index";
    /** favourite products page */
    public static final String urlLoveList = HOST + "main/product/lovelist";
    /** search page */
    public static final String homeSearchUrl = HOST + "main/search/index";
    /** search (GET) */
    public static final String newsearchdata = HOST + "main/search/ajaxsearch";
    /** my searches (GET) */
    public static final String new_my_search = HOST + "main/search/ajaxmysearch";
    /** messages page */
    public static final String homenews = HOST + "notice/index/index";
    /** message list (GET) */
    public static final String noticeajaxindex = HOST + "notice/index/ajaxindex";
    /** hot articles page */
    public static final String homeHotPaperUrl = HOST + "share/main/hotpaper";
    /** friend-circle material page */
    public static final String homePyqUrl = HOST + "material/friend/index";
    /** posters page */
    public static final String homePosterUrl = HOST + "poster/template/index";
    /** mini-program share page */
    public static final String shareMini = HOST + "share/mini/index";
    /** share QR code (GET, bitmap) */
    public static final String shareqrcode = HOST + "share/main/shareqrcode";
    /** sales page */
    public static final String salesIndex = HOST + "market/index/index";
    /** micro-shop products (GET) */
    public static final String productlist = HOST + "shop/product/ajaxproductlist";
    /** micro-shop share (GET, + "?agent_code=") */
    public static final String shareindex = HOST + "shop/index/ajaxshareindex";
    /** policy search page */
    public static final String searchpolicy = HOST + "shop/policy/search";
    /** policies page */
    public static final String Insurancepolicy = HOST + "policy/order/index";
    /** group policies page */
    public static final String policygroup = HOST + "policy/group/index";
    /** car policies page */
    public static final String carPolisy = HOST + "policy/car/index";
    /** health orders page (+ "?agentCode=") */
    public static final String healthOrder = HOST + "policy/health/index";
    /** claims page */
    public static final String htmlLipei = HOST + "policy/claim/index";
    /** customer list page (+ "?agentCode=") */
    public static final String urlCustomerList = HOST + "customer/index/list";
    /** customer management page (+ "?agentCode=") */
    public static final String urlCustomerManage = HOST + "customer/index/manage";
    /** team target (POST) */
    public static final String ajaxpremium = HOST + "team/index/ajaxpremium";
    /** team phone (POST) */
    public static final String teamphone = HOST + "team/index/ajaxteamphone";
    /** team questions page */
    public static final String teamQuestion = HOST + "team/index/question";
    /** team members page (+ count + "&invite=" + count) */
    public static final String teammember = HOST + "team/member/index?member=";
    /** team invites page (+ count + "&invite=" + count) */
    public static final String teamInvite = HOST + "team/invite/index?member=";
    /** team report page */
    public static final String teamReport = HOST + "team/report/index";
    /** team compare page */
    public static final String teamCompare = HOST + "team/report/compare";
    /** team score page */
    public static final String teamScore = HOST + "team/report/score";
    /** team history page */
    public static final String teamHistory = HOST + "team/report/history";
    /** team ranking history (GET) */
    public static final String teamhistory = HOST + "standardteam/statistics/ajaxhistory";
}
