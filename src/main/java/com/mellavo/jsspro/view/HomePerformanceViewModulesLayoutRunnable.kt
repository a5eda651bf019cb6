/*
 * Recomputes how the sale, renewal and team sections of a HomePerformanceView stack vertically,
 * working directly on that view's sortedModules list and child views. It walks sortedModules in
 * order, chains the top of each non-gone section to the bottom of the previous one, and detaches
 * the edges of gone sections. It then attaches llMachine and ivArrowTop below the last non-gone
 * section, or to the parent top when there is none. Finally it refreshes divider visibility,
 * requests a layout of clExpand, and posts remeasureHeights so that heights are measured after
 * these constraints take effect.
 */
package com.mellavo.jsspro.view

import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Each run reads the current sortedModules and visibilities afresh and rebuilds every edge it
 * touches, so running it again after a visibility change re-chains from scratch.
 */
internal class HomePerformanceViewModulesLayoutRunnable(private val view: HomePerformanceView) : Runnable {
    override fun run() {
        Log.d("HomePerformanceView", "updateModulesLayout executing...")

        // 记录前一个可见 ConstraintLayout（用于链式约束），初始为 null 代表锚定到根的 top
        var prevLayout: ConstraintLayout? = null

        // 各模块对应的可见视图（不可见时为 null）
        val visibleModuleLayoutMap = mutableMapOf<HomePerformanceView.Companion.ModuleType, ConstraintLayout?>()

        // 统一间距（px）
        val sectionSpacingPx = (8 * view.context.resources.displayMetrics.density).toInt()

        // 先根据当前可见项，刷新所有模块的 layout 约束（严格链式，避免重叠）
        view.sortedModules.forEach { module ->
            val moduleView = when (module.type) {
                // The when has no else branch, so any new ModuleType needs its own branch here
                // mapping it to a container view.
                HomePerformanceView.Companion.ModuleType.SALE -> view.clSale
                HomePerformanceView.Companion.ModuleType.RENEWAL -> view.clRenew
                HomePerformanceView.Companion.ModuleType.TEAM -> view.clTeam
            }

            // A view whose params are not ConstraintLayout.LayoutParams is skipped entirely: it
            // gets no constraints and never becomes the anchor for the next section.
            val lp = moduleView.layoutParams as? ConstraintLayout.LayoutParams
            if (lp != null) {
                // Only GONE counts as hidden; an INVISIBLE section still takes part in the chain
                // and keeps its space.
                if (moduleView.visibility == View.GONE) {
                    // 不可见：断开所有边，避免影响布局
                    lp.topToTop = ConstraintLayout.LayoutParams.UNSET
                    lp.topToBottom = ConstraintLayout.LayoutParams.UNSET
                    lp.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                    lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    lp.topMargin = 0
                    // 映射为 null，不作为锚点
                    visibleModuleLayoutMap[module.type] = null
                } else {
                    // Example: order team(1), renewal(2), sale(3) with renewal GONE. team is first
                    // and pins to the parent top with margin 0, renewal is detached, and sale
                    // chains under team with the 8dp margin.
                    if (prevLayout == null) {
                        // 第一个可见模块：锚定到 parent 顶部
                        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        lp.topToBottom = ConstraintLayout.LayoutParams.UNSET
                        lp.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                        lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                        lp.topMargin = 0
                    } else {
                        // 后续可见模块：锚定到上一个可见模块底部
                        lp.topToTop = ConstraintLayout.LayoutParams.UNSET
                        // The chain refers to the previous section only by its view id, so each
                        // section view needs a distinct id for the constraint to resolve.
                        lp.topToBottom = prevLayout!!.id
                        lp.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                        lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                        lp.topMargin = sectionSpacingPx
                    }
                    visibleModuleLayoutMap[module.type] = moduleView
                    prevLayout = moduleView
                }
                // Reassigning layoutParams makes the view request a new layout with the edited
                // constraints; mutating lp alone would not.
                moduleView.layoutParams = lp
            }
        }

        // 确保不可见的模块保持断链（幂等，防止之前残留）
        run {
            // visibleTypes contains every type in sortedModules regardless of visibility, so each
            // block below acts only on a section missing from sortedModules that is also not
            // VISIBLE. Unlike the loop, these blocks leave topMargin untouched.
            val visibleTypes = view.sortedModules.map { it.type }.toSet()
            if (!visibleTypes.contains(HomePerformanceView.Companion.ModuleType.SALE) && view.clSale.visibility != View.VISIBLE) {
                val lp = view.clSale.layoutParams as? ConstraintLayout.LayoutParams
                if (lp != null) {
                    lp.topToTop = ConstraintLayout.LayoutParams.UNSET
                    lp.topToBottom = ConstraintLayout.LayoutParams.UNSET
                    lp.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                    lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    view.clSale.layoutParams = lp
                }
            }
            if (!visibleTypes.contains(HomePerformanceView.Companion.ModuleType.RENEWAL) && view.clRenew.visibility != View.VISIBLE) {
                val lp = view.clRenew.layoutParams as? ConstraintLayout.LayoutParams
                if (lp != null) {
                    lp.topToTop = ConstraintLayout.LayoutParams.UNSET
                    lp.topToBottom = ConstraintLayout.LayoutParams.UNSET
                    lp.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                    lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    view.clRenew.layoutParams = lp
                }
            }
            if (!visibleTypes.contains(HomePerformanceView.Companion.ModuleType.TEAM) && view.clTeam.visibility != View.VISIBLE) {
                val lp = view.clTeam.layoutParams as? ConstraintLayout.LayoutParams
                if (lp != null) {
                    lp.topToTop = ConstraintLayout.LayoutParams.UNSET
                    lp.topToBottom = ConstraintLayout.LayoutParams.UNSET
                    lp.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                    lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    view.clTeam.layoutParams = lp
                }
            }
        }

        // 将 llMachine 与箭头接到最后一个可见模块（或在全部不可见时接到 parent）
        run {
            // After the loop, prevLayout holds the last non-gone section, which is sale in the
            // example above.
            if (prevLayout != null) {
                val lpMachine = view.llMachine.layoutParams as? ConstraintLayout.LayoutParams
                lpMachine?.topToTop = ConstraintLayout.LayoutParams.UNSET
                lpMachine?.topToBottom = prevLayout!!.id
                lpMachine?.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                lpMachine?.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                view.llMachine.layoutParams = lpMachine

                // ivArrowTop 接到 llMachine 或最后一个模块
                val lpArrow = view.ivArrowTop.layoutParams as? ConstraintLayout.LayoutParams
                lpArrow?.topToTop = ConstraintLayout.LayoutParams.UNSET
                // The arrow hangs under llMachine only when llMachine is VISIBLE; if llMachine is
                // INVISIBLE or GONE, the arrow attaches straight to the last section.
                lpArrow?.topToBottom = if (view.llMachine.visibility == View.VISIBLE) view.llMachine.id else prevLayout!!.id
                lpArrow?.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                lpArrow?.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                view.ivArrowTop.layoutParams = lpArrow
            } else {
                // 没有任何可见模块：将 llMachine 与箭头都锚定到 parent top
                val lpMachine = view.llMachine.layoutParams as? ConstraintLayout.LayoutParams
                // When every section is gone or sortedModules is empty, llMachine and the arrow
                // both pin their tops to the parent top, and the arrow is not chained below
                // llMachine.
                lpMachine?.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                lpMachine?.topToBottom = ConstraintLayout.LayoutParams.UNSET
                lpMachine?.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                lpMachine?.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                view.llMachine.layoutParams = lpMachine

                val lpArrow = view.ivArrowTop.layoutParams as? ConstraintLayout.LayoutParams
                lpArrow?.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                lpArrow?.topToBottom = ConstraintLayout.LayoutParams.UNSET
                lpArrow?.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                lpArrow?.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                view.ivArrowTop.layoutParams = lpArrow
            }
        }

        // 更新分割线显隐
        view.updateDividersVisibility()

        // 让约束链生效
        view.clExpand.requestLayout()

        // 在本轮约束提交后再测量一次
        view.post {
            // This runs in a later message on the view's handler, after the current pass that
            // applied these params has returned.
            view.remeasureHeights()
        }
    }
}
