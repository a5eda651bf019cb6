/*
 * Shows a popup on a chart when a point is highlighted. refreshContent fills a date label from the
 * entry's string data and a yuan amount from its y value, and getOffset places the popup centred
 * above the point.
 */
package com.mellavo.jsspro.view

import android.content.Context
import android.widget.TextView
import com.mellavo.jsspro.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 折线图标记视图（点击数据点时显示）
 */
class LineChartMarkerView(context: Context) : MarkerView(context, R.layout.view_chart_marker) {

    private val tvDate: TextView = findViewById(R.id.tvMarkerDate)
    private val tvContent: TextView = findViewById(R.id.tvMarkerContent)
    private val decimalFormat = DecimalFormat("#,##0.00")
    private val dateFormat = SimpleDateFormat("M月d日", Locale.CHINA)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // With no entry, the labels keep their previous text and no layout pass is run.
        e ?: return

        // 获取日期：从MPAndroidChart的Entry数据中获取
        val dateText = if (e.data is String) {
            // 格式化日期，去掉开头的0
            val dateStr = e.data as String
            // Trims zero padding, for example "03月05日" becomes "3月05日" and then "3月5日".
            dateStr.replaceFirst("^0".toRegex(), "") // 去掉开头的0
                .replace("月0", "月") // 去掉月份中的0
        } else {
            // Without string data, the label shows today's date, not a date from the entry.
            dateFormat.format(Date())
        }
        tvDate.text = dateText

        // 获取金额
        val amount = decimalFormat.format(e.y.toDouble())
        // For example, a y of 1234.5 shows as "¥1,234.50".
        tvContent.text = "¥$amount"

        // Called after the texts are set, so the base class measures and lays out with the new
        // content.
        super.refreshContent(e, highlight)
    }

    /**
     * For a 120×60 px marker, the offset is (-60, -60), which puts its bottom centre on the point.
     */
    override fun getOffset(): MPPointF {
        // 让标记视图显示在点的上方
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
