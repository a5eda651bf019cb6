/*
 * Defers height measurement of a HomePerformanceView until the next global layout pass of
 * clExpand. It registers a one-shot listener and then requests a layout so that the pass happens.
 * The listener removes itself before calling measureHeights(true), so each run triggers at most
 * one measurement.
 */
package com.mellavo.jsspro.view

import android.util.Log
import android.view.ViewTreeObserver

internal class HomePerformanceViewRemeasureRunnable(private val view: HomePerformanceView) : Runnable {
    override fun run() {
        Log.d("HomePerformanceView", "remeasureHeights post executed")
        // 确保测量在布局完成后进行
        view.clExpand.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 移除监听器，防止重复调用
                view.clExpand.viewTreeObserver.removeOnGlobalLayoutListener(this)
                Log.d("HomePerformanceView", "OnGlobalLayout triggered, measuring...")
                // 布局完成后，执行实际的测量逻辑
                view.measureHeights(true)
            }
        })
        view.clExpand.requestLayout() // 请求重新布局
    }
}
