/*
 * Wraps SmartRefreshLayout so that a vertical drag starting while the content is at the top can
 * drive an external expand or collapse gesture instead of reaching the children. On ACTION_DOWN it
 * snapshots the at-top and expanded states from the two providers. The first ACTION_MOVE past the
 * touch slop in the matching direction picks a mode, cancels the children's gesture and reports
 * offsets through onExpandDrag or onCollapseDrag until ACTION_UP or ACTION_CANCEL fires onDragEnd.
 * Horizontal drags, and gestures not started at the top, pass on to the parent class.
 */
package com.mellavo.jsspro.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import com.scwang.smartrefresh.layout.SmartRefreshLayout

import kotlin.math.abs
import kotlin.ranges.coerceAtLeast

class ExpandAwareSmartRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    private enum class Mode { NONE, EXPANDING, COLLAPSING }

    private var mode = Mode.NONE
    private var downY = 0f
    private var downX = 0f
    // 驱动起始 Y（进入展开/收起模式时的 rawY）
    private var driveStartY = 0f
    // 是否为横向滑动，如果是，不拦截
    private var isHorizontalScroll = false

    /**
     * Minimum travel in pixels before a move counts as horizontal, expanding or collapsing.
     */
    private val touchSlop = ViewConfiguration.getTouchSlop()

    // 回调：进入展开模式首次回调 0f；展开中每次 move 回调 offset（相对 driveStartY）
    var onExpandDrag: ((Float) -> Unit)? = null
    /**
     * Receives how far the finger has moved up from driveStartY, never negative.
     */
    var onCollapseDrag: ((Float) -> Unit)? = null
    /**
     * Fired once when a driven gesture ends by UP or CANCEL, and not fired for gestures that never
     * entered a mode.
     */
    var onDragEnd: (() -> Unit)? = null

    // DOWN 时记录的状态及其提供者
    private var atTopAtDown = false
    /**
     * Without a provider the snapshot is false, so a layout with no at-top provider never enters
     * either mode.
     */
    private var atTopProvider: (() -> Boolean)? = null
    private var expandedProvider: (() -> Boolean)? = null
    private var expandedAtDown = false

    fun setExpandStateProvider(provider: () -> Boolean) {
        expandedProvider = provider
    }

    fun setAtTopProvider(provider: () -> Boolean) {
        atTopProvider = provider
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.rawY
                downX = ev.rawX
                mode = Mode.NONE
                isHorizontalScroll = false
                // Both states are read once per gesture, so a change reported by a provider
                // mid-drag does not switch the mode.
                atTopAtDown = atTopProvider?.invoke() == true
                expandedAtDown = expandedProvider?.invoke() == true
            }
            MotionEvent.ACTION_MOVE -> {
                if (isHorizontalScroll) {
                    return super.dispatchTouchEvent(ev)
                }
                // 已经进入某个模式：由我们驱动，拦截子 view
                if (mode == Mode.EXPANDING) {
                    // rawY is in screen coordinates, so the offset does not depend on where this
                    // layout sits. With driveStartY 500, rawY 560 gives 60, and moving back above
                    // 500 reports 0. Returning true without calling super keeps these moves from
                    // the children and from SmartRefreshLayout.
                    val offset = (ev.rawY - driveStartY).coerceAtLeast(0f)
                    onExpandDrag?.invoke(offset)
                    return true
                }
                if (mode == Mode.COLLAPSING) {
                    val offset = (driveStartY - ev.rawY).coerceAtLeast(0f)
                    onCollapseDrag?.invoke(offset)
                    return true
                }
                if (!atTopAtDown) {
                    return super.dispatchTouchEvent(ev)
                }

                // 未进入模式：首次判断
                val dx = ev.rawX - downX
                val dy = ev.rawY - downY
                val absDx = abs(dx)
                val absDy = abs(dy)
                // Horizontal wins only once it both passes the slop and exceeds the vertical
                // travel. The flag then sends every later move of this gesture to super without
                // further checks.
                if (absDx > touchSlop && absDx > absDy) {
                    isHorizontalScroll = true
                    return super.dispatchTouchEvent(ev)
                }
                // dy is measured from downY, so a move within the slop or in the other direction
                // falls through to super and the test repeats on the next move.
                if (!expandedAtDown && dy > touchSlop) {
                    mode = Mode.EXPANDING
                    // The offset base is the point where the slop was crossed, not downY, so the
                    // first reported offset is 0 rather than the slop distance.
                    driveStartY = ev.rawY
                    // 取消 child 的本次手势（直接下发 CANCEL）
                    cancelChildren(ev)
                    onExpandDrag?.invoke(0f)
                    return true
                }
                if (expandedAtDown && dy < -touchSlop) {
                    mode = Mode.COLLAPSING
                    driveStartY = ev.rawY
                    cancelChildren(ev)
                    onCollapseDrag?.invoke(0f)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // UP is consumed when a mode was active, because the children already received a
                // CANCEL for this gesture.
                val wasDriving = mode != Mode.NONE
                mode = Mode.NONE
                if (wasDriving) {
                    onDragEnd?.invoke()
                    return true
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun cancelChildren(ev: MotionEvent) {
        // A copy with action CANCEL goes through super's dispatch so the children and
        // SmartRefreshLayout end their current gesture; the copy comes from the MotionEvent pool
        // and is recycled after use.
        val cancel = MotionEvent.obtain(ev)
        cancel.action = MotionEvent.ACTION_CANCEL
        super.dispatchTouchEvent(cancel)
        cancel.recycle()
    }
}
