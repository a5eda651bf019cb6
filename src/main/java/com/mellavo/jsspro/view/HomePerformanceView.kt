/*
 * Runs a collapsible performance card for a home screen. One inflated layout holds a compact
 * header (clSmall) and a detailed panel (clExpand) with up to three modules: sales, renewal and
 * team. Measured heights of the two containers drive every transition: 300 ms expand and collapse
 * animations, instant switches, and gesture progress where 0 means fully expanded and 1 fully
 * collapsed. setModulesData picks the visible modules, sorts them by orderby and fills the header
 * from the first one. It then re-chains modules, dividers and the collapse arrow through
 * ConstraintLayout params, mostly in posted steps that run after layout has settled.
 */
package com.mellavo.jsspro.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.mellavo.jsspro.R
import com.mellavo.jsspro.activities.home.HomeInsuranceAdapter
import com.mellavo.jsspro.http.bean.InsuranceItemBean
import com.mellavo.jsspro.http.bean.home.UserStatBean
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * 首页业绩展示自定义View
 * 用于展示用户的业绩统计信息，包括今日/月度数据、保单统计等
 * 支持收起/展开状态
 */
class HomePerformanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * 绑定View
     */
    private lateinit var clRoot: ConstraintLayout
    /**
     * Only this container's height is animated, moving between smallHeight and expandedHeight.
     * clSmall keeps its natural height and is only faded in and out.
     */
    private lateinit var clExpand: ConstraintLayout
    private lateinit var clSmall: ConstraintLayout
    private lateinit var clSaleClickArea: ConstraintLayout
    private lateinit var ivArrowDown: RelativeLayout
    private lateinit var ivArrowTop: RelativeLayout
    private lateinit var tvTodayFeeOne: SimpleMoneyView
    private lateinit var llMyPerformance: LinearLayout
    private lateinit var tvTodayPerformance: MoneyView
    private lateinit var tvToday: TextView
    private lateinit var tvMonth: TextView
    private lateinit var tvMonthPerformance: MoneyView
    private lateinit var tvMonthPerformanceOne: SimpleMoneyView
    private lateinit var llRightOne: LinearLayout
    private lateinit var llRighIncome: LinearLayout
    private lateinit var tvTodayIncome: SimpleMoneyView
    private lateinit var tvMonthIncome: SimpleMoneyView
    private lateinit var tvInsuranceMore: SimpleMoneyView
    private lateinit var tvGuessInsurance: SimpleMoneyView
    private lateinit var tvTodayPerformanceOne: SimpleMoneyView
    private lateinit var llLeftFee: LinearLayout
    private lateinit var llRightFee: LinearLayout
    private lateinit var tvMonthTeam: SimpleMoneyView
    private lateinit var tvTodayRank: TextView
    private lateinit var tvMonthTeamRank: SimpleMoneyView
    private lateinit var llLeftRank: LinearLayout
    private lateinit var llRighRank: LinearLayout
    private lateinit var tvMyPerformance: TextView
    private lateinit var clSale: ConstraintLayout
    private lateinit var clRenew: ConstraintLayout
    private lateinit var clTeam: ConstraintLayout
    private lateinit var ivSmallBackground: ImageView
    private lateinit var ivExpandBackground: ImageView
    private lateinit var tvLineTitle: TextView
    private lateinit var rvItems: RecyclerView
    private lateinit var insuranceAdapter: HomeInsuranceAdapter
    private lateinit var progressTeamRate: com.mellavo.jsspro.view.GradientProgressBar
    private lateinit var divider1: View
    private lateinit var divider2: View
    private lateinit var llMachine: LinearLayout
    private lateinit var tvMachineContent: TextView
    private lateinit var lineChart: LineChart
    private lateinit var tvMyInsurance: TextView
    private lateinit var llLeftInsurance: LinearLayout
    private lateinit var llRighInsurance: LinearLayout
    private lateinit var tvMyTeam: TextView
    private lateinit var tvTeamTitle: TextView
    private lateinit var llMyTeam: LinearLayout
    private lateinit var llMyInsurance: LinearLayout
    

    // 状态相关
    var isExpanded = false
        private set
    /**
     * Both heights stay 0 until measureHeights() runs. updateExpandProgress treats a zero in
     * either one as "not yet measured" and measures on demand.
     */
    private var smallHeight = 0
    private var expandedHeight = 0
    /**
     * Holds the animator most recently started by expandWithAnimation, collapseWithAnimation or
     * animateToProgress. Each of these cancels it before starting its own, so two height
     * animations never write clExpand's params at the same time.
     */
    private var currentAnimator: ValueAnimator? = null
    /**
     * Shared by the animations, the gesture path and snapToNearestState, which reads it to choose
     * a target. expandImmediate sets it to 0 and collapseImmediate sets it to 1, so snapping after
     * an instant switch starts from the right end.
     */
    var currentProgress = 1f // 0f=展开, 1f=收起
        private set
    
    // 记录当前展开的子模块类型
    private var collapsedModuleType: ModuleType? = null
    
    // 记录各个模块的数据是否存在
    private var hasSalesData = false
    /**
     * These flags alone decide module visibility in updateModulesVisibility. setModulesData
     * derives them from non-null beans, and the set*DataStatus methods can override them
     * afterwards without re-sorting.
     */
    private var hasRenewalData = false
    private var hasTeamData = false
    
    // 记录模块排序信息
    private var sortedModules = listOf<ModuleData>()

    // 布局中首个模块的原始顶部约束
    private var hasHeadAnchor = false
    /**
     * Filled once by captureHeadAnchor from the inflated XML. They hold the top constraint of
     * whichever module originally sits first, so any module sorted first can be moved into that
     * slot.
     */
    private var headTopToTop = ConstraintLayout.LayoutParams.UNSET
    private var headTopToBottom = ConstraintLayout.LayoutParams.UNSET
    private var headTopMargin = 0

    // 回调
    var onExpandStateChanged: ((Boolean) -> Unit)? = null
    /**
     * Each button callback fires before the animation is asked to start. It therefore also fires
     * when the animation returns at once because the card is already in that state.
     */
    var onCollapseButtonClicked: (() -> Unit)? = null // 收起按钮点击事件
    var onExpandButtonClicked: (() -> Unit)? = null // 展开按钮点击事件
    
    // 模块点击回调
    var onMyTeamClicked: (() -> Unit)? = null
    var onMyPerformanceClicked: (() -> Unit)? = null
    var onMyInsuranceClicked: (() -> Unit)? = null
    
    /**
     * Kept so that updateCollapsedContent can re-read the amounts of whichever module ends up
     * first after sorting.
     */
    private var renewalData: UserStatBean.DataBean.RenewalDataBean? = null
    private var saleData: UserStatBean.DataBean.SalesDataBean? = null
    private var teamData: UserStatBean.DataBean.TeamDataBean? = null

    /**
     * Orientation is set before inflation so that the inflated layout is added as a vertical
     * child.
     */
    init {
        orientation = VERTICAL
        initView()
    }

    private fun initView() {
        // Inflating with attachToRoot true adds the layout under this view. Every findViewById
        // below depends on that having happened first.
        LayoutInflater.from(context).inflate(R.layout.view_home_performance, this, true)
        // 绑定View
        clRoot = findViewById(R.id.clRoot)
        clExpand = findViewById(R.id.clExpand)
        clSmall = findViewById(R.id.clSmall)
        ivArrowDown = findViewById(R.id.ivArrowDown)
        ivArrowTop = findViewById(R.id.ivArrowTop)
        llMyPerformance = findViewById(R.id.llMyPerformance)
        tvMonthPerformance = findViewById(R.id.tvMonthPerformance)
        tvTodayPerformance = findViewById(R.id.tvTodayPerformance)
        tvTodayPerformanceOne = findViewById(R.id.tvTodayPerformanceOne)
        tvMonthPerformanceOne = findViewById(R.id.tvMonthPerformanceOne)
        tvTodayIncome = findViewById(R.id.tvTodayIncome)
        tvMonthIncome = findViewById(R.id.tvMonthIncome)
        tvInsuranceMore = findViewById(R.id.tvInsuranceMore)
        tvGuessInsurance = findViewById(R.id.tvGuessInsurance)
        tvTodayFeeOne = findViewById(R.id.tvTodayFeeOne)
        tvMonthTeam = findViewById(R.id.tvMonthTeam)
        tvTodayRank = findViewById(R.id.tvTodayRank)
        tvMonthTeamRank = findViewById(R.id.tvMonthTeamRank)
        tvMyPerformance = findViewById(R.id.tvMyPerformance)
        tvToday = findViewById(R.id.tvToday)
        tvMonth = findViewById(R.id.tvMonth)
        llRightOne = findViewById(R.id.llRightOne)
        llRighIncome = findViewById(R.id.llRighIncome)

        llLeftFee = findViewById(R.id.llLeftFee)
        llRightFee = findViewById(R.id.llRightFee)
        llLeftRank = findViewById(R.id.llLeftRank)
        llRighRank = findViewById(R.id.llRighRank)
        llMyTeam = findViewById(R.id.llMyTeam)
        llMyInsurance = findViewById(R.id.llMyInsurance)
        clSale = findViewById(R.id.clSale)
        clSaleClickArea = findViewById(R.id.clSaleClickArea)
        clRenew = findViewById(R.id.clRenew)
        clTeam = findViewById(R.id.clTeam)
        ivSmallBackground = findViewById(R.id.ivSmallBackground)
        ivExpandBackground = findViewById(R.id.ivExpandBackground)
        rvItems = findViewById(R.id.rvItems)
        // Runs right after rvItems is bound, because setupRecyclerView dereferences the lateinit
        // field.
        setupRecyclerView()
        progressTeamRate = findViewById(R.id.progressTeamRate)
        divider1 = findViewById(R.id.divider1)
        divider2 = findViewById(R.id.divider2)
        // Must run after divider1, divider2 and all three modules are bound, because it reads
        // their ids. It must also run before updateDividersVisibility or anchorFirstModule rewrite
        // any module's top constraint, or the original head position would be lost.
        captureHeadAnchor()
        llMachine = findViewById(R.id.llMachine)
        tvMachineContent = findViewById(R.id.tvMachineContent)

        // 绑定折线图
        tvLineTitle = findViewById(R.id.tvLineTitle)
        lineChart = findViewById(R.id.lineChart)

        tvMyInsurance = findViewById(R.id.tvMyInsurance)
        llLeftInsurance = findViewById(R.id.llLeftInsurance)
        llRighInsurance = findViewById(R.id.llRighInsurance)

        tvMyTeam = findViewById(R.id.tvMyTeam)
        tvTeamTitle = findViewById(R.id.tvTeamTitle)

        // 初始化折线图
        setupChart()

        // 设置点击监听器
        setOnClickListener()
    }

    /**
     * Wires the arrows to the animations and the three cards to their callbacks. It also schedules
     * the first height measurement.
     */
    private fun setOnClickListener() {
        // 设置展开和收起按钮点击事件
        ivArrowDown.setOnClickListener {
            onExpandButtonClicked?.invoke()
            expandWithAnimation()
        }

        ivArrowTop.setOnClickListener {
            onCollapseButtonClicked?.invoke()
            collapseWithAnimation()
        }

        // 为各个卡片添加点击事件
        clTeam.setOnClickListener {
            // The cards sit inside clExpand and can still be hit while it is fading. The
            // isExpanded guard limits navigation to the fully expanded state, or to progress below
            // 0.5 when driven by gestures.
            if (isExpanded) {
                onMyTeamClicked?.invoke()
            }
        }
        clSaleClickArea.setOnClickListener {
            if (isExpanded) {
                onMyPerformanceClicked?.invoke()
            }
        }
        clRenew.setOnClickListener {
            if (isExpanded) {
                onMyInsuranceClicked?.invoke()
            }
        }

        // 延迟测量高度
        post {
           // Deferred so that width, used as an EXACTLY spec below, has a chance to be set by a
           // layout pass. Because the default argument is false, this first measurement always
           // leaves the card collapsed.
           measureHeights()
        }
    }

    /**
     * 测量展开和收起状态的高度
     */
    private fun measureHeights(restoreExpandState: Boolean = false) {
        // 记录当前展开状态
        val wasExpanded = isExpanded

        // 确保clSmall可见以测量smallHeight
        clSmall.visibility = View.VISIBLE
        // Measures each container alone, hiding the other, at the view's current width with
        // unbounded height, so each result is that container's natural height. Visibility is
        // rewritten afterwards by expandImmediate or collapseImmediate.
        clExpand.visibility = View.GONE

        // 强制测量收起状态高度
        clSmall.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        // Stored every time. expandedHeight, by contrast, is only written when it changes, so the
        // log line appears only on real changes.
        smallHeight = clSmall.measuredHeight

        // 切换到展开状态测量展开高度
        clSmall.visibility = View.GONE
        clExpand.visibility = View.VISIBLE

        // 重新测量展开状态高度
        clExpand.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val newExpandedHeight = clExpand.measuredHeight
        
        // 只在高度变化时才更新
        if (newExpandedHeight != expandedHeight) {
            Log.d("HomePerformanceView", "measureHeights: expandedHeight changed from $expandedHeight to $newExpandedHeight")
            expandedHeight = newExpandedHeight
            
            // 如果当前是展开状态，更新clExpand的高度
            if (isExpanded) {
                // While expanded, clExpand holds a fixed pixel height. After content changes, that
                // height has to be rewritten, or the panel would keep its old size.
                val layoutParams = clExpand.layoutParams
                layoutParams.height = expandedHeight
                clExpand.layoutParams = layoutParams
            }
        }

        // 根据之前的状态和restoreExpandState参数决定最终状态
        if (restoreExpandState && wasExpanded) {
            // 如果要求恢复展开状态且之前是展开的
            expandImmediate()
        } else {
            // 默认收起
            collapseImmediate()
        }
    }
    
    /**
     * 重新测量并更新高度
     * 在数据变化后调用，会保持当前的展开/收起状态
     */
    fun remeasureHeights() {
        // Keeps the current state: measureHeights(true) calls expandImmediate only if the card was
        // expanded, otherwise collapseImmediate. The extra post lets a pending layout from the
        // data change finish first.
        Log.d("HomePerformanceView", "remeasureHeights called, isExpanded=$isExpanded, current expandedHeight=$expandedHeight")
        
        // 在下一帧测量，确保布局已更新
        post {
            measureHeights(true)
        }
    }

    /**
     * 展开带动画
     */
    fun expandWithAnimation() {
        // Already expanded: nothing happens, and the end callback does not fire again.
        if (isExpanded) return

        currentAnimator?.cancel()

        // 准备展开视图
        clExpand.visibility = View.VISIBLE
        val layoutParams = clExpand.layoutParams
        // The panel starts at the collapsed height and fully transparent, so the first frame looks
        // like clSmall. Then progress runs from 1 down to 0.
        layoutParams.height = smallHeight
        clExpand.layoutParams = layoutParams
        clExpand.alpha = 0f

        // 创建动画
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = 300
        animator.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            // Height is interpolated linearly from progress. For example, with expandedHeight 600,
            // smallHeight 200 and progress 0.25, the height is 600 - 400 × 0.25 = 500. The alphas
            // cross-fade so that they always sum to 1.
            currentProgress = progress

            // 更新高度
            layoutParams.height = (expandedHeight - (expandedHeight - smallHeight) * progress).toInt()
            clExpand.layoutParams = layoutParams

            // 更新透明度
            clExpand.alpha = 1f - progress
            clSmall.alpha = progress
        }
        // Only at the end is clSmall hidden, the height pinned to the measured value and
        // isExpanded set. During the 300 ms, isExpanded stays false, so the card click guards
        // still block.
        animator.doOnEnd {
            // 动画完成
            clSmall.visibility = View.GONE
            clExpand.alpha = 1f
            currentProgress = 0f
            isExpanded = true
            llMyPerformance.visibility = View.VISIBLE

            // 恢复固定高度
            val finalParams = clExpand.layoutParams
            finalParams.height = expandedHeight
            clExpand.layoutParams = finalParams

            // 通知外部
            onExpandStateChanged?.invoke(true)
        }

        animator.start()
        currentAnimator = animator
    }

    /**
     * 收起带动画
     */
    fun collapseWithAnimation() {
        // Mirror of expandWithAnimation, with progress running from 0 up to 1. It returns at once
        // when the card is already collapsed.
        if (!isExpanded) return

        currentAnimator?.cancel()

        // 准备动画
        clSmall.visibility = View.VISIBLE
        // clSmall is shown fully transparent behind the shrinking panel and fades in as clExpand
        // fades out.
        clSmall.alpha = 0f

        val layoutParams = clExpand.layoutParams

        // 创建动画
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 300
        animator.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            // Same height formula as in the expand animation. At progress 1 the panel reaches
            // smallHeight just before the end block hides it.
            currentProgress = progress

            // 更新高度
            layoutParams.height = (expandedHeight - (expandedHeight - smallHeight) * progress).toInt()
            clExpand.layoutParams = layoutParams

            // 更新透明度
            clExpand.alpha = 1f - progress
            clSmall.alpha = progress
        }
        // Hiding clExpand and llMyPerformance here leaves clSmall as the only visible container.
        // onExpandStateChanged(false) is raised after the state is final.
        animator.doOnEnd {
            // 动画完成
            clExpand.visibility = View.GONE
            clSmall.alpha = 1f
            currentProgress = 1f
            isExpanded = false
            llMyPerformance.visibility = View.GONE

            // 通知外部
            onExpandStateChanged?.invoke(false)
        }

        animator.start()
        currentAnimator = animator
    }

    /**
     * 立即切换到收起状态
     */
    fun collapseImmediate() {
        // Switches with no animation and sets every field that the animations touch, so later
        // animations and gestures start from a consistent state.
        clSmall.visibility = View.VISIBLE
        clSmall.alpha = 1f
        clExpand.visibility = View.GONE
        clExpand.alpha = 0f
        isExpanded = false
        llMyPerformance.visibility = View.GONE
        currentProgress = 1f
        val layoutParams = clExpand.layoutParams
        // The hidden panel is reset to its full height. expandWithAnimation overrides this with
        // smallHeight before it begins.
        layoutParams.height = expandedHeight
        clExpand.layoutParams = layoutParams
    }

    /**
     * 立即切换到展开状态
     */
    fun expandImmediate() {
        // Instant counterpart of expandImmediate's animated version. measureHeights(true) uses it
        // to restore an expanded card after a remeasure.
        clSmall.visibility = View.GONE
        clSmall.alpha = 0f
        clExpand.visibility = View.VISIBLE
        clExpand.alpha = 1f
        isExpanded = true
        llMyPerformance.visibility = View.VISIBLE
        currentProgress = 0f
        val layoutParams = clExpand.layoutParams
        layoutParams.height = expandedHeight
        clExpand.layoutParams = layoutParams
    }

    /**
     * 更新展开进度
     * 由外部手势控制
     */
    fun updateExpandProgress(progress: Float) {
        // Gesture values outside 0..1 are clamped. For example, -0.2 becomes 0 (fully expanded)
        // and 1.3 becomes 1 (fully collapsed).
        val clampedProgress = progress.coerceIn(0f, 1f)
        currentProgress = clampedProgress

        // 如果高度还没测量，先测量
        if (smallHeight == 0 || expandedHeight == 0) {
            // measureHeights ends by calling collapseImmediate. The lines below overwrite the
            // visibility, alpha and height it set, so only the measured heights survive.
            measureHeights()
        }

        // 确保两个视图都可见，但根据进度调整透明度
        clSmall.visibility = View.VISIBLE
        // Both containers stay visible at every progress value. The cross-fade below alone decides
        // which one the user sees.
        clExpand.visibility = View.VISIBLE

        // 调整高度
        val layoutParams = clExpand.layoutParams
        // Same linear interpolation as the animations, so a gesture can hand off to
        // animateToProgress without a jump in height.
        layoutParams.height = (expandedHeight - (expandedHeight - smallHeight) * clampedProgress).toInt()
        clExpand.layoutParams = layoutParams

        // 更新透明度
        clExpand.alpha = 1f - clampedProgress
        // isExpanded flips at the midpoint. For example, 0.49 counts as expanded and 0.5 as
        // collapsed, which is the same threshold snapToNearestState and animateToProgress use.
        clSmall.alpha = clampedProgress

        // 更新状态标志
        isExpanded = clampedProgress < 0.5f
    }

    /**
     * 动画到指定进度
     */
    fun animateToProgress(targetProgress: Float) {
        currentAnimator?.cancel()

        // Starts from the shared currentProgress, so it continues from wherever a gesture or an
        // earlier animation left off. Each frame is routed through updateExpandProgress.
        val animator = ValueAnimator.ofFloat(currentProgress, targetProgress)
        animator.duration = 200
        animator.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            updateExpandProgress(progress)
        }
        // The end block sets only the flag, llMyPerformance and the callback. Container visibility
        // and alpha stay as the final updateExpandProgress frame left them.
        animator.doOnEnd {
            // 确保最终状态正确
            if (targetProgress < 0.5f) {
                // 展开状态
                isExpanded = true
                llMyPerformance.visibility = View.VISIBLE
                onExpandStateChanged?.invoke(true)
            } else {
                // 收起状态
                isExpanded = false
                llMyPerformance.visibility = View.GONE
                onExpandStateChanged?.invoke(false)
            }
        }

        animator.start()
        currentAnimator = animator
    }

    /**
     * 根据进度自动吸附到最近的状态
     */
    fun snapToNearestState() {
        // For example, a gesture released at 0.3 animates to 0 (expanded), and one released at 0.5
        // or above animates to 1 (collapsed).
        if (currentProgress < 0.5f) {
            // 吸附到展开状态
            animateToProgress(0f)
        } else {
            // 吸附到收起状态
            animateToProgress(1f)
        }
    }

    /**
     * Extension function to add onEnd listener to ValueAnimator
     */
    private fun ValueAnimator.doOnEnd(action: () -> Unit) {
        // Only onAnimationEnd runs the action. The other three callbacks are empty.
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                action()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * 初始化RecyclerView
     */
    private fun setupRecyclerView() {
        // Scrolls sideways with item animations and overscroll glow disabled. Item widths are set
        // later by adjustRecyclerViewLayout.
        insuranceAdapter = HomeInsuranceAdapter(context)
        rvItems.adapter = insuranceAdapter
        rvItems.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        
        // 禁用 ItemAnimator
        rvItems.itemAnimator = null
        
        // 禁用过度滚动效果
        rvItems.overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * 设置业绩数据
     */
    fun setPerformanceData(todayAmount: Number, monthAmount: Number) {
        // Writes the two header amounts. updateCollapsedContent reuses these two slots with
        // different meanings for each module type.
        tvTodayPerformance.setMoney(todayAmount)
        tvMonthPerformance.setMoney(monthAmount)
        
    }

    /**
     * 设置详细业绩和团队数据
     */
    fun setDetailPerformanceData(
        todayPremiumOne: Number,
        monthPremiumOne: Number,
        todayIncome: Number,
        monthIncome: Number,
        estimateBrokerage: Number,
        estimatePremium: Number,
        todayFee: Number,
        teamTarget: Number,
        teamRank: String,
        teamPremium: Number
    ) {
        // All amounts are Number and are bound by position, so swapping two arguments shows the
        // wrong figure silently. teamRank is the only text value and is shown as is. teamTarget
        // goes to tvMonthTeam and teamPremium to tvMonthTeamRank.
        tvTodayPerformanceOne.setMoney(todayPremiumOne)
        tvMonthPerformanceOne.setMoney(monthPremiumOne)
        tvTodayIncome.setMoney(todayIncome)
        tvMonthIncome.setMoney(monthIncome)
        tvInsuranceMore.setMoney(estimateBrokerage)
        tvGuessInsurance.setMoney(estimatePremium)
        tvTodayFeeOne.setMoney(todayFee)
        tvMonthTeam.setMoney(teamTarget)
        tvTodayRank.text = teamRank
        tvMonthTeamRank.setMoney(teamPremium)
    }

    /**
     * 初始化折线图
     */
    private fun setupChart() {
        // 禁用图表描述
        lineChart.description.isEnabled = false
        // Touch and drag stay on so the marker can follow a selection. Scaling and pinch zoom are
        // off, so the plotted range stays as set.
        lineChart.setTouchEnabled(true)
        lineChart.isDragEnabled = true
        lineChart.setScaleEnabled(false)
        lineChart.setPinchZoom(false)
        lineChart.setDrawGridBackground(false)

        // 禁用legend
        lineChart.legend.isEnabled = false

        // 禁用边框
        lineChart.setDrawBorders(false)

        // 设置Marker
        val markerView = com.mellavo.jsspro.view.LineChartMarkerView(context)
        // The marker needs a reference to the chart so it can position itself while drawing.
        markerView.chartView = lineChart
        lineChart.marker = markerView

        // 配置X轴
        lineChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            setDrawLabels(false)
            setDrawAxisLine(false)
        }

        // 配置左侧Y轴
        lineChart.axisLeft.apply {
            setDrawGridLines(true)
            gridColor = Color.parseColor("#E5F5F6")
            gridLineWidth = 1f
            textColor = Color.parseColor("#999999")
            textSize = 10f
            setDrawAxisLine(false)

            // Asks for about 5 left-axis labels. With force set to false, the library may choose
            // nicer values instead of an exact count.
            setLabelCount(5, false)
        }

        // 禁用右侧Y轴
        lineChart.axisRight.isEnabled = false

        // 设置padding
        lineChart.setExtraOffsets(0f, 0f, 0f, 0f)
    }

    /**
     * 设置折线图数据
     */
    fun setChartData(entries: List<Entry>) {
        // An empty list clears the chart and hides it, so no stale line remains from an earlier
        // call.
        if (entries.isEmpty()) {
            // 没有数据时隐藏图表
            lineChart.clear()
            lineChart.visibility = View.GONE
            return
        }

        // 有数据时显示图表
        lineChart.visibility = View.VISIBLE

        // 计算数据的最大值和最小值
        var minValue = Float.MAX_VALUE
        var maxValue = Float.MIN_VALUE

        // Scans the y values to find the range that the axis cases below depend on.
        for (entry in entries) {
            if (entry.y < minValue) minValue = entry.y
            if (entry.y > maxValue) maxValue = entry.y
        }

        // 未取到有效值时置为0
        if (minValue == Float.MAX_VALUE) minValue = 0f
        if (maxValue == Float.MIN_VALUE) maxValue = 0f

        // Only the left axis is adjusted because the right axis is disabled in setupChart.
        val leftAxis = lineChart.axisLeft
        
        // 检查是否有0值数据
        val hasZeroValue = entries.any { it.y == 0f }
        
        // 判断数据特征并设置轴范围
        when {
            // 所有数据都接近0或者全是0，设置竖轴范围为-5到100
            maxValue <= 0.01f -> {
                // Covers all-zero data and data whose maximum is at or below 0.01. The axis is
                // fixed from -5 to 100 so a flat line is drawn slightly above the bottom edge.
                leftAxis.axisMinimum = -5f
                leftAxis.axisMaximum = 100f
            }
            // 有0值数据时，给底部留出空间
            hasZeroValue -> {
                // Any exact zero gives the axis a margin below zero of 5% of the maximum. For
                // example, a max of 50000 gives a minimum of -2500, so points at 0 are not drawn
                // on the edge.
                val bottomPadding = (maxValue * 0.05f) // 底部留5%的空间
                leftAxis.axisMinimum = -bottomPadding
                leftAxis.axisMaximum = maxValue
            }
            // 有低值数据时，给底部留一些空间，使曲线不会贴在x轴上
            minValue < maxValue * 0.05f -> {
                // Small non-zero minimums get the same margin. For example, with max 50000 and min
                // 1000, 1000 < 2500, so the axis runs from -2500 to 50000.
                val bottomPadding = (maxValue * 0.05f) // 底部留5%的空间
                leftAxis.axisMinimum = -bottomPadding
                leftAxis.axisMaximum = maxValue
            }
            // 正常数据，最小值为0
            else -> {
                // Here the minimum is at least 5% of the maximum. For example, min 10000 with max
                // 50000 gives an axis from 0 to 50000.
                leftAxis.axisMinimum = 0f
                leftAxis.axisMaximum = maxValue
            }
        }

        // 创建数据集
        val dataSet = LineDataSet(entries, "").apply {
            // Uses one unnamed dataset with dots and value labels off, plus a vertical gradient
            // fill under the line.
            color = Color.parseColor("#37C2BC")
            lineWidth = 1f
            setDrawCircles(false)  // 不绘制圆点
            setDrawFilled(true)

            // 设置渐变填充
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor("#FFCCFAF9"),  // 顶部颜色
                    Color.parseColor("#1FCCFAF9")   // 底部颜色
                )
            )
            fillDrawable = gradientDrawable

            setDrawValues(false)

            // 如果有0值数据，使用线性模式而不是贝塞尔曲线
            if (hasZeroValue) {
                // With an exact zero present, segments are drawn straight. Otherwise the curve is
                // smoothed with intensity 0.2, whose swing can dip below a zero point.
                mode = LineDataSet.Mode.LINEAR
            } else {
                mode = LineDataSet.Mode.CUBIC_BEZIER
                cubicIntensity = 0.2f
            }

            // 设置点击选中高亮线样式
            setDrawHighlightIndicators(true)
            highlightLineWidth = 1f
            highLightColor = Color.parseColor("#C9D2DE")
            // The highlight line is dashed with equal 5-unit dashes and gaps and zero phase.
            enableDashedHighlightLine(5f, 5f, 0f)  // 虚线：5dp线段，5dp间隔
        }

        // 设置数据
        lineChart.data = LineData(dataSet)

        // 显示动画
        lineChart.animateX(800)

        // animateX replays the line from left to right over 800 ms. invalidate then requests a
        // redraw with the new data.
        lineChart.invalidate()
    }

    /**
     * 设置测试数据（用于演示）
     */
    fun setTestChartData() {
        // Nine fixed points starting at 0, so setChartData takes the zero-value axis case and
        // linear mode.
        val testData = listOf(
            Entry(0f, 0f),
            Entry(1f, 15000f),
            Entry(2f, 25000f),
            Entry(3f, 20000f),
            Entry(4f, 35000f),
            Entry(5f, 30000f),
            Entry(6f, 45000f),
            Entry(7f, 40000f),
            Entry(8f, 50000f)
        )
        setChartData(testData)
    }

    /**
     * 设置测试保险数据
     */
    fun setTestInsuranceData() {
        // Three fixed items, so setInsuranceData takes the multi-item equal-width path.
        val testList = listOf(
            InsuranceItemBean(
                30,
                "待续保",
                32,
                ContextCompat.getColor(context, R.color.color_05BECA)
            ),
            InsuranceItemBean(
                30,
                "过点限期",
                10,
                ContextCompat.getColor(context, R.color.orange_price)
            ),
            InsuranceItemBean(
                70,
                "即将过期",
                22,
                ContextCompat.getColor(context, R.color.color_FFA726)
            )
        )
        setInsuranceData(testList)
    }

    /**
     * 设置团队费率进度
     * @param rate 费率百分比，如 50.89f
     */
    fun setTeamRate(rate: Float) {
        // Passes the value straight to the progress bar, so any clamping or formatting happens in
        // GradientProgressBar.
        progressTeamRate.setProgress(rate)
    }

    /**
     * 设置测试团队费率数据
     */
    fun setTestTeamRate() {
        setTeamRate(50.89f)
    }


    /**
     * 设置保险统计数据
     * @param items 保险项目列表
     */
    fun setInsuranceData(items: List<InsuranceItemBean>) {
        // The adapter gets the data at once. Width is adjusted in a posted step, so that rvItems
        // has been laid out when it is measured.
        insuranceAdapter.setData(items)
        
        // 等待布局完成后动态调整RecyclerView的布局
        post {
            adjustRecyclerViewLayout(items.size)
        }
    }
    
    /**
     * 根据数据数量动态调整RecyclerView的布局
     */
    private fun adjustRecyclerViewLayout(itemCount: Int) {
        // An empty list or non-ConstraintLayout params leave the current layout unchanged.
        if (itemCount <= 0) return
        
        val layoutParams = rvItems.layoutParams
        if (layoutParams !is ConstraintLayout.LayoutParams) return
        
        // A single item switches the list to wrap content and centres it between both parent
        // edges. The adapter receives -1, which it treats as wrap content.
        if (itemCount == 1) {
            // 单个item时，设置为居中显示
            layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            rvItems.layoutParams = layoutParams
            
            // 设置Adapter为居中显示模式（itemWidth为-1表示WRAP_CONTENT）
            insuranceAdapter.setItemWidth(-1)
        } else {
            // 多个item时，恢复为撑满父布局
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            // Several items make the list fill its parent again. Their width is known only after
            // the next layout, so a global-layout listener waits for it.
            rvItems.layoutParams = layoutParams
            
            // 等待布局稳定后计算并设置item宽度
            rvItems.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The usable width is split evenly, using integer division. For example, width
                    // 900 with 30 px padding on each side and 3 items gives 840 / 3 = 280. The
                    // listener removes itself only after a positive width, so it keeps waiting
                    // through zero-width passes.
                    val totalWidth = rvItems.width - rvItems.paddingLeft - rvItems.paddingRight
                    if (totalWidth > 0) {
                        // 计算每个item的宽度，平分空间
                        val itemWidth = totalWidth / itemCount
                        // 更新Adapter的itemWidth并刷新
                        insuranceAdapter.setItemWidth(itemWidth)
                        
                        // 移除监听器，避免重复调用
                        rvItems.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }
    
    /**
     * 动态调整右侧组件对齐
     * 让 llRightOne 和 llRighIncome 右边缘对齐
     */
    fun adjustRightComponentsAlignment() {
        // Posted so both rows hold their latest text. Each row is measured unconstrained, giving
        // its natural width.
        post {
            // 测量两个组件的宽度
            llRightOne.measure(
                MeasureSpec.UNSPECIFIED,
                MeasureSpec.UNSPECIFIED
            )
            llRighIncome.measure(
                MeasureSpec.UNSPECIFIED,
                MeasureSpec.UNSPECIFIED
            )
            
            val rightOneWidth = llRightOne.measuredWidth
            val rightIncomeWidth = llRighIncome.measuredWidth
            
            // 获取固定的边距（24dp）
            val fixedEndMargin = (24 * context.resources.displayMetrics.density).toInt()
            
            // 调整右侧组件的marginEnd
            val rightOneParams = llRightOne.layoutParams as? ConstraintLayout.LayoutParams
            val rightIncomeParams = llRighIncome.layoutParams as? ConstraintLayout.LayoutParams
            
            if (rightOneParams != null && rightIncomeParams != null) {
                // The wider row keeps 24 dp and the narrower row's marginEnd grows by the width
                // difference, so width plus marginEnd comes out equal. For example, at density 3
                // with widths 200 and 150, the margins are 72 and 122.
                if (rightOneWidth >= rightIncomeWidth) {
                    // 第一个更宽，第二个需要增加marginEnd
                    rightOneParams.marginEnd = fixedEndMargin
                    rightIncomeParams.marginEnd = fixedEndMargin + (rightOneWidth - rightIncomeWidth)
                } else {
                    // 第二个更宽，第一个需要增加marginEnd
                    rightIncomeParams.marginEnd = fixedEndMargin
                    rightOneParams.marginEnd = fixedEndMargin + (rightIncomeWidth - rightOneWidth)
                }
                
                llRightOne.layoutParams = rightOneParams
                llRighIncome.layoutParams = rightIncomeParams
            }
        }
    }
    
    /**
     * 动态调整费用和名次组件对齐
     * 让 llRightFee 和 llRighRank 右边缘对齐
     */
    fun adjustFeeAndRankAlignment() {
        // Same method as adjustRightComponentsAlignment, applied to the fee row and the rank row.
        post {
            // 测量两个组件的宽度
            llRightFee.measure(
                MeasureSpec.UNSPECIFIED,
                MeasureSpec.UNSPECIFIED
            )
            llRighRank.measure(
                MeasureSpec.UNSPECIFIED,
                MeasureSpec.UNSPECIFIED
            )
            
            val rightFeeWidth = llRightFee.measuredWidth
            val rightRankWidth = llRighRank.measuredWidth
            
            // 获取固定的边距（24dp）
            val fixedEndMargin = (24 * context.resources.displayMetrics.density).toInt()
            
            // 调整组件的marginEnd
            val leftFeeParams = llRightFee.layoutParams as? ConstraintLayout.LayoutParams
            val leftRankParams = llRighRank.layoutParams as? ConstraintLayout.LayoutParams
            
            if (leftFeeParams != null && leftRankParams != null) {
                // The wider of the two gets the fixed 24 dp margin and the narrower gets the
                // difference added. Equal widths give both rows the fixed margin.
                if (rightFeeWidth >= rightRankWidth) {
                    // 第一个（费用）更宽，第二个（名次）需要增加marginEnd
                    leftFeeParams.marginEnd = fixedEndMargin
                    leftRankParams.marginEnd = fixedEndMargin + (rightFeeWidth - rightRankWidth)
                } else {
                    // 第二个（名次）更宽，第一个（费用）需要增加marginEnd
                    leftRankParams.marginEnd = fixedEndMargin
                    leftFeeParams.marginEnd = fixedEndMargin + (rightRankWidth - rightFeeWidth)
                }
                
                llRightFee.layoutParams = leftFeeParams
                llRighRank.layoutParams = leftRankParams
            }
        }
    }
    
    /**
     * 设置机器人提醒内容
     * @param content 提醒内容，如果为空则不显示
     */
    fun setMachineReminder(content: String) {
        // An empty string hides the reminder. Any other text shows it, and the arrow is
        // re-anchored to match.
        tvMachineContent.text = content
        val hasContent = content.isNotEmpty()
        llMachine.visibility = if (hasContent) View.VISIBLE else View.GONE
        
        // 根据 llMachine 的可见性调整 ivArrowTop 的位置
        adjustIvArrowTopConstraintForMachine(hasContent)
        
        // Visibility changes the expanded height, so it is measured again. remeasureHeights posts
        // once more, so measuring runs two message-queue turns later and keeps the current state.
        post {
            remeasureHeights()
        }
    }
    
    /**
     * 显示或隐藏机器人提醒
     * @param show 是否显示
     */
    fun showMachineReminder(show: Boolean) {
        // Changes only visibility and leaves the reminder text as it is. Otherwise it follows the
        // same steps as setMachineReminder.
        llMachine.visibility = if (show) View.VISIBLE else View.GONE
        
        // 根据 llMachine 的可见性调整 ivArrowTop 的位置
        adjustIvArrowTopConstraintForMachine(show)
        
        post {
            remeasureHeights()
        }
    }
    
    /**
     * 根据 llMachine 的可见性调整 ivArrowTop 的位置
     * 如果 llMachine 显示，ivArrowTop 位于 llMachine 下方
     * 如果 llMachine 隐藏，ivArrowTop 恢复原位置（位于最后一个可见的 module 下方）
     * @param machineVisible llMachine 是否可见
     */
    private fun adjustIvArrowTopConstraintForMachine(machineVisible: Boolean) {
        // 找到最后一个可见的 module
        var lastVisibleModule: ConstraintLayout? = null
        // Walks the sorted modules from the end to find the lowest one that is visible. This
        // relies on updateModulesVisibility having already run for the current data.
        for (i in sortedModules.size - 1 downTo 0) {
            val moduleData = sortedModules[i]
            val module = when (moduleData.type) {
                ModuleType.SALE -> clSale
                ModuleType.RENEWAL -> clRenew
                ModuleType.TEAM -> clTeam
            }
            if (module.visibility == View.VISIBLE) {
                lastVisibleModule = module
                break
            }
        }
        
        val layoutParams = ivArrowTop.layoutParams as? ConstraintLayout.LayoutParams
        if (layoutParams != null) {
            // Clearing topToTop before setting topToBottom leaves one top constraint, so the arrow
            // follows the chosen view rather than two competing anchors.
            if (machineVisible) {
                // llMachine 显示：ivArrowTop 位于 llMachine 下方
                layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
                layoutParams.topToBottom = llMachine.id
            } else {
                // llMachine 隐藏：ivArrowTop 恢复原位置（位于最后一个可见的 module 下方）
                if (lastVisibleModule != null) {
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
                    layoutParams.topToBottom = lastVisibleModule.id
                } else {
                    // 如果没有可见的 module，回退到原来的约束
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    // With no module visible, the arrow goes back to the parent's top.
                    layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
                }
            }
            ivArrowTop.layoutParams = layoutParams
        }
        // Requested even when the params were not ConstraintLayout params, in which case no
        // constraint changed.
        ivArrowTop.requestLayout()
    }

    /**
     * 设置主题配置
     * @param smallBgUrl 小背景图URL（用于clSmall）
     * @param bigBgUrl 大背景图URL（用于clExpand）
     * @param fontColor 字体颜色（十六进制颜色值，如 "#FF43443C"）
     */
    fun setThemeConfig(smallBgUrl: String?, bigBgUrl: String?, fontColor: String?) {
        // 如果设置了背景图片，清除 clRoot 的默认背景色
        if (!smallBgUrl.isNullOrEmpty() || !bigBgUrl.isNullOrEmpty()) {
            // Resource id 0 removes clRoot's background so the loaded images are not drawn over a
            // colour. Passing only one URL still clears it.
            clRoot.setBackgroundResource(0)
        }
        
        // 加载小背景图
        if (!smallBgUrl.isNullOrEmpty()) {
            loadBackgroundImage(smallBgUrl, ivSmallBackground)
        }
        
        // 加载大背景图
        if (!bigBgUrl.isNullOrEmpty()) {
            loadBackgroundImage(bigBgUrl, ivExpandBackground)
        }
        
        // 设置字体颜色
        if (!fontColor.isNullOrEmpty()) {
            try {
                // Color.parseColor throws IllegalArgumentException on an unparseable string. The
                // catch then keeps the previous colour of both amount views.
                val color = Color.parseColor(fontColor)
                tvTodayPerformance.setTextColor(color)
                tvMonthPerformance.setTextColor(color)
            } catch (e: IllegalArgumentException) {
                // 如果颜色格式不正确，忽略
            }
        }
    }

    /**
     * 加载背景图片
     * @param url 图片URL
     * @param imageView 目标ImageView
     */
    private fun loadBackgroundImage(url: String, imageView: ImageView) {
        try {
            val radius = 10f // 圆角半径（dp）
            // Converts the 10 dp corner radius to pixels. For example, at density 3 it becomes 30
            // px, which RoundedCorners expects.
            val pixelRadius = (radius * context.resources.displayMetrics.density).toInt()
            
            Glide.with(context)
                .load(url)
                .transform(RoundedCorners(pixelRadius))
                .into(imageView)
        } catch (e: Exception) {
            // 加载失败时不做处理
        }
    }

    /**
     * 设置业绩、续保、团队模块数据
     * @param salesData 业绩数据
     * @param renewalData 续保数据
     * @param teamData 团队数据
     */
    fun setModulesData(
        salesData: UserStatBean.DataBean.SalesDataBean?,
        renewalData: UserStatBean.DataBean.RenewalDataBean?,
        teamData: UserStatBean.DataBean.TeamDataBean?
    ) {
        // Stores the beans for updateCollapsedContent. Only non-null beans become modules, and
        // they are sorted by orderby with a stable sort. Equal orderby values therefore keep the
        // order sales, renewal, team, and the first module after sorting becomes the header
        // module.
        this.saleData = salesData
        this.renewalData = renewalData
        this.teamData = teamData

        // All three flags are reset first, so a bean that turns null between calls hides its
        // module.
        hasSalesData = false
        hasRenewalData = false
        hasTeamData = false

        // 构建模块数据列表并排序
        val modules = mutableListOf<ModuleData>()

        // 检查每个模块，只添加有数据的模块
        if (salesData != null) {
            // The orderby value from each bean is the sort key. ModuleData is created only for
            // non-null beans.
            modules.add(ModuleData(ModuleType.SALE, salesData.orderby, true))
            hasSalesData = true
        }

        if (renewalData != null) {
            modules.add(ModuleData(ModuleType.RENEWAL, renewalData.orderby, true))
            hasRenewalData = true
        }

        // The team module also controls the machine reminder: when its flag ends up false,
        // updateModulesVisibility hides llMachine.
        if (teamData != null) {
            modules.add(ModuleData(ModuleType.TEAM, teamData.orderby, true))
            hasTeamData = true
        }

        // 按 orderby 升序排序
        sortedModules = modules.sortedBy { it.orderby }

        // 设置收起状态显示的模块类型（orderby 最小的模块）
        collapsedModuleType = sortedModules.firstOrNull()?.type

        // 即使是空列表也要调用，这样就能正确隐藏所有模块
        // 更新收起状态显示
        updateCollapsedContent()

        // 更新模块布局
        updateModulesLayout()

        // 更新模块显示状态
        updateModulesVisibility()
        
    }

    /**
     * 更新模块布局，根据排序结果重新排列模块
     * 使用 Runnable 确保在布局完成后执行
     */
    private fun updateModulesLayout() {
        // 如果列表为空，不需要调整布局
        if (sortedModules.isEmpty()) return
        
        // An empty list returns before the posted step, so dividers and the arrow keep their
        // previous constraints.
        Log.d("HomePerformanceView", "updateModulesLayout scheduled, sortedModules size=${sortedModules.size}")
        
        // 使用 Runnable 确保在布局完成后执行
        post {
            // Runs after updateModulesVisibility has applied the new visibility. Dividers and
            // modules are re-chained first, then the arrow reads the module visibility to choose
            // its anchor.
            updateDividersVisibility()
            adjustIvArrowTopConstraintForMachine(llMachine.visibility == View.VISIBLE)
        }
    }

    /**
     * 设置业绩模块数据状态
     */
    fun setSalesDataStatus(hasData: Boolean) {
        // Changes only visibility. Sort order, header content and divider placement stay as
        // setModulesData left them.
        hasSalesData = hasData
        updateModulesVisibility()
    }

    /**
     * 设置续保模块数据状态
     */
    fun setRenewalDataStatus(hasData: Boolean) {
        hasRenewalData = hasData
        updateModulesVisibility()
    }

    /**
     * 设置团队模块数据状态
     */
    fun setTeamDataStatus(hasData: Boolean) {
        hasTeamData = hasData
        updateModulesVisibility()
    }

    /**
     * 同时设置各模块数据状态
     */
    fun setAllDataStatus(hasSales: Boolean, hasRenewal: Boolean, hasTeam: Boolean) {
        // Sets all three flags and then updates visibility once.
        hasSalesData = hasSales
        hasRenewalData = hasRenewal
        hasTeamData = hasTeam

        updateModulesVisibility()
    }

    private fun updateModulesVisibility() {
        Log.d("HomePerformanceView", "updateModulesVisibility: hasSales=$hasSalesData, hasRenewal=$hasRenewalData, hasTeam=$hasTeamData")
        // GONE rather than INVISIBLE, so hidden modules take no space and the constraint chain
        // closes around them.
        clSale.visibility = if (hasSalesData) View.VISIBLE else View.GONE
        clRenew.visibility = if (hasRenewalData) View.VISIBLE else View.GONE
        clTeam.visibility = if (hasTeamData) View.VISIBLE else View.GONE
        
        // 如果团队模块被隐藏，同时隐藏顶部的 llMachine
        if (!hasTeamData && llMachine.visibility != View.GONE) {
            // Hiding the team module also hides the reminder. The arrow is then moved back under
            // the last visible module.
            llMachine.visibility = View.GONE
            // 恢复默认的约束
            adjustIvArrowTopConstraintForMachine(false)
        }
        
        // 请求重新布局
        requestLayout()
    }


    /**
     * 根据模块类型获取对应的View
     */
    private fun getModuleView(type: ModuleType): ConstraintLayout {
        // Maps each module type to its container. The when is exhaustive, so adding an enum value
        // requires a new branch here.
        return when (type) {
            ModuleType.SALE -> clSale
            ModuleType.RENEWAL -> clRenew
            ModuleType.TEAM -> clTeam
        }
    }

    /**
     * 更新分割线显示状态并设置它们在模块之间
     * 根据实际显示的模块数量动态调整分割线位置和可见性
     */
    private fun updateDividersVisibility() {
        // 统一的间距值（8dp转px），所有间距保持一致
        val commonMargin = (8 * context.resources.displayMetrics.density).toInt()
        // The first sorted module takes the top slot that captureHeadAnchor recorded, whatever its
        // position in the XML.
        sortedModules.firstOrNull()?.let { anchorFirstModule(getModuleView(it.type)) }
        
        when (sortedModules.size) {
            // Each following module hangs below a divider, and each divider sits between the
            // bottom of one module and the top of the next. All gaps use the same 8 dp.
            3 -> {
                // 3个模块：显示两个分割线，位于三个模块之间
                // 获取模块View引用
                val firstModule = getModuleView(sortedModules[0].type)
                val secondModule = getModuleView(sortedModules[1].type)
                val thirdModule = getModuleView(sortedModules[2].type)
                
                // 调整第二个和第三个模块的topToBottom，使其位于divider下方
                setViewConstraintTopToBottom(secondModule, divider1.id, commonMargin)
                setViewConstraintTopToBottom(thirdModule, divider2.id, commonMargin)
                
                // 调整分割线位置（复用现有分割线）
                setDividerConstraint(divider1, firstModule.id, secondModule.id, commonMargin)
                setDividerConstraint(divider2, secondModule.id, thirdModule.id, commonMargin)
                
                // 显示两个分割线
                divider1.visibility = View.VISIBLE
                divider2.visibility = View.VISIBLE
            }
            // Same chaining as the three-module case, with one divider. divider2 is hidden so it
            // leaves no gap.
            2 -> {
                // 2个模块：显示一个分割线，位于两个模块之间
                val firstModule = getModuleView(sortedModules[0].type)
                val secondModule = getModuleView(sortedModules[1].type)
                
                // 调整第二个模块的topToBottom，使其位于divider下方
                setViewConstraintTopToBottom(secondModule, divider1.id, commonMargin)
                
                // 调整分割线1位置（在两个模块之间）
                setDividerConstraint(divider1, firstModule.id, secondModule.id, commonMargin)
                
                // 显示分割线1，隐藏分割线2
                divider1.visibility = View.VISIBLE
                divider2.visibility = View.GONE
            }
            else -> {
                // 1个或0个模块：隐藏所有分割线
                divider1.visibility = View.GONE
                // With one module or none, both dividers are hidden, and only the first module's
                // top constraint was changed.
                divider2.visibility = View.GONE
            }
        }
    }
    
    /**
     * 记录布局中首个模块（顶部不依赖分割线或其他模块）的顶部约束
     */
    private fun captureHeadAnchor() {
        // A module whose top is not tied to a divider or another module is taken as the head of
        // the XML chain. The first such module is recorded, checking sales, then renewal, then
        // team.
        val anchorIds = setOf(divider1.id, divider2.id, clSale.id, clRenew.id, clTeam.id)
        for (module in listOf(clSale, clRenew, clTeam)) {
            val lp = module.layoutParams as? ConstraintLayout.LayoutParams ?: continue
            // UNSET (-1) matches no view id, so a module anchored only to parent or to another
            // view passes this test.
            if (lp.topToBottom !in anchorIds && lp.topToTop !in anchorIds) {
                headTopToTop = lp.topToTop
                headTopToBottom = lp.topToBottom
                headTopMargin = lp.topMargin
                hasHeadAnchor = true
                return
            }
        }
    }

    /**
     * 将排序后的第一个模块恢复到首个模块的顶部约束
     */
    private fun anchorFirstModule(view: View) {
        // If no head was found in the XML, the first sorted module keeps whatever top constraint
        // it has.
        if (!hasHeadAnchor) return
        val lp = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        lp.topToTop = headTopToTop
        lp.topToBottom = headTopToBottom
        lp.topMargin = headTopMargin
        view.layoutParams = lp
    }

    /**
     * 设置View的上边缘约束到指定View的下边缘
     */
    private fun setViewConstraintTopToBottom(view: View, topViewId: Int, topMargin: Int) {
        // Clears topToTop so the new topToBottom is the module's only top constraint.
        // Non-ConstraintLayout params are left untouched.
        val layoutParams = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
        layoutParams.topToBottom = topViewId
        layoutParams.topMargin = topMargin
        view.layoutParams = layoutParams
    }
    
    /**
     * 设置分割线的约束，使其位于两个模块之间
     */
    private fun setDividerConstraint(divider: View, topViewId: Int, bottomViewId: Int, topMargin: Int) {
        // Binds the divider on both sides with equal margins. Together with the module's
        // topToBottom on the divider, this forms a two-way link between the two modules.
        val layoutParams = divider.layoutParams as? ConstraintLayout.LayoutParams ?: return
        layoutParams.topToBottom = topViewId  // 分割线顶部连接到上面模块的底部
        layoutParams.bottomToTop = bottomViewId  // 分割线底部连接到下面模块的顶部
        layoutParams.topMargin = topMargin
        layoutParams.bottomMargin = topMargin
        divider.layoutParams = layoutParams
    }

    /**
     * 更新收起状态显示的内容
     */
    fun updateCollapsedContent() {
        // 如果没有任何模块，清空收起状态的内容
        if (collapsedModuleType == null) {
            // With no module, the header labels are blanked and both amounts are set to 0.
            tvMyPerformance.text = ""
            tvToday.text = ""
            tvMonth.text = ""
            setPerformanceData(0.0, 0.0)
            return
        }
        
        // Labels and amounts come from the first sorted module. If its bean is null, the labels
        // change but the previous amounts remain.
        when (collapsedModuleType) {
            ModuleType.SALE -> {
                tvMyPerformance.text = "我的业绩"
                tvToday.text = "今日保费："
                tvMonth.text = "本月保费："
                // 显示业绩数据
                saleData?.let { data ->
                    val todayAmount = data.today_premium?.toDoubleOrNull() ?: 0.0
                    val monthAmount = data.month_premium?.toDoubleOrNull() ?: 0.0
                    setPerformanceData(todayAmount, monthAmount)
                }
            }
            ModuleType.RENEWAL -> {
                tvMyPerformance.text = "我的续保"
                tvToday.text = "续保预估收入："
                tvMonth.text = "预估保费："
                // 显示续保数据
                renewalData?.let { data ->
                    val todayAmount = data.estimate_brokerage
                    // The renewal amounts are passed through as they are, without parsing.
                    val monthAmount = data.estimate_premium
                    setPerformanceData(todayAmount, monthAmount)
                }
            }
            ModuleType.TEAM -> {
                tvMyPerformance.text = "我的团队"
                tvToday.text = "本人保费："
                tvMonth.text = "团队保费："
                // 显示团队数据
                teamData?.let { data ->
                    val todayAmount = data.month_premium?.toDoubleOrNull() ?: 0.0
                    // The team header shows the user's own month premium first and the team
                    // premium second, both parsed the same way with a 0.0 fallback.
                    val monthAmount = data.team_premium?.toDoubleOrNull() ?: 0.0
                    setPerformanceData(todayAmount, monthAmount)
                }
            }
            null -> {
                // 已在上面处理
            }
        }
    }

    /**
     * Nested here, so outside code refers to them as HomePerformanceView.Companion.ModuleType and
     * HomePerformanceView.Companion.ModuleData.
     */
    companion object {
        /**
         * The three module kinds. getModuleView and the arrow-anchoring loop map each one to its
         * container.
         */
        enum class ModuleType {
            SALE,
            RENEWAL,
            TEAM
        }

        /**
         * One sortable entry per module, created in setModulesData and ordered by orderby.
         */
        data class ModuleData(
            val type: ModuleType,
            val orderby: Int,
            val hasData: Boolean
        )
    }

}
