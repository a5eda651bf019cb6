/*
 * A sales home screen that fills its figures, analysis tiles, notice bar, card grid and header
 * image from five separate presenter requests, each answered through a listener method on this
 * fragment. initView looks up and wires the views, and the pull-to-refresh listener calls
 * refreshData, which starts all five requests at once. Each success callback writes only its own
 * widgets, so results may arrive in any order. Scroll callbacks store the header image's on-screen
 * y in mLocationY, and showTitleBg reads it to hide or show a white toolbar.
 */
package com.mellavo.jsspro.activities.sales

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.mellavo.jsspro.JssApplication
import com.mellavo.jsspro.R
import com.mellavo.jsspro.activities.BaseLazyFragment
import com.mellavo.jsspro.activities.common.WebX5Activity
import com.mellavo.jsspro.config.API
import com.mellavo.jsspro.http.bean.sales.SalesAnalyzeBean
import com.mellavo.jsspro.http.bean.sales.SalesCarBean
import com.mellavo.jsspro.http.bean.sales.SalesTipBean
import com.mellavo.jsspro.http.bean.sales.SalesTodayBean
import com.mellavo.jsspro.http.bean.sales.SalesTopBgBean
import com.mellavo.jsspro.http.presenter.sales.SaleAnalyzePresenter
import com.mellavo.jsspro.http.presenter.sales.SaleCarPresenter
import com.mellavo.jsspro.http.presenter.sales.SaleTipPresenter
import com.mellavo.jsspro.http.presenter.sales.SaleTodayPresenter
import com.mellavo.jsspro.http.presenter.sales.SaleTopBgPresenter
import com.mellavo.jsspro.utils.DensityUtils
import com.mellavo.jsspro.utils.UIUtils
import com.mellavo.jsspro.view.FlyRefreshHeader
import com.mellavo.jsspro.view.SpaceItemDecoration
import com.mellavo.jsspro.view.StickyScrollView
import com.gyf.barlibrary.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.util.regex.Pattern

/**
 * The fragment itself is passed as the listener to every presenter, to the card adapter and to the
 * scroll view, so all results, card taps and scroll events come back through the overrides below.
 */
