/*
 * Builds, shows and returns the agreement dialog in one call. The callback hears the user's choice
 * only after the dialog has been dismissed.
 */
package com.mellavo.jsspro.view

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import android.widget.Toast
import com.mellavo.jsspro.R
import com.mellavo.jsspro.databinding.DialogContractBinding

/**
 * The user agreement and privacy policy dialog shown before first use. Confirm needs the
 * agreement box ticked; cancel declines. The dialog cannot be dismissed otherwise.
 */
object LoginContractDialog {

    interface CallBack {
        fun confirm()
        fun cancel()
    }

    fun createDialog(activity: Activity, callBack: CallBack): Dialog {
        val binding = DialogContractBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity, R.style.f1a_ContractDialog)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // The text comes from a string resource; with a null base URL the page's origin is
        // about:blank.
        binding.wvUrl.loadDataWithBaseURL(null, activity.getString(R.string.f1a_contract_html), "text/html", "utf-8", null)
        binding.tvButtonQueding.setOnClickListener {
            // An unticked box shows a toast, leaves the dialog open and skips the callback.
            if (!binding.cbIsCheck.isChecked) {
                Toast.makeText(activity, R.string.f1a_contract_tick, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The dialog is already gone when confirm() runs.
            dialog.dismiss()
            callBack.confirm()
        }
        binding.tvButtonQuxiao.setOnClickListener {
            dialog.dismiss()
            callBack.cancel()
        }
        dialog.show()
        // Set after show(), once the content is in place. The width is 85% of the screen, e.g.
        // (1080 * 0.85).toInt() = 918 px.
        dialog.window?.setLayout((activity.resources.displayMetrics.widthPixels * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }
}
