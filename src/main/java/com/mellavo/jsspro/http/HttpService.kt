/*
 * Declares the backend endpoints as a Retrofit interface, which ServiceFactory.createServiceFrom
 * turns into a working client. Each method sends its params map as URL query parameters, and the
 * Gson converter parses the JSON reply into the bean named in the Observable type. With
 * RxJavaCallAdapterFactory.create(), no request goes out until the Observable is subscribed, and
 * it then runs synchronously on the subscribing thread. The two form POSTs also send bodyMap as a
 * form-encoded body, and download skips the base path to stream raw bytes from any URL.
 */
package com.mellavo.jsspro.http

import com.mellavo.jsspro.bean.CooperationBean
import com.mellavo.jsspro.http.bean.BaseResponseBean
import com.mellavo.jsspro.http.bean.FriendBean
import com.mellavo.jsspro.http.bean.HotPaperBean
import com.mellavo.jsspro.http.bean.LoginAuthBean
import com.mellavo.jsspro.http.bean.LoginBean
import com.mellavo.jsspro.http.bean.LoginIsWxBean
import com.mellavo.jsspro.http.bean.PosterBean
import com.mellavo.jsspro.http.bean.ReferBean
import com.mellavo.jsspro.http.bean.ScreenAdBean
import com.mellavo.jsspro.http.bean.home.ApkUpdateBean
import com.mellavo.jsspro.http.bean.home.FloatWindowBean
import com.mellavo.jsspro.http.bean.home.HomeAdBean
import com.mellavo.jsspro.http.bean.home.HomeArticleBean
import com.mellavo.jsspro.http.bean.home.HomeBannerActivityBean
import com.mellavo.jsspro.http.bean.home.HomeBannerBean
import com.mellavo.jsspro.http.bean.home.HomeFunctionBtnBean
import com.mellavo.jsspro.http.bean.home.HomeNoticeBean
import com.mellavo.jsspro.http.bean.home.HomeNoticeListBean
import com.mellavo.jsspro.http.bean.home.HomeProductRecommandBean
import com.mellavo.jsspro.http.bean.home.HomeSearchContentBean
import com.mellavo.jsspro.http.bean.home.HomeTabTitleBean
import com.mellavo.jsspro.http.bean.home.HomeThemeBean
import com.mellavo.jsspro.http.bean.home.HomeUserIncomeBean
import com.mellavo.jsspro.http.bean.home.KefuUrlBean
import com.mellavo.jsspro.http.bean.home.RewardBean
import com.mellavo.jsspro.http.bean.home.UserStatBean
import com.mellavo.jsspro.http.bean.me.AccountUserInfoBean
import com.mellavo.jsspro.http.bean.me.InviteFriendBean
import com.mellavo.jsspro.http.bean.me.UserCouponBean
import com.mellavo.jsspro.http.bean.me.UserScoreBean
import com.mellavo.jsspro.http.bean.me.UserSettleMoneyBean
import com.mellavo.jsspro.http.bean.sales.SalesAnalyzeBean
import com.mellavo.jsspro.http.bean.sales.SalesCarBean
import com.mellavo.jsspro.http.bean.sales.SalesTipBean
import com.mellavo.jsspro.http.bean.sales.SalesTodayBean
import com.mellavo.jsspro.http.bean.sales.SalesTopBgBean
import com.mellavo.jsspro.http.bean.team.TeamIndexBean
import com.mellavo.jsspro.http.bean.team.TeamInvitebean
import com.mellavo.jsspro.http.bean.team.TeamNewRankBean
import com.mellavo.jsspro.http.bean.team.TeamRankBean
import com.mellavo.jsspro.http.bean.team.TeamShareBean
import okhttp3.ResponseBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url
import rx.Observable

/**
 * 网络请求
 */

interface HttpService {

    /**注册/登录*/
    @GET("account/login/ajaxlogin")
    fun login(@QueryMap params: Map<String, String>): Observable<LoginBean>

    /**
     * Returns the same type as login but uses a different path, so both replies must fit
     * LoginBean's fields.
     */
    @GET("account/login/index")
    fun wxLogin(@QueryMap params: Map<String, String>): Observable<LoginBean>

    //==========获取用户信息===========
    @GET("account/center/ajaxindex")
    fun getUserMsg(@QueryMap params: Map<String, String>): Observable<HomeUserIncomeBean>

    /**
     * Returns AccountUserInfoBean, which is separate from the HomeUserIncomeBean that getUserMsg
     * reads from the same account/center group.
     */
    @GET("account/center/ajaxuserinfo")
    fun getUserInfo(@QueryMap params: Map<String, String>): Observable<AccountUserInfoBean>

