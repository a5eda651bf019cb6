/*
 * Shows a home-screen sales block: a vertical LinearLayout inflates its layout, puts today and
 * month premium and brokerage amounts into money views, and draws a daily premium line chart that
 * cannot be touched. Construction runs init, then initView, which inflates the layout, looks up
 * the children and calls setupChart once for the chart's fixed styling. Later data calls change
 * only values. The bean overload of setSaleData parses text fields, passes them to the numeric
 * overload, builds chart entries and hands them to setChartData. setChartData sizes the left axis
 * from the data range and then attaches a filled, smoothed dataset.
 */
package com.mellavo.jsspro.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.mellavo.jsspro.R
import com.mellavo.jsspro.http.bean.home.UserStatBean
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * 首页业绩收入模块自定义View
 */
class SaleModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These lateinit fields are assigned in initView, which init calls, so every public method can
     * use them once the constructor has finished.
     */
    private lateinit var tvMyPerformance: TextView
    private lateinit var tvTodayOne: TextView
    private lateinit var tvTodayPerformanceOne: SimpleMoneyView
    private lateinit var tvMonthOne: TextView
    private lateinit var tvMonthPerformanceOne: SimpleMoneyView
    private lateinit var tvIncome: TextView
    private lateinit var tvTodayIncome: SimpleMoneyView
    private lateinit var tvMonthTwo: TextView
    private lateinit var tvMonthIncome: SimpleMoneyView
    private lateinit var tvLineTitle: TextView
    private lateinit var lineChart: LineChart

    init {
        orientation = VERTICAL
        initView()
    }

    private fun initView() {
        // Because attachToRoot is true, the layout's views become children of this view, which is
        // why the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.module_sale_performance, this, true)
        // 查找各个视图组件
        tvMyPerformance = findViewById(R.id.tvMyPerformance)
        tvTodayOne = findViewById(R.id.tvTodayOne)
        tvTodayPerformanceOne = findViewById(R.id.tvTodayPerformanceOne)
        tvMonthOne = findViewById(R.id.tvMonthOne)
        tvMonthPerformanceOne = findViewById(R.id.tvMonthPerformanceOne)
        tvIncome = findViewById(R.id.tvIncome)
        tvTodayIncome = findViewById(R.id.tvTodayIncome)
        tvMonthTwo = findViewById(R.id.tvMonthTwo)
        tvMonthIncome = findViewById(R.id.tvMonthIncome)
        tvLineTitle = findViewById(R.id.tvLineTitle)
        lineChart = findViewById(R.id.lineChart)
        // This must run after lineChart is assigned; it sets only styling and adds no data.
        setupChart()
    }

    /**
     * 设置业绩和收入数据
     */
    fun setSaleData(
        todayPremium: Number,
        monthPremium: Number,
        todayIncome: Number,
        monthIncome: Number
    ) {
        // This overload writes the four amounts only and leaves the chart untouched.
        tvTodayPerformanceOne.setMoney(todayPremium)
        tvMonthPerformanceOne.setMoney(monthPremium)
        tvTodayIncome.setMoney(todayIncome)
        tvMonthIncome.setMoney(monthIncome)
    }

    /**
     * 设置业绩和收入数据
     */
    fun setSaleData(
        saleData: UserStatBean.DataBean.SalesDataBean?
    ) {
        // A null bean leaves the values and chart shown earlier unchanged.
        if (saleData == null) return
        // Each field is parsed from text, and a null or unparseable value becomes 0.0, so "abc" is
        // shown as zero.
        val todayPerformance = saleData.today_premium?.toDoubleOrNull() ?: 0.0
        val monthPerformance = saleData.month_premium?.toDoubleOrNull() ?: 0.0
        val todayIncome = saleData.today_brokerage?.toDoubleOrNull() ?: 0.0
        val monthIncome = saleData.month_brokerage?.toDoubleOrNull() ?: 0.0
        setSaleData(todayPerformance, monthPerformance, todayIncome, monthIncome)
        val entries = ArrayList<Entry>()
        // If premium_chart is null, setChartData is not called and the chart keeps its earlier
        // data. An empty list hides the chart. Because x is the list index, three items get x
        // values 0, 1 and 2 however far apart their dates are. The date goes along only as the
        // entry's data.
        saleData.premium_chart?.let { list ->
            list.forEachIndexed { index, item ->
                // 当日业绩，无法解析时按 0 处理
                val premium = item.sum_premium?.toFloatOrNull() ?: 0f

                // xValue 使用索引，保证折线点按数量平摊
                entries.add(
                    Entry(index.toFloat(), premium, item.policy_date)
                )
            }
            setChartData(entries)
        }
    }

    /**
     * 仅设置今日和本月业绩数据，并统一两者的缩放比例
     */
    fun setTodayAndMonthPremium(todayAmount: Number, monthAmount: Number) {
        // 先设置正常数据
        tvTodayPerformanceOne.setMoney(todayAmount)
        tvMonthPerformanceOne.setMoney(monthAmount)
        
        // 计算今日和本月各自的缩放比例，取两者中较小的一个
        val todayScale = tvTodayPerformanceOne.calculateScale()
        val monthScale = tvMonthPerformanceOne.calculateScale()
        val currentScale = minOf(todayScale, monthScale)
        
        // 将两个控件都设置为该较小的scale值
        tvTodayPerformanceOne.setMoneyWithScale(currentScale)
        tvMonthPerformanceOne.setMoneyWithScale(currentScale)
    }

    private fun setupChart() {
        // 禁用所有交互功能，确保图表无法被操作
        lineChart.description.isEnabled = false
        lineChart.setTouchEnabled(false)
        lineChart.isDragEnabled = false
        lineChart.setScaleEnabled(false)
        lineChart.setPinchZoom(false)
        lineChart.setDrawGridBackground(false)
        lineChart.legend.isEnabled = false
        lineChart.setDrawBorders(false)
        
        val xAxis = lineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // X labels are hidden because x values are list indexes, not dates.
        xAxis.setDrawLabels(false)
        xAxis.setDrawAxisLine(false)
        
        val leftAxis = lineChart.axisLeft
        leftAxis.setDrawGridLines(true)
        leftAxis.gridColor = Color.parseColor("#E5F5F6")
        leftAxis.gridLineWidth = 1f
        leftAxis.textColor = Color.parseColor("#999999")
        leftAxis.textSize = 10f
        leftAxis.setDrawAxisLine(false)
        // This asks for about three left-axis labels without forcing that exact count.
        leftAxis.setLabelCount(3, false)
        
        val rightAxis = lineChart.axisRight
        // Only the left axis shows values.
        rightAxis.isEnabled = false
        
        // The 10f top offset leaves room above the highest point of the line.
        lineChart.setExtraOffsets(0f, 10f, 0f, 0f)
    }

    fun setChartData(entries: List<Entry>) {
        // GONE removes the chart from the layout. A later call with a non-empty list makes it
        // visible again.
        if (entries.isEmpty()) {
            lineChart.clear()
            lineChart.visibility = View.GONE
            return
        }
        lineChart.visibility = View.VISIBLE
        // 计算数据的最小值和最大值
        var minY = Float.MAX_VALUE
        var maxY = Float.MIN_VALUE
        // A single pass over the entries finds the lowest and highest y, which the axis bounds
        // below depend on.
        for (entry in entries) {
            if (entry.y < minY) minY = entry.y
            if (entry.y > maxY) maxY = entry.y
        }
        if (minY == Float.MAX_VALUE) minY = 0f
        if (maxY == Float.MIN_VALUE) maxY = 0f
        
        // 左轴：当最大值 <= 0.01 时，最低点就在 0 底线，不生成负值
        val yAxis = lineChart.axisLeft
        // When data is all zero or near zero, the fixed range 0 to 100 keeps the flat line on the
        // bottom edge instead of letting the axis collapse.
        if (maxY <= 0.01f) {
            // 数据都在 0 附近：最低点就在 X 轴，不向下扩展
            yAxis.axisMinimum = 0f
            // 使用固定上限
            val targetMax = 100f
            yAxis.axisMaximum = targetMax
        } else {
            // 普通情况：底部向下扩展一点，保证折线不贴边
            if (minY == 0f || minY < maxY * 0.05f) {
                // For example, with minY 5 and maxY 200, 5 is below 10, so the axis runs from 0 to
                // 220.
                yAxis.axisMinimum = 0f
                val targetMax = maxY + maxY * 0.1f
                yAxis.axisMaximum = targetMax
            } else {
                // For example, with minY 100 and maxY 200, padding is 10, so the axis runs from 90
                // to 210.
                val range = maxY - minY
                val padding = range * 0.1f
                val bottom = minY - padding
                // 如果下边界 < 0，再兜底为 0，避免负值
                yAxis.axisMinimum = if (bottom < 0f) 0f else bottom
                val targetMax = maxY + padding
                yAxis.axisMaximum = targetMax
            }
        }

        val dataSet = LineDataSet(entries, "")
        dataSet.color = Color.parseColor("#37C2BC")
        dataSet.lineWidth = 2f
        dataSet.setDrawCircles(false)
        // The fill under the line is drawn with the gradient drawable set below, fading from top
        // to bottom.
        dataSet.setDrawFilled(true)
        
        // 创建渐变背景
        val startColor = Color.parseColor("#CCFAF9")
        val endColor = Color.parseColor("#1FCCFAF9") // 约12%不透明度
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(startColor, endColor)
        )
        dataSet.fillDrawable = gradientDrawable
        dataSet.setDrawValues(false)
        // Cubic Bezier mode smooths the line between points, and the 0.2 intensity keeps the
        // curves close to the straight segments.
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        dataSet.cubicIntensity = 0.2f
        dataSet.setDrawHighlightIndicators(false)
        
        val lineData = LineData(dataSet)
        lineChart.data = lineData
        // Each data set replays an 800 ms left-to-right drawing animation, and invalidate redraws
        // the chart with the new axis bounds.
        lineChart.animateX(800)
        lineChart.invalidate()
    }
}
