/*
 * Draws a horizontal progress track with a teal gradient fill proportional to a percentage, and a
 * white pill-shaped label with a soft shadow that shows the value to two decimals. setProgress
 * stores the value and invalidates, and onDraw recomputes every rectangle and the gradient from
 * the current size and progress on each pass. The track is inset by the shadow radius on both
 * sides. The label follows the fill's right edge but is clamped so it stays fully over the track.
 * onMeasure fixes the height to fit the label plus its shadow.
 */
package com.mellavo.jsspro.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.graphics.toColorInt

import kotlin.math.max
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

class GradientProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 数据
    private var progress: Float = 0f

    // 画笔
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 尺寸
    private val progressHeight = 6f * resources.displayMetrics.density // 进度条高度
    private val cornerRadius = 3f * resources.displayMetrics.density // 圆角
    private val labelWidth = 60f * resources.displayMetrics.density // 标签宽度
    private val labelHeight = 20f * resources.displayMetrics.density // 标签高度
    private val labelCornerRadius = labelHeight / 2 // 标签圆角（胶囊形，高度的一半）
    /**
     * Serves both as the blur radius of the label shadow and as the margin left around the track
     * and label so the shadow has room.
     */
    private val shadowRadius = 4f  * resources.displayMetrics.density // 阴影半径

    init {
        // Shadow layers on shapes are drawn under hardware acceleration only from API 28, so the
        // software layer makes the label shadow appear on earlier versions too.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        backgroundPaint.apply {
            color = "#E5E5E5".toColorInt()
        }

        textPaint.apply {
            textAlign = Paint.Align.CENTER
            textSize = 12f * resources.displayMetrics.scaledDensity
            color = "#37C2BC".toColorInt()
            isFakeBoldText = true
        }

        // 标签背景 Paint（带阴影）
        textBgPaint.apply {
            color = Color.WHITE
            style = Paint.Style.FILL
            setShadowLayer(shadowRadius, 0f, 0f, "#9962dedb".toColorInt())
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    fun setProgress(progress: Float) {
        // Only negative values are clamped: 120 keeps its value, draws a full-width fill and is
        // labelled 120.00%.
        this.progress = progress.coerceAtLeast(0f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 计算绘制区域
        val viewHeight = height.toFloat()
        // For example, width 300px at density 2 gives shadowRadius 8px and availableWidth 284px,
        // so the track runs from x=8 to x=292.
        val availableWidth = width - shadowRadius * 2

        // 进度条背景位置（垂直居中）
        val progressTop = (viewHeight - progressHeight) / 2
        val progressBottom = progressTop + progressHeight

        // 绘制进度条背景
        val bgRect = RectF(
            shadowRadius,
            progressTop,
            shadowRadius + availableWidth,
            progressBottom
        )
        canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, backgroundPaint)

        // 计算进度位置（基于可用宽度）
        val progressWidth = (availableWidth * progress / 100f).coerceAtMost(availableWidth)

        // 绘制进度
        if (progress > 0) {
            // 绘制渐变进度
            val gradient = LinearGradient(
                shadowRadius, 0f,
                shadowRadius + progressWidth, 0f,
                intArrayOf(
                    "#37C2BC".toColorInt(),
                    "#68E3DF".toColorInt()
                ),
                null,
                Shader.TileMode.CLAMP
            )
            // The gradient runs from the track start to the fill's end, so the full teal-to-light
            // range shows however short the fill is; it is rebuilt on each draw because its end
            // point moves with progress.
            progressPaint.shader = gradient

            // At 50% of 284px the fill is 142px wide and ends at x=150; at 0 no fill is drawn.
            val progressRect = RectF(
                shadowRadius,
                progressTop,
                shadowRadius + progressWidth,
                progressBottom
            )
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint)
        }

        // 绘制百分比标签（水平跟随进度）
        val progressText = String.format("%.2f%%", progress)

        // 计算标签中心X位置（跟随进度，但需要限制在安全渲染区域内）
        var labelCenterX = shadowRadius + progressWidth

        // 限制标签在安全渲染区域内
        val safeMin = shadowRadius + labelWidth / 2
        // With a 120px label (60dp at density 2) the centre is kept between 68 and 232. At 2% the
        // fill ends near 13.7, so the label is pushed to 68, while at 50% it stays at 150.
        val safeMax = shadowRadius + availableWidth - labelWidth / 2

        if (labelCenterX < safeMin) {
            labelCenterX = safeMin
        } else if (labelCenterX > safeMax) {
            labelCenterX = safeMax
        }

        // 标签位置（Y轴固定，居中于View）
        val labelTop = (viewHeight - labelHeight) / 2
        // In the measured 28dp height the label top is 4dp, exactly shadowRadius, so the shadow
        // fits above and below the pill.
        val labelBottom = labelTop + labelHeight

        // 使用计算后的标签左右边界
        val labelLeft = labelCenterX - labelWidth / 2
        val labelRight = labelCenterX + labelWidth / 2

        val labelRect = RectF(labelLeft, labelTop, labelRight, labelBottom)
        canvas.drawRoundRect(labelRect, labelCornerRadius, labelCornerRadius, textBgPaint)

        // 百分比文本（标签中心位置 - 使用计算后的位置）
        val fontMetrics = textPaint.fontMetrics
        // Centring uses fontMetrics.top rather than ascent, placing the midpoint between top and
        // descent on the label's centre line; with top -14 and descent 4 the baseline is 5px below
        // that line.
        val textY = labelTop + labelHeight / 2 - (fontMetrics.descent + fontMetrics.top) / 2
        canvas.drawText(progressText, labelCenterX, textY, textPaint)
    }

    /**
     * Height ignores heightMeasureSpec: max(20dp, 6dp) + 2 × 4dp = 28dp, which is 84px at density
     * 3. Width follows the default sizing from the spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (max(
            labelHeight,
            progressHeight
        ) + shadowRadius * 2).toInt() // 总高度（标签与进度条中较高者 + 阴影上下留出空间）
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        setMeasuredDimension(width, height)
    }
}