    @GET("account/voucher/ajaxunused")
    fun getMyCoupon(@QueryMap params: Map<String, String>): Observable<UserCouponBean>

    @GET("account/center/ajaxeffectingbrokerage")
    fun getMySettle(@QueryMap params: Map<String, String>): Observable<UserSettleMoneyBean>

    /**
     * This one is under award/rewardpoint, like shareUp, rather than account/center.
     */
    @GET("award/rewardpoint/ajaxgetsumpoint")
    fun getMyScore(@QueryMap params: Map<String, String>): Observable<UserScoreBean>

    //===========获取Poster===========
    @GET("poster/template/ajaxtmplist")
    fun getPoster(@QueryMap params: Map<String, String>): Observable<PosterBean>

    /**上传数据*/
    @GET("poster/template/Ajaxsharetemplate")
    fun uploadPosterShare(@QueryMap params: Map<String, String>): Observable<BaseResponseBean>

    /**
     * Paired with uploadPosterShare: it uses the same template group and reply type, and only the
     * path differs.
     */
    @GET("poster/template/Ajaxdownloadtemplate")
    fun uploadPosterDownload(@QueryMap params: Map<String, String>): Observable<BaseResponseBean>

    //===========获取广告栏===========
    @GET("main/main/ajaxgetactivity")
    fun getHomeActivity(@QueryMap params: Map<String, String>): Observable<HomeBannerActivityBean>

    /**
     * Served from the saas/feature group rather than main/main, unlike the home calls around it.
     */
    @GET("saas/feature/ajaxgetfeaturenew")
    fun getFuncBtn(@QueryMap params: Map<String, String>): Observable<HomeFunctionBtnBean>

    @GET("main/main/ajaxwapindex")
    fun getBanner(@QueryMap params: Map<String, String>): Observable<HomeBannerBean>

    @GET("share/main/customernews")
    fun getHomeNoticeList(@QueryMap params: Map<String, String>): Observable<HomeNoticeListBean>

    @GET("account/center/ajaxthemeindex")
    fun getHomeTheme(@QueryMap params: Map<String, String>): Observable<HomeThemeBean>

    /**
     * Shares its path with getHotPaper, so one JSON reply is mapped onto two bean types. A change
     * to that server response affects both HomeArticleBean and HotPaperBean.
     */
    @GET("share/main/ajaxgetlist")
    fun getHomeArticle(@QueryMap params: Map<String, String>): Observable<HomeArticleBean>

    @GET("main/main/ajaxgethotproduct")
    fun getHomeCommandProduct(@QueryMap params: Map<String, String>): Observable<HomeProductRecommandBean>

    @GET("main/main/ajaxgetproductlabel")
    fun getHomeTabTitle(@QueryMap params: Map<String, String>): Observable<HomeTabTitleBean>

    @GET("main/main/ajaxpopuserinfo")
    fun getHomeAd(@QueryMap params: Map<String, String>): Observable<HomeAdBean>

    @GET("main/main/ajaxdefaultsearch")
    fun getHomeSearchContent(@QueryMap params: Map<String, String>): Observable<HomeSearchContentBean>

    /**
     * It has no get prefix, but it is a plain GET like the others.
     */
    @GET("main/main/ajaxfloatwindow")
    fun floatWindow(@QueryMap params: Map<String, String>): Observable<FloatWindowBean>

    @GET("main/main/ajaxuserstat")
    fun getUserStat(@QueryMap params: Map<String, String>): Observable<UserStatBean>

    /**修改状态*/
    @FormUrlEncoded
    @POST("main/main/Updateproductfavorite")
    fun setLoveProduct(@QueryMap params: Map<String, String>, @FieldMap bodyMap: Map<String, String>): Observable<BaseResponseBean>


    /**
     * A plain GET with only query parameters, unlike the form POST above it.
     */
    @GET("account/kefu/geturl")
    fun getKefuUrl(@QueryMap params: Map<String, String>): Observable<KefuUrlBean>

    /**获取积分*/
    @GET("award/rewardpoint/Ajaxaddpoint")
    fun shareUp(@QueryMap params: Map<String, String>): Observable<BaseResponseBean>

    /**
     * Fetches a top list from the notice group into HomeNoticeBean, on a different path from
     * getHomeNoticeList.
     */
    @GET("notice/index/ajaxgettoplist")
    fun getNotice(@QueryMap params: Map<String, String>): Observable<HomeNoticeBean>