class SalesFragment : BaseLazyFragment(),
    SaleTodayPresenter.OnSalesTodayListener, SaleAnalyzePresenter.OnSalesAnalyzeListener,
    SaleTipPresenter.OnSalesTipListener, SaleCarPresenter.OnSalesCarListener,
    SalesCarAdapter.Callback, SaleTopBgPresenter.OnSalesBgListener,
    StickyScrollView.OnScrollListener {
    //日均保费
    private lateinit var tv_sales_income: TextView

    //签单数
    private lateinit var tv_sales_count: TextView

    //收益
    private lateinit var tv_sales_take: TextView

    //分享天数
    private lateinit var tv_share_days: TextView

    //分享笔数
    private lateinit var tv_share_count: TextView

    //今日访问
    private lateinit var tv_visit_days: TextView

    //七日访问
    private lateinit var tv_visit_count: TextView

    //待续保
    private lateinit var tv_insurance_wait: TextView

    //已续保
    private lateinit var tv_insurance_finish: TextView

    //日程待办
    private lateinit var tv_calendar_days: TextView

    //早安轻签
    private lateinit var tv_sharedays: TextView

    //早安轻签提示
    private lateinit var tv_plan_tip: TextView

    //早安轻签当前计划数
    private lateinit var tv_share_plan_count: TextView

    //客户数
    private lateinit var tv_guest_total: TextView

    //保单数
    private lateinit var tv_income_count: TextView

    //告知内容
    private lateinit var tv_machine_content: TextView

    //告知栏目
    private lateinit var cl_machine: ConstraintLayout

    /**
     * Two-column grid of cards, filled by getCarSuccess through the adapter.
     */
    private lateinit var rv_cars_item: RecyclerView

    private lateinit var iv_sales_top_bg:ImageView//顶部背景图
    private lateinit var title:Toolbar//标题

    private lateinit var ivSaleMore:ImageView//加号标题

    private lateinit var salesScrollView: StickyScrollView

    private lateinit var refreshSalesLayout: SmartRefreshLayout

    private lateinit var cl_sales_function: ConstraintLayout//功能合集

    private lateinit var v_function_four: View//四个功能栏目都是通过一个View进行跳转
    private lateinit var v_sales_share: View//分享
    private lateinit var v_sales_visit: View//访问
    private lateinit var v_sales_insurance: View//续保
    private lateinit var v_sales_calendar: View//日程
    private lateinit var v_sales_plan: View//计划
    private lateinit var v_sales_guest: View//客户

    private lateinit var vStatusBar: View//状态栏占位
    private lateinit var clTop: ConstraintLayout//首页收益栏
    private lateinit var vSpaceLine: View
    /**
     * Starts at 0, so the showTitleBg call in initView hides the toolbar until a scroll reports a
     * position.
     */
    private var mLocationY:Int=0//顶部背景图在屏幕上的y坐标

    /**
     * Built on first access, which is in initView; requireContext throws if the fragment is not
     * attached then. The fragment is its Callback, so jump handles card selections.
     */
    private val adapter: SalesCarAdapter by lazy { SalesCarAdapter(requireContext(), this) }
    /**
     * fitsSystemWindows(false) lets the layout draw under the status bar; the vStatusBar spacer
     * sized in initView takes up that height instead.
     */
    override fun initImmersionBar() {

        ImmersionBar.with(this).fitsSystemWindows(false).init()
        // Passes true, so the light-status-bar flag is set and the status bar icons are drawn
        // dark.
        setAndroidNativeLightStatusBar(mActivity, true)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ImmersionBar.setTitleBar(activity,title);
    }
    private fun setAndroidNativeLightStatusBar(activity: Activity, dark: Boolean) {
        val window = activity.window
        val decor  = window.decorView
        if (dark) {
            // Assigning systemUiVisibility replaces every flag set earlier rather than adding to
            // them, so only these two flags remain.
            decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Not reached from this class, since the only call passes true.
            decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
    }
    override fun setLayoutId(): Int {
        return R.layout.fragement_sales
    }

    /**
     * Every lateinit view field is assigned here; a callback that touches one before this runs
     * throws UninitializedPropertyAccessException.
     */
    override fun initView() {
        tv_sales_income = findActivityViewById(R.id.tv_sales_income)
        tv_sales_count = findActivityViewById(R.id.tv_sales_count)
        tv_sales_take = findActivityViewById(R.id.tv_sales_take)
        tv_share_days = findActivityViewById(R.id.tv_share_days)
        tv_share_count = findActivityViewById(R.id.tv_share_count)
        tv_visit_days = findActivityViewById(R.id.tv_visit_days)
        tv_visit_count = findActivityViewById(R.id.tv_visit_count)
        tv_insurance_wait = findActivityViewById(R.id.tv_insurance_wait)
        tv_insurance_finish = findActivityViewById(R.id.tv_insurance_finish)
        tv_calendar_days = findActivityViewById(R.id.tv_calendar_days)
        tv_sharedays = findActivityViewById(R.id.tv_sharedays)
        tv_plan_tip = findActivityViewById(R.id.tv_plan_tip)
        tv_share_plan_count = findActivityViewById(R.id.tv_share_plan_count)
        tv_guest_total = findActivityViewById(R.id.tv_guest_total)
        tv_income_count = findActivityViewById(R.id.tv_income_count)
        tv_machine_content = findActivityViewById(R.id.tv_machine_content)
        cl_machine = findActivityViewById(R.id.cl_machine)
        rv_cars_item = findActivityViewById(R.id.rv_cars_item)

        iv_sales_top_bg = findActivityViewById(R.id.iv_sales_top_bg)
        ivSaleMore = findActivityViewById(R.id.ivSaleMore)
        title = findActivityViewById(R.id.toolbar)
        salesScrollView = findActivityViewById(R.id.salesScrollView)
        refreshSalesLayout = findActivityViewById(R.id.refreshSalesLayout)
        cl_sales_function = findActivityViewById(R.id.cl_sales_function)
        v_sales_share = findActivityViewById(R.id.v_sales_share)
        v_sales_visit = findActivityViewById(R.id.v_sales_visit)
        v_sales_insurance = findActivityViewById(R.id.v_sales_insurance)
        v_sales_calendar = findActivityViewById(R.id.v_sales_calendar)
        v_sales_plan = findActivityViewById(R.id.v_sales_plan)
        v_sales_guest = findActivityViewById(R.id.v_sales_guest)
        v_function_four = findActivityViewById(R.id.v_function_four)
        vStatusBar = findActivityViewById(R.id.vStatusBar)
        clTop = findActivityViewById(R.id.clTop)
        vSpaceLine = findActivityViewById(R.id.vSpaceLine)
        val layoutManager = GridLayoutManager(requireContext(), 2)

        // Spacing of 19dp, converted to pixels for the screen density, with the span count 2
        // matching the GridLayoutManager above.
        rv_cars_item.addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(context, 19), 2))
        rv_cars_item.layoutManager = layoutManager
        rv_cars_item.adapter = adapter

        // With mLocationY still 0, this first call takes the hidden branch.
        showTitleBg()
        salesScrollView.setOnScrollListener(this)

        refreshSalesLayout.setRefreshHeader(FlyRefreshHeader(activity))
        // Load-more is turned off, which is why onLoadMore below is empty.
        refreshSalesLayout.setEnableLoadMore(false)
        refreshSalesLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {

            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Pulling down is the only trigger for refreshData within this class.
                refreshData()
            }

        })

        // Setting the spacer to the status bar height keeps the content below it clear of the
        // status bar, because the window no longer fits system windows.
        val statusBarHeight = getStatusBarHeight(activity)
        val layoutParams = vStatusBar.getLayoutParams()
        layoutParams.height = statusBarHeight
        vStatusBar.setLayoutParams(layoutParams)


        //设置功能栏目跳转
        v_function_four.setOnClickListener {
            // The four-function area and the plus icon both open the same salesIndex page.
            startActivity(WebX5Activity.getInstance(mActivity, com.mellavo.jsspro.config.API.salesIndex))
        }
        ivSaleMore.setOnClickListener {
            startActivity(WebX5Activity.getInstance(mActivity,API.salesIndex))
        }
    }

    ///显示标题
    private fun showTitleBg() {
        Log.e("showTitleBg", "mLocationY::$mLocationY")
        // For example, at density 3 the threshold is 120px: while the image top is above -120 the
        // toolbar is gone, and once it scrolls further up the toolbar appears. blendARGB(0, white,
        // ratio) gives fully transparent at ratio 0 and solid white at ratio 1.
        if(mLocationY> -UIUtils.dp2px(40f)){
            title.visibility=View.GONE
            title.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(mActivity, R.color.white), 0f))
        }else{
            title.visibility=View.VISIBLE
            title.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(mActivity, R.color.white), 1f))
        }
    }

    /**
     * A new presenter is created for each request on every refresh, and none is kept in a field;
     * the five requests run independently and answer through the listener methods.
     */
    fun refreshData() {

        val salesTodayPresenter = SaleTodayPresenter(activity)
        salesTodayPresenter.setOnSalesTodayListener(this)
        salesTodayPresenter.salesToday()

        val salesAnalyzePresenter = SaleAnalyzePresenter(activity)
        salesAnalyzePresenter.setOnSalesTodayListener(this)
        salesAnalyzePresenter.salesAnalyze()

        val salesTipPresenter = SaleTipPresenter(activity)
        salesTipPresenter.setOnSalesTipListener(this)
        salesTipPresenter.salesTip()

        val salesCarPresenter = SaleCarPresenter(activity)
        salesCarPresenter.setOnSalesCarListener(this)
        salesCarPresenter.salesCar()

        val salesTopBgPresenter = SaleTopBgPresenter(activity)
        salesTopBgPresenter.setOnSalesBgListener(this)
        salesTopBgPresenter.salesTopBg()

    }

    /**
     * 获取首页收益报单量
     */
    override fun getTodaySuccess(salesTodayBean: SalesTodayBean) {
        val dataBean = salesTodayBean!!.data
        tv_sales_income.text = dataBean.sum_premium
        tv_sales_count.text = dataBean.count_num
        tv_sales_take.text = dataBean.sum_brokerage

        // An awardShow of 0 hides the income bar and its separator line; any other value shows
        // both.
        if (dataBean.awardShow == 0) {
            vSpaceLine.visibility = View.GONE
            clTop.visibility = View.GONE
        } else {
            vSpaceLine.visibility = View.VISIBLE
            clTop.visibility = View.VISIBLE
        }

        // The refresh animation stops when this result arrives, whether or not the other four
        // requests have answered.
        refreshSalesLayout.finishRefresh()


    }

    /**
     * 获取首页相关分析数据
     */
    override fun getAnalyzeSuccess(salesAnalyzeBean: SalesAnalyzeBean) {
        // Each tile below sets its counters and then replaces its click listener; the listener
        // captures this response, so a tap opens the jump_url from the latest result.
        tv_share_days.text = salesAnalyzeBean!!.data.forwardshare.lx_share.toString()
        tv_share_count.text = salesAnalyzeBean!!.data.forwardshare.today_share.toString()

        v_sales_share.setOnClickListener {
            startActivity(
                WebX5Activity.getInstance(
                    mActivity,
                    salesAnalyzeBean!!.data.forwardshare.jump_url
                )
            )
        }


        tv_visit_days.text = salesAnalyzeBean!!.data.access.today_access.toString()
        tv_visit_count.text = salesAnalyzeBean!!.data.access.seven_access.toString()
        v_sales_visit.setOnClickListener {
            startActivity(
                WebX5Activity.getInstance(
                    mActivity,
                    salesAnalyzeBean!!.data.access.jump_url
                )
            )
        }

        tv_insurance_wait.text = salesAnalyzeBean!!.data.renewal.unfinished.toString()
        tv_insurance_finish.text = salesAnalyzeBean!!.data.renewal.finished.toString()
        v_sales_insurance.setOnClickListener {
            startActivity(
                WebX5Activity.getInstance(
                    mActivity,
                    salesAnalyzeBean!!.data.renewal.jump_url
                )
            )
        }


        tv_calendar_days.text = salesAnalyzeBean!!.data.calendar.backlog.toString()
        v_sales_calendar.setOnClickListener {
            startActivity(
                WebX5Activity.getInstance(
                    mActivity,
                    salesAnalyzeBean!!.data.calendar.jump_url
                )
            )
        }

        // The tip is assigned as a string, while the counters are converted with toString.
        tv_plan_tip.text = salesAnalyzeBean!!.data.growthplan.tip
        tv_sharedays.text = salesAnalyzeBean!!.data.growthplan.today_finished.toString()
        tv_share_plan_count.text = salesAnalyzeBean!!.data.growthplan.plan_finished.toString()
        v_sales_plan.setOnClickListener {
            startActivity(
                WebX5Activity.getInstance(
                    mActivity,
                    salesAnalyzeBean!!.data.growthplan.jump_url
                )
            )
        }


        tv_guest_total.text = salesAnalyzeBean!!.data.customer.total_num.toString()
        tv_income_count.text = salesAnalyzeBean!!.data.customer.total_policy.toString()
        v_sales_guest.setOnClickListener {
            startActivity(
                WebX5Activity.getInstance(
                    mActivity,
                    salesAnalyzeBean!!.data.customer.jump_url
                )
            )
        }
    }

    /**
     * 获取告知信息
     */
    override fun getTipSuccess(salesTipBean: SalesTipBean) {
        // A statusX of 0 shows the notice bar with the tip text; any other value hides the bar and
        // leaves the old text in place.
        if (salesTipBean!!.data.statusX == 0) {
            cl_machine.visibility = View.VISIBLE
            val tip = salesTipBean!!.data.tip
            val spanStr: SpannableStringBuilder =
                SpannableStringBuilder(salesTipBean!!.data.tip)
            // Each replace-field entry is compiled as a regular expression rather than matched
            // literally, and every match in the tip gets its own color span. For example, the tip
            // "Sold 12 today" with the field "12" matches at start 5 and end 7, so those two
            // characters turn teal. Spans from different fields may overlap.
            if (salesTipBean!!.data.tip_replace_field != null && salesTipBean!!.data.tip_replace_field.size > 0) {
                for (s in salesTipBean!!.data.tip_replace_field) {
                    val pattern: Pattern = Pattern.compile(s)
                    // Matching runs on the plain tip string, and its indexes are valid for spanStr
                    // because the builder holds the same text.
                    val matcher = pattern.matcher(tip)
                    while (matcher.find()) {
                        val start = matcher.start()
                        val end = matcher.end()
                        //设置颜色
                        val color = resources.getColor(R.color.color_37C2BC)
                        val colorSpan = ForegroundColorSpan(color)
                        // EXCLUSIVE_EXCLUSIVE means text later inserted at either edge of the
                        // match does not take the color.
                        spanStr.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            tv_machine_content.text = spanStr
        } else {
            cl_machine.visibility = View.GONE
        }

    }

    override fun getCarSuccess(salesCarBean: SalesCarBean) {
        // The whole card list is handed to the adapter on each response.
        adapter.setData(salesCarBean!!.data)
    }

    /**
     * The adapter calls this with the chosen card, and the card's jump_url opens in the web
     * activity.
     */
    override fun jump(data: SalesCarBean.DataBean) {
        startActivity(WebX5Activity.getInstance(mActivity, data.jump_url))
    }


    override fun getBgSuccess(salesTopBgBean: SalesTopBgBean) {
        // Glide is given the application object, so this request follows the application's
        // lifecycle rather than the fragment's.
        Glide.with(JssApplication.app).load(salesTopBgBean!!.data.image).into(iv_sales_top_bg)

    }

    /**
     * Empty; the click handling is done by the lambdas set in initView and getAnalyzeSuccess.
     */
    override fun onClick(v: View) {
    }

    /**
     * 页面滚动
     */
    override fun onScroll(scrollY: Int) {
        // The scrollY argument is not used; the header image's absolute screen y is read instead,
        // and it goes negative once the image scrolls above the top of the screen.
        val location = IntArray(2)
        iv_sales_top_bg.getLocationOnScreen(location)
        val x = location[0]  //获取当前控件的左边位置x
        mLocationY = location[1]  //获取当前控件顶部位置y

        showTitleBg()
    }

    /**
     * Empty; toolbar switching happens only through onScroll.
     */
    override fun onScrollChanged(
        scrollView: StickyScrollView?,
        l: Int,
        t: Int,
        oldl: Int,
        oldt: Int
    ) {
    }

}
