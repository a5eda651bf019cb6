package com.mellavo.jsspro.utils

import android.view.View
import androidx.viewbinding.ViewBinding

class ViewBinder<T : ViewBinding>(
    private val viewBinding: ViewBinding,
    private val block: (View) -> T,
) : Lazy<T> {
    private var init: (() -> Unit)? = null

    var cached: T? = null

    /**
     * Register a lambda that will be called when the view binding is first initialized
     */
    fun onInitialized(init: () -> Unit) {
        // Replaces any earlier callback. If registered after the first value access, it never
        // runs.
        this.init = init
    }

    override val value: T
        get() {
            // block receives the root of viewBinding once. Later reads return the cached result,
            // and init runs right after caching.
            val binding = cached ?: block(viewBinding.root).also {
                cached = it
                init?.invoke()
            }
            return binding
        }

    override fun isInitialized(): Boolean = cached != null
}