    @GET("app/main/appnewscreen")
    fun getScreenAdList(@QueryMap params: Map<String, String>): Observable<ScreenAdBean>

    //===========签到===========
    @GET("lottery/lottery/ajaxlottery")
    fun getReward(@QueryMap params: Map<String, String>): Observable<RewardBean>

    /**
     * getNewTeamIndex reads a different path into this same TeamIndexBean, so the bean must accept
     * both replies.
     */
    @GET("team/index/ajaxindex")
    fun getTeamIndex(@QueryMap params: Map<String, String>): Observable<TeamIndexBean>

    /**
     * Shares its path with getHomeArticle; see the note there.
     */
    @GET("share/main/ajaxgetlist")
    fun getHotPaper(@QueryMap params: Map<String, String>): Observable<HotPaperBean>

    /**
     * getInvite calls this same path but parses the reply into InviteFriendBean, so two beans
     * describe one reply.
     */
    @GET("team/invite/ajaxinvite")
    fun getTeamShare(@QueryMap params: Map<String, String>): Observable<TeamShareBean>

    /**
     * Uses the same path as getTeamShare, with a different target bean.
     */
    @GET("team/invite/ajaxinvite")
    fun getInvite(@QueryMap params: Map<String, String>): Observable<InviteFriendBean>

    @GET("finance/pay/ajaxunionpay")
    fun getPayRefer(@QueryMap params: Map<String, String>): Observable<ReferBean>

    @GET("material/friend/ajaxgetlist")
    fun getFriend(@QueryMap params: Map<String, String>): Observable<FriendBean>

    @GET("team/incubation/ajaxgetinvitecount")
    fun getTeamInvite(@QueryMap params: Map<String, String>): Observable<TeamInvitebean>

    /**
     * getRank and getNewRank use sibling paths under standardteam/statistics, each with its own
     * bean.
     */
    @GET("standardteam/statistics/ajaxranklist")
    fun getRank(@QueryMap params: Map<String, String>): Observable<TeamRankBean>

    @GET("standardteam/statistics/ajaxnewranklist")
    fun getNewRank(@QueryMap params: Map<String, String>): Observable<TeamNewRankBean>

    @GET("team/index/ajaxnewteamindex")
    fun getNewTeamIndex(@QueryMap params: Map<String, String>): Observable<TeamIndexBean>

    @GET("market/sales/ajaxdatesales")
    fun salesToday(@QueryMap params: Map<String, String>): Observable<SalesTodayBean>

    /** 取消绑定*/
    @GET("account/logout/ajaxweixinunbind")
    fun cancelBind(@QueryMap params: Map<String, String>): Observable<BaseResponseBean>


    /**
     * The four market/index calls from here down share one path group, and each path is sent with
     * its capitalisation exactly as written.
     */
    @GET("market/index/Ajaxgettip")
    fun salesTip(@QueryMap params: Map<String, String>): Observable<SalesTipBean>

    @GET("market/index/Ajaxbackground")
    fun salesTopBg(@QueryMap params: Map<String, String>): Observable<SalesTopBgBean>

    @GET("market/index/Ajaxgetappdata")
    fun salesAnalyze(@QueryMap params: Map<String, String>): Observable<SalesAnalyzeBean>

    @GET("market/index/Ajaxbelowbotton")
    fun salesCar(@QueryMap params: Map<String, String>): Observable<SalesCarBean>

    /**
     * Sits under account/login with login and wxLogin, but returns LoginAuthBean rather than
     * LoginBean.
     */
    @GET("account/login/ajaxloginauthorize")
    fun wxCode(@QueryMap params: Map<String, String>): Observable<LoginAuthBean>

    @GET("account/center/ajaxsafety")
    fun wxIsBind(@QueryMap params: Map<String, String>): Observable<LoginIsWxBean>

    // 合作将领列表
    @GET("account/center/Ajaxcooperationlist")
    fun getCooperationList(@QueryMap params: Map<String, String>): Observable<CooperationBean>

    @FormUrlEncoded
    @POST("account/center/Ajaxcooperationsetdefault")
    fun setCooperationDefault(@QueryMap params: Map<String, String>, @FieldMap bodyMap: Map<String, String>): Observable<BaseResponseBean>

    @Streaming
    @GET
    fun download(@Url url: String): Observable<ResponseBody>

    /**
     * A POST with no body parameter, so Retrofit sends an empty body and all data goes in the
     * query string. The reply is parsed as ApkUpdateBean.
     */
    @POST("api/proupgrading/index")
    fun getUpdate(@QueryMap params: Map<String, String>): Observable<ApkUpdateBean>
}
