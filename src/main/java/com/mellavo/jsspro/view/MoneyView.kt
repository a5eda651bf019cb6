/*
 * Shows an amount in a wrapped TextView as "¥ " plus a number with thousands grouping. The symbol
 * and the digits get separate sizes, and both are bold and coloured. setMoney formats the number,
 * caches the string and resets the scale to 1. calculateScale measures that cached string against
 * a 90dp width cap. setMoneyWithScale re-renders with both sizes multiplied by a given factor and
 * stores that factor, so shrinking to fit needs setMoney, then calculateScale, then
 * setMoneyWithScale. setTextColor re-renders at the stored factor, and the getters read back from
 * the displayed text.
 */
package com.mellavo.jsspro.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.mellavo.jsspro.R
import java.text.DecimalFormat

/**
 * 金额展示控件
 * 自动处理金额格式化：货币符号较小，金额较大
 * 金额过大时可等比缩小字号
 */
class MoneyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var tvMoney: TextView

    /**
     * Used for both the symbol and the digits, and replaced by setTextColor.
     */
    private var moneyColor = Color.parseColor("#37C2BC")
    /**
     * Both sizes are in sp before scaling, and sp2px converts them to px at render time.
     */
    private val symbolSize = 15f
    private val amountSize = 24f

    // 最大宽度限制（dp）
    private val maxWidthDp = 90f
    /**
     * Lazy, so the context's display metrics are read on first use. For example, 90dp at density 3
     * gives 270px.
     */
    private val maxWidthPx by lazy { dp2px(maxWidthDp) }

    // 缓存格式化后的金额字符串
    private var cachedFormattedAmount: String = "0"

    // 缓存缩放比例
    private var cachedScale: Float = 1f

    init {
        initView()
    }

    private fun initView() {
        // Must run before findViewById, because tvMoney only exists once view_money is attached to
        // this layout.
        LayoutInflater.from(context).inflate(R.layout.view_money, this, true)
        tvMoney = findViewById(R.id.tvMoney)
        
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        
        layoutParams = LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * 设置金额（自动格式化）
     * @param amount 金额数值
     */
    fun setMoney(amount: Number) {
        cachedFormattedAmount = formatMoney(amount)
        cachedScale = 1f
        // A new amount always renders at full size, so any shrink must be recalculated and applied
        // again afterwards.
        setMoneyText(cachedFormattedAmount) // 使用默认大小
    }

    /**
     * 设置金额（自动格式化）
     * @param amount 金额字符串
     */
    fun setMoney(amount: String) {
        try {
            // Grouping commas are stripped first, so "1,234.5" parses to 1234.5. Text that does
            // not parse becomes 0.0.
            val value = amount.replace(",", "").toDoubleOrNull() ?: 0.0
            setMoney(value)
        } catch (e: Exception) {
            setMoneyText("0")
        }
    }

    /**
     * 格式化金额：添加千位分隔符
     * @param amount 金额数值
     * @return 格式化后的金额字符串
     */
    private fun formatMoney(amount: Number): String {
        // At most two decimals are kept and trailing zeros are dropped: 1234 gives "1,234", 1234.5
        // gives "1,234.5", and 0.126 gives "0.13".
        val decimalFormat = DecimalFormat("#,##0.##")
        return decimalFormat.format(amount.toDouble())
    }

    /**
     * 设置金额文本（货币符号和金额使用不同字号）
     * @param formattedAmount 格式化后的金额字符串
     */
    private fun setMoneyText(formattedAmount: String) {
        // The space at index 1 gets no span, so it uses the TextView's own size. For "¥ 1,234"
        // (length 7), the symbol spans 0..1 and the digits span 2..7.
        val fullText = "¥ $formattedAmount"

        val spannableString = SpannableStringBuilder(fullText)

        // 货币符号使用小字号
        spannableString.setSpan(
            AbsoluteSizeSpan(sp2px(symbolSize)),
            0,  // "¥" 位置
            1,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 货币符号颜色
        spannableString.setSpan(
            ForegroundColorSpan(moneyColor),
            0,  // "¥" 位置
            1,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        // 货币符号加粗
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,  // "¥" 位置
            1,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        // 金额使用大字号（从第2个字符开始，跳过 "¥ "）
        spannableString.setSpan(
            AbsoluteSizeSpan(sp2px(amountSize)),
            2,  // 从 "¥ " 之后开始
            fullText.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        // 金额颜色（只设置金额部分，不设置货币符号）
        spannableString.setSpan(
            ForegroundColorSpan(moneyColor),
            2,  // 从 "¥ " 之后开始
            fullText.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        // 金额加粗
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            2,  // 从 "¥ " 之后开始
            fullText.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        tvMoney.text = spannableString
    }

    /**
     * 计算缩放后的字体大小（考虑宽度限制）
     * @param text 完整文本
     * @return Pair<货币符号字号, 金额字号>
     */
    private fun calculateScaledTextSize(text: String): Pair<Float, Float> {
        // Measures with a copy, so tvMoney's paint size is left alone. The result is in sp, not
        // px, and cachedScale is updated as a side effect.
        val paint = Paint(tvMoney.paint)
        
        // 测量货币符号宽度
        paint.textSize = sp2px(symbolSize).toFloat()
        val symbolWidth = paint.measureText("¥")
        
        // 测量金额宽度
        paint.textSize = sp2px(amountSize).toFloat()
        // Everything after the first character is measured at the amount size.
        val amountText = text.substring(1) // 去掉 "¥" 符号
        val amountWidth = paint.measureText(amountText)
        
        val totalWidth = symbolWidth + amountWidth
        
        // 如果宽度超过最大宽度，计算缩放比例
        return if (totalWidth > maxWidthPx) {
            // maxWidthPx is an Int and totalWidth a Float, so the ratio is a Float below 1.
            val scale = maxWidthPx / totalWidth
            cachedScale = scale  // 更新缓存的缩放比例
            Pair(symbolSize * scale, amountSize * scale)
        } else {
            cachedScale = 1f
            Pair(symbolSize, amountSize)
        }
    }

    /**
     * 计算缩放比例（用于外部统一计算）
     * @return 缩放比例（1.0表示不缩放）
     */
    fun calculateScale(): Float {
        // Built without the space that the rendered text contains, so only the symbol and the
        // digits are measured.
        val fullText = "¥$cachedFormattedAmount"
        // Measured with a copy, so the TextView's own paint keeps its size.
        val paint = Paint(tvMoney.paint)
        
        // 测量货币符号宽度
        paint.textSize = sp2px(symbolSize).toFloat()
        val symbolWidth = paint.measureText("¥")
        
        // 测量金额宽度（不带空格）
        paint.textSize = sp2px(amountSize).toFloat()
        val amountText = fullText.substring(1) // 去掉 "¥" 符号
        val amountWidth = paint.measureText(amountText)
        
        val totalWidth = symbolWidth + amountWidth
        
        // 如果宽度超过最大宽度，计算缩放比例
        return if (totalWidth > maxWidthPx) {
            // For example, at density 2 the cap is 180px, so a total width of 240px gives a factor
            // of 0.75.
            maxWidthPx / totalWidth
        } else {
            1f
        }
    }

    /**
     * 使用指定的缩放比例设置金额
     * @param scale 缩放比例（已计算好的）
     */
    fun setMoneyWithScale(scale: Float) {
        // Renders the cached string, not the TextView's current text. A factor of 0.75 gives
        // 11.25sp for the symbol and 18sp for the digits.
        val fullText = "¥ $cachedFormattedAmount"
        val scaledSymbolSize = symbolSize * scale
        val scaledAmountSize = amountSize * scale
        
        val spannableString = SpannableStringBuilder(fullText)
        
        // 货币符号使用缩放后的小字号
        spannableString.setSpan(
            AbsoluteSizeSpan(sp2px(scaledSymbolSize)),
            0,  // "¥" 位置
            1,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        // 货币符号颜色
        spannableString.setSpan(
            ForegroundColorSpan(moneyColor),
            0,  // "¥" 位置
            1,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        // 货币符号加粗
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,  // "¥" 位置
            1,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        // 金额使用缩放后的大字号
        spannableString.setSpan(
            AbsoluteSizeSpan(sp2px(scaledAmountSize)),
            2,  // 从 "¥ " 之后开始
            fullText.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        // 金额颜色
        spannableString.setSpan(
            ForegroundColorSpan(moneyColor),
            2,  // 从 "¥ " 之后开始
            fullText.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        // 金额加粗
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            2,  // 从 "¥ " 之后开始
            fullText.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        tvMoney.text = spannableString
        
        // 保存当前使用的缩放比例
        cachedScale = scale
    }

    /**
     * sp转px
     */
    private fun sp2px(sp: Float): Int {
        // Truncates toward zero, so 15sp at a scaled density of 2.75 becomes 41 px instead of
        // 41.25.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics).toInt()
    }

    /**
     * dp转px
     */
    private fun dp2px(dp: Float): Int {
        // Truncates the same way as sp2px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }

    /**
     * 获取当前显示的金额（原始数值）
     */
    fun getMoneyValue(): Double {
        // Parses what is displayed, so the result carries formatMoney's two-decimal rounding
        // rather than the value originally passed in. Any failure returns 0.0.
        val text = tvMoney.text.toString()
        return try {
            val amountStr = text.replace("¥", "").replace(",", "")
            amountStr.toDoubleOrNull() ?: 0.0
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * 获取当前显示的金额（格式化后的字符串）
     */
    fun getFormattedMoney(): String {
        // Includes the "¥ " prefix, for example "¥ 1,234.5".
        return tvMoney.text.toString()
    }

    /**
     * 设置整数金额（不带小数点）
     * @param amount 整数金额
     */
    fun setMoneyInt(amount: Int) {
        // Integers show no decimal part, because formatMoney drops a zero fraction.
        setMoney(amount)
    }

    /**
     * 设置长整数金额
     * @param amount 长整数金额
     */
    fun setMoneyLong(amount: Long) {
        setMoney(amount)
    }

    /**
     * 设置文本颜色（统一颜色方法）
     */
    fun setTextColor(color: Int) {
        // Re-renders at the current scale, so a scale from setMoneyWithScale is kept.
        moneyColor = color
        // 重新应用文本以更新颜色
        setMoneyWithScale(cachedScale)
    }

}
