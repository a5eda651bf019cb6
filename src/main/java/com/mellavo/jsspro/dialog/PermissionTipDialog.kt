/*
 * Shows a permission explanation with quit and confirm buttons. newInstance stores the text under
 * CONTENT in the arguments, initData puts it into textDescPermission, and each button runs its
 * optional callback and then dismisses. The callbacks are kept only in fields, not in the
 * arguments, so they must be set on the same instance that is shown.
 */
package com.mellavo.jsspro.dialog

import android.os.Bundle
import com.mellavo.jsspro.R
import com.mellavo.jsspro.databinding.LayoutDialogPermissionKtBinding
import com.mellavo.jsspro.utils.viewBind

class PermissionTipDialog : BaseSimpleDialogFragment() {


    private val binding by viewBind(LayoutDialogPermissionKtBinding::bind)


    //确定Lambda
    private var confirmCallBack: (() -> Unit)? = null

    //取消Lambda
    private var cancelCallBack: (() -> Unit)? = null


    /**
     * 设置取消事件
     */
    fun setCancelCallBack(callBack: () -> Unit) {
        this.cancelCallBack = callBack
    }

    /**
     * 设置确定事件
     */
    fun setConfirmCallBack(callBack: () -> Unit) {
        this.confirmCallBack = callBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the base onCreate, so this scale style replaces the one that initAnimation
        // set.
        setStyle(STYLE_NORMAL, R.style.FragmentDialogStyleWithScaleAni)
    }

    override val layoutId: Int
        get() = R.layout.layout_dialog_permission_kt

    override fun initListener() {
        binding.apply {
            textButtonQuit.setOnClickListener {
                // If no callback is set, the button only dismisses.
                cancelCallBack?.invoke()
                dismissAllowingStateLoss()
            }

            textButtonConfirm.setOnClickListener {
                confirmCallBack?.invoke()
                dismissAllowingStateLoss()
            }

        }
    }

    override fun initData() {

        // No arguments, or no CONTENT entry, leaves the text null.
        binding.textDescPermission.text = arguments?.getString(CONTENT)
    }


    companion object {
        const val CONTENT = "CONTENT"
        fun newInstance(
            content: String
        ): PermissionTipDialog {

            val fragment = PermissionTipDialog()
            Bundle().also {
                it.putString(CONTENT, content)
            }.let { fragment.arguments = it }
            return fragment
        }
    }


}
