/*
 * Supplies viewBind extensions that wrap a (View) -> T binding factory in a ViewBinder returned as
 * Lazy<T>. The Fragment overload also watches the fragment's view lifecycle, so the cached binding
 * is dropped when that view is destroyed.
 */
package com.mellavo.jsspro.utils

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * 使用 ViewBinding 优雅获取 UI
 *
 * 使用说明：
 *  1. 在需要使用ViewBinding的Activity或Fragment中继承[ViewBinding]
 *  2. 任意位置调用`private val binding by viewBind(ActivityMainBinding::bind)`
 *
 * 优点：
 *  1. Fragment 无需处理解绑操作
 *
 */

fun <T : ViewBinding, M> M.viewBind(block: (View) -> T): Lazy<T>
        where M : ViewBinding, M : AppCompatActivity =
    ViewBinder(this, block)

fun <T : ViewBinding, M> M.viewBind(block: (View) -> T): Lazy<T>
        where M : ViewBinding, M : Fragment =
    ViewBinder(this, block).apply {
        onInitialized {
            // viewLifecycleOwner is read inside the onInitialized block, so that block must run
            // while the fragment has a view, or Android throws IllegalStateException.
            this@viewBind.viewLifecycleOwner.lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        cached = null  // 在onDestroy中清除缓存
                        // The observer removes itself after clearing the cache, so each
                        // registration handles one destroy.
                        this@viewBind.viewLifecycleOwner.lifecycle.removeObserver(this)
                    }
                }
            )
        }
    }
