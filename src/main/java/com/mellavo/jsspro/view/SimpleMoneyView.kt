/*
 * A single-line text view that shows an amount as ¥ plus a number with thousands separators and up
 * to two decimals, switching to 万元 units above ten million. The shrink width comes from
 * setMaxWidthPx, from a post-layout read of its own or its parent's width, or from the parent's
 * width inside calculateScale. Callers set the money text, call calculateScale, and pass the
 * result to setMoneyWithScale; getMoneyValue parses the shown text back into a number.
 */
package com.mellavo.jsspro.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import java.text.DecimalFormat

/**
 * 简洁的金额显示控件
 */
class SimpleMoneyView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // 金额颜色 (#363C3D)
    private val moneyColor = Color.parseColor("#363c3d")
    // 金额文字大小
    private val moneyTextSize = 13f

    // 父容器宽度（用于动态缩放）
    private var maxWidthPx = 0f

    init {
        initView()
    }

    private fun initView() {
        // 设置文字大小
        setTextSize(TypedValue.COMPLEX_UNIT_SP, moneyTextSize)
        setTextColor(moneyColor)

        // 设置单行显示
        isSingleLine = true

        // 延迟获取宽度，自身宽度为0时取父容器宽度
        post {
            // Runs after layout, so a width given earlier through setMaxWidthPx wins over the
            // measured one.
            if (maxWidthPx > 0f) return@post
            maxWidthPx = width.toFloat()
            if (maxWidthPx == 0f) {
                maxWidthPx = (parent as? View)?.width?.toFloat() ?: 0f
            }
        }
    }
    
    /**
     * 设置父容器宽度
     */
    fun setMaxWidthPx(maxWidth: Float) {
        // The post block in initView runs after layout and keeps this value if it is already set.
        maxWidthPx = maxWidth
    }
    
    /**
     * 计算缩放比例（用于动态调整文字大小）
     * @return 缩放比例，1.0表示不缩放，小于1.0表示需要缩小
     */
    fun calculateScale(): Float {
        if (maxWidthPx <= 0) {
            // With no View parent, the text is left at full size.
            maxWidthPx = (parent as? View)?.width?.toFloat() ?: return 1f
        }
        
        val text = text?.toString() ?: return 1f
        if (text.isEmpty()) return 1f
        
        // 按标准文字大小测量当前文字宽度
        val measurePaint = Paint(paint)
        // Measures at the base 13sp rather than the current size, so calling this again after
        // shrinking does not shrink the text further.
        measurePaint.textSize = sp2px(moneyTextSize)
        val totalWidth = measurePaint.measureText(text)
        
        // 如果总宽度超过容器宽度，计算需要缩小的比例
        return if (totalWidth > maxWidthPx) {
            // For example, text 260px wide in a 200px container gives 200 / 260 ≈ 0.77, about 10sp
            // after setMoneyWithScale.
            maxWidthPx / totalWidth
        } else {
            1f
        }
    }
    
    /**
     * 按缩放比例设置金额文字大小
     * @param scale 缩放比例，1.0表示标准大小，小于1.0表示缩小
     */
    fun setMoneyWithScale(scale: Float) {
        // The scale applies to the fixed base size, not the current size, so the same scale always
        // gives the same size.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, moneyTextSize * scale)
    }

    /**
     * 将sp值转换为px值
     */
    private fun sp2px(sp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            context.resources.displayMetrics
        )
    }

    /**
     * 设置金额
     * @param amount 金额数值
     */
    fun setMoney(amount: Number) {
        val formattedAmount = formatMoney(amount)
        val moneyText = "¥$formattedAmount"  // 只显示货币符号和数值
        text = moneyText
    }

    /**
     * 设置金额（字符串格式）
     * @param amount 金额字符串，可包含千位分隔逗号
     */
    fun setMoney(amount: String) {
        try {
            // 移除可能的逗号，转换为数字
            val numericValue = amount
                .replace(",", "")
                .toDoubleOrNull() ?: 0.0
            
            setMoney(numericValue)
        } catch (e: Exception) {
            // 如果转换失败，显示0
            text = "¥0"
        }
    }

    /**
     * 格式化金额显示
     * 大于1000万的使用万元表示
     */
    private fun formatMoney(amount: Number): String {
        val value = when (amount) {
            is Double -> amount
            is Float -> amount.toDouble()
            is Long -> amount.toDouble()
            is Int -> amount.toDouble()
            else -> amount.toDouble()
        }

        // 1234.5 becomes "1,234.5" and 1234.567 becomes "1,234.57". Trailing zeros are dropped.
        val formatter = DecimalFormat("#,##0.##")
        // The test is strictly greater, so exactly 10,000,000 stays "10,000,000". 12,345,678
        // becomes 1234.5678, shown as "1,234.57万元".
        return if (value > 10_000_000) {
            // 大于1000万，使用万元表示
            val wanYuan = value / 10_000
            formatter.format(wanYuan) + "万元"
        } else {
            formatter.format(value)
        }
    }

    /**
     * 获取金额数值（不含格式）
     * @return 金额数值
     */
    fun getMoneyValue(): Double {
        val currentText = text.toString()
        
        return try {
            when {
                // 处理万元格式：¥1,234.56万元 → 12345600.0
                currentText.contains("万元") -> {
                    val numericPart = currentText
                        .replace("¥", "")
                        .replace("万元", "")
                        .replace(",", "")
                    (numericPart.toDoubleOrNull() ?: 0.0) * 10_000
                }
                // 处理普通格式：¥1,234.56 → 1234.56
                else -> {
                    currentText
                        .replace("¥", "")
                        .replace(",", "")
                        .toDoubleOrNull() ?: 0.0
                }
            }
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * 获取格式化后的金额字符串
     * @return 格式化后的金额字符串
     */
    fun getFormattedMoney(): String {
        // Returns the shown text unchanged, including ¥ and any 万元 suffix.
        return text.toString()
    }

}
