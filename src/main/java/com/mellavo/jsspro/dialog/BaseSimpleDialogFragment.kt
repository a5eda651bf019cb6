/*
 * Base for simple dialogs: a subclass names its layoutId and overrides hooks, while this class
 * inflates the layout, sizes the window and calls initView, initListener and initData in that
 * order once the view exists. Window padding, gravity, size and cancel rules come from open
 * properties read in onCreateDialog, so subclasses change them by overriding a property, not the
 * method. It also serves as a ViewBinding whose root is the inflated layout, and its dismiss and
 * show avoid throwing when state has already been saved.
 */
package com.mellavo.jsspro.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.mellavo.jsspro.R
import com.mellavo.jsspro.utils.LogUtils

abstract class BaseSimpleDialogFragment : DialogFragment(), ViewBinding {

    /**
     * Set in onCreateView; reading root before then throws UninitializedPropertyAccessException.
     */
    private lateinit var layoutView: View

    override fun getRoot(): View = layoutView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before onCreateDialog builds the dialog; a subclass that calls
        // setStyle after super.onCreate replaces this choice.
        initAnimation()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The layout is not attached to container, so inflate returns the layout itself rather than
        // the container.
        layoutView = inflater.inflate(layoutId, container, false)
        return layoutView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initListener()
        initData()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // With no window, only the cancel flags below are applied.
        if (window != null) {
            window.decorView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            val lp = window.attributes
            lp.gravity = gravity
            lp.width = windowWidth
            lp.height = windowHeight
            window.attributes = lp
            setWindowParam(window)
        }
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        isCancelable = cancelable
        return dialog
    }

    /**
     * 设置 window 的属性
     */
    protected open fun setWindowParam(window: Window) {
    }

    protected open val paddingLeft = 0

    protected open val paddingTop = 0

    protected open val paddingRight = 0

    protected open val paddingBottom = 0

    protected open val gravity = Gravity.CENTER

    protected open val canceledOnTouchOutside = false

    protected open val cancelable = true

    protected open val windowWidth = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * With the defaults, the dialog is centred, as wide as its window and as tall as its content.
     */
    protected open val windowHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    abstract val layoutId: Int


    protected open fun initView(view: View) {}

    protected open fun initListener() {}

    protected open fun initData() {}

    protected open fun initAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStyle(STYLE_NORMAL, R.style.FragmentDialogStyleWithAni)
        } else {
            setStyle(STYLE_NORMAL, R.style.FragmentDialogStyle_Low_Level_WithAni)
        }
    }

    override fun dismiss() {
        // Sends every dismiss through dismissAllowingStateLoss, so dismissing after
        // onSaveInstanceState does not throw.
        dismissAllowingStateLoss()
    }

    open fun show(manager: FragmentManager) = show(manager, this::class.java.simpleName)

    override fun show(manager: FragmentManager, tag: String?) {
        // Any exception from super.show is logged instead of thrown.
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            LogUtils.e(e.toString())
        }

    }
}
