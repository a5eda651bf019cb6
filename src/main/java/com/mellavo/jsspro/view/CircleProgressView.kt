/*
 * Draws a circular progress ring. A grey full circle forms the track. On top of it goes either a
 * closed gradient ring at 100, or an arc that grows counter-clockwise from 12 o'clock, plus a
 * start dot and a centred percentage label. Callers set state through setProgress or
 * setProgressWithGradient, which clamp the value, store the colours and invalidate. onDraw then
 * rebuilds the sweep shader from that state via updateGradient before stroking, so the shader
 * matches the latest colours, size and full or partial case.
 */
package com.mellavo.jsspro.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.mellavo.jsspro.R

import kotlin.math.min
import kotlin.ranges.coerceIn

class CircleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress = 0
    private var progressColor = ContextCompat.getColor(context, R.color.color_37C2BC)
    private var startColor = progressColor
    private var endColor = progressColor

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val capPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val rectF = RectF()
    /**
     * Stroke width is 4dp in pixels, and the same value insets the radius in onDraw and sets the
     * diameter of the start dot.
     */
    private val strokeWidth = 4f * resources.displayMetrics.density

    init {
        backgroundPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = this@CircleProgressView.strokeWidth
            color = ContextCompat.getColor(context, R.color.color_E5E5E5)
            strokeCap = Paint.Cap.ROUND
        }

        progressPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = this@CircleProgressView.strokeWidth
            color = progressColor
            strokeCap = Paint.Cap.ROUND
        }

        capPaint.apply {
            style = Paint.Style.FILL
        }

        textPaint.apply {
            textAlign = Paint.Align.CENTER
            // scaledDensity makes the 10sp label follow the user's font-size setting as well as
            // screen density.
            textSize = 10f * resources.displayMetrics.scaledDensity
            color = progressColor
        }
    }

    /**
     * Single-colour mode sets start and end colours equal, so the sweep gradient renders as a flat
     * colour; values outside 0..100 are clamped, so 130 draws as a full ring.
     */
    fun setProgress(progress: Int, color: Int) {
        this.progress = progress.coerceIn(0, 100)
        this.progressColor = color
        this.startColor = color
        this.endColor = color
        this.textPaint.color = color
        invalidate()
    }

    /**
     * The label and the start dot take startColor, and the arc shades towards endColor as it
     * grows.
     */
    fun setProgressWithGradient(progress: Int, startColor: Int, endColor: Int) {
        this.progress = progress.coerceIn(0, 100)
        this.startColor = startColor
        this.endColor = endColor
        this.progressColor = startColor
        this.textPaint.color = startColor
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateGradient()
    }

    private fun updateGradient() {
        // Before the first layout there is no size and no centre to anchor the shader to, so
        // nothing is built until the view has been measured.
        if (width == 0 || height == 0) return

        val size = min(width, height)
        val centerX = width / 2f
        val centerY = height / 2f

        // The open gradient spans the whole circle, so a partial arc shows only its first part: at
        // 25% the arc ends a quarter of the way from startColor to endColor. At 100 the start,
        // end, start stops put endColor at the bottom and join in the same colour at the top,
        // leaving no seam.
        val shader = if (progress >= 100) {
            // 满进度：使用闭环渐变
            SweepGradient(
                centerX, centerY,
                intArrayOf(startColor, endColor, startColor),
                floatArrayOf(0f, 0.5f, 1f)
            )
        } else {
            // 普通进度：使用开放渐变
            SweepGradient(centerX, centerY, startColor, endColor)
        }

        // 镜像并旋转渐变，使起点位于顶部并沿逆时针方向，与弧形方向一致
        val rotateMatrix = android.graphics.Matrix()
        // SweepGradient begins at 3 o'clock and runs clockwise. Mirroring around the centre moves
        // its start to 9 o'clock and reverses the direction, then rotating 90° brings the start to
        // 12 o'clock, matching drawArc's -90° start and negative sweep.
        rotateMatrix.setScale(-1f, 1f, centerX, centerY)
        rotateMatrix.postRotate(90f, centerX, centerY)
        shader.setLocalMatrix(rotateMatrix)

        progressPaint.shader = shader
    }

    /**
     * The label baseline is shifted by half of (descent + ascent) so the glyphs are centred on
     * centerY; with ascent -20 and descent 5 the baseline lands 7.5px below the centre.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width / 2f
        val centerY = height / 2f
        // Insetting by the whole stroke width keeps the ring inside the view, since the stroke
        // spreads half its width outside the radius; a 100px view at density 2 gives stroke 8,
        // radius 42 and an outer edge 46px from the centre.
        val radius = (min(width, height) / 2f) - strokeWidth

        rectF.set(
            centerX - radius, centerY - radius,
            centerX + radius, centerY + radius
        )

        canvas.drawCircle(centerX, centerY, radius, backgroundPaint)

        // 更新渐变（确保每次绘制前渐变都正确）
        updateGradient()

        if (progress >= 100) {
            // 满进度：绘制完整圆环
            canvas.drawCircle(centerX, centerY, radius, progressPaint)
        } else {
            // 普通进度：绘制弧形
            val sweepAngle = -(360f * progress / 100f)
            // A negative sweep draws counter-clockwise: progress 25 gives -90°, an arc from 12
            // o'clock round to 9 o'clock.
            canvas.drawArc(rectF, -90f, sweepAngle, false, progressPaint)

            // 只在未满时绘制起点圆点
            capPaint.color = startColor
            // The dot, one stroke wide, sits at the arc's start point on the top of the ring,
            // filled with startColor.
            canvas.drawCircle(centerX, centerY - radius, strokeWidth / 2f, capPaint)
        }

        // textPaint 颜色已在 setProgress/setProgressWithGradient 中同步
        canvas.drawText(
            "${progress}%",
            centerX,
            centerY - (textPaint.descent() + textPaint.ascent()) / 2,
            textPaint
        )
    }
}
