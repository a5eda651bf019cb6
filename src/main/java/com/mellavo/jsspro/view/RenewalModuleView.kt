/*
 * A vertical LinearLayout that inflates the renewal performance module, shows two money amounts
 * and a horizontal list of insurance items, and passes taps on one row to a callback set by the
 * caller. The constructor inflates the layout, binds the views, and sets up the list and the click
 * listener, so the public setters can be called right after construction. setInsuranceData gives
 * the items to the adapter and then resizes the list in a later post. With one item, the list
 * wraps its content and each item uses match-parent width. With several items, the list's inner
 * width is split evenly once a layout pass reports a positive width.
 */
package com.mellavo.jsspro.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavo.jsspro.R
import com.mellavo.jsspro.activities.home.HomeInsuranceAdapter
import com.mellavo.jsspro.http.bean.InsuranceItemBean

/**
 * 续保绩效模块View
 * 对应布局文件：module_renewal_performance.xml
 */
class RenewalModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // UI组件
    private lateinit var tvMyInsurance: TextView
    private lateinit var llMyInsurance: LinearLayout
    private lateinit var llLeftInsurance: LinearLayout
    private lateinit var llRighInsurance: LinearLayout
    private lateinit var tvInsuranceMore: SimpleMoneyView
    private lateinit var tvGuessInsurance: SimpleMoneyView
    private lateinit var rvItems: RecyclerView

    // 适配器
    private lateinit var insuranceAdapter: HomeInsuranceAdapter

    // 回调接口
    var onGoToInsuranceClicked: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        // This runs in init so every lateinit field is assigned before any public setter or getter
        // can touch it.
        initView()
    }

    private fun initView() {
        // attachToRoot is true, so the inflated children become children of this view and the
        // findViewById calls below resolve against them.
        LayoutInflater.from(context).inflate(R.layout.module_renewal_performance, this, true)

        // 初始化组件
        tvMyInsurance = findViewById(R.id.tvMyInsurance)
        llMyInsurance = findViewById(R.id.llMyInsurance)
        llLeftInsurance = findViewById(R.id.llLeftInsurance)
        llRighInsurance = findViewById(R.id.llRighInsurance)
        tvInsuranceMore = findViewById(R.id.tvInsuranceMore)
        tvGuessInsurance = findViewById(R.id.tvGuessInsurance)
        rvItems = findViewById(R.id.rvItems)

        setupRecyclerView()
        setupClickListeners()
    }

    private fun setupRecyclerView() {
        // 初始化适配器
        insuranceAdapter = HomeInsuranceAdapter(context)
        rvItems.adapter = insuranceAdapter

        rvItems.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvItems.itemAnimator = null
        rvItems.overScrollMode = View.OVER_SCROLL_NEVER
    }

    private fun setupClickListeners() {
        // 我的投保链接点击
        llMyInsurance.setOnClickListener {
            // If no callback has been set, the tap does nothing.
            onGoToInsuranceClicked?.invoke()
        }
    }

    /**
     * 设置续保绩效数据
     */
    fun setRenewalData(estimateBrokerage: Number, estimatePremium: Number) {
        tvInsuranceMore.setMoney(estimateBrokerage)
        tvGuessInsurance.setMoney(estimatePremium)
    }

    /**
     * 设置险种列表数据
     */
    fun setInsuranceData(items: List<InsuranceItemBean>) {
        // 设置数据
        insuranceAdapter.setData(items)

        // 根据数据量调整布局
        post {
            // post runs the resize after the current message, by which time the adapter already
            // holds the new items; the size is taken from the list passed in.
            adjustRecyclerViewLayout(items.size)
        }
    }

    /**
     * 根据数据量调整RecyclerView布局
     * @param itemCount 险种数量
     */
    private fun adjustRecyclerViewLayout(itemCount: Int) {
        // An empty list leaves the earlier list width and item width unchanged.
        if (itemCount <= 0) return

        if (itemCount == 1) {
            // 只有一个元素时，宽度自适应，并设置item占满父布局
            val params = rvItems.layoutParams as? LinearLayout.LayoutParams
            params?.width = LinearLayout.LayoutParams.WRAP_CONTENT
            rvItems.layoutParams = params
            // 通知适配器item宽度
            insuranceAdapter.setItemWidth(LinearLayout.LayoutParams.MATCH_PARENT)
        } else {
            // 多个元素时，宽度占满
            val params = rvItems.layoutParams as? LinearLayout.LayoutParams
            params?.width = LinearLayout.LayoutParams.MATCH_PARENT
            rvItems.layoutParams = params
            // 动态计算item宽度
            rvItems.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // This is the inner width available to the items, with the list's horizontal
                    // padding removed.
                    val totalWidth = rvItems.width - rvItems.paddingLeft - rvItems.paddingRight
                    if (totalWidth > 0) {
                        // Integer division: an inner width of 1000 with 3 items gives 333 each,
                        // and the 1px left over stays unused.
                        val itemWidth = totalWidth / itemCount
                        insuranceAdapter.setItemWidth(itemWidth)
                        // The listener is removed only after a positive width has been measured,
                        // so earlier zero-width passes keep it registered until one succeeds.
                        rvItems.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }

    /**
     * 获取右侧险种容器视图
     */
    fun getRightInsuranceLayout(): LinearLayout = llRighInsurance
}
