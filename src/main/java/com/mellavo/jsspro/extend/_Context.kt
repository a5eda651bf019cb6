/*
 * Context helpers for confirming a jump to another app and resolving color resources.
 */
package com.mellavo.jsspro.extend

import android.content.Context
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.mellavo.jsspro.R

/**
 * Each button runs its callback, then dismisses; with cancelable true, back or an outside tap
 * closes without calling onNegative.
 */
fun Context.grantedOriginJumpOtherApp(
    cancelable: Boolean = true,
    onNegative: () -> Unit = {},
    onConfirm: () -> Unit
) {
    AlertDialog.Builder(this).setCancelable(cancelable).setTitle(getString(R.string.dialog_tips))
        .setMessage(getString(R.string.granted_jump_other_app))
        .setPositiveButton(getString(R.string.dialog_agree)) { di, _ -> onConfirm(); di.dismiss() }
        .setNegativeButton(getString(R.string.dialog_cancel)) { di, _ -> onNegative(); di.dismiss() }
        .show()
}

/**
 * ContextCompat applies this context's theme where the platform supports it.
 */
fun Context.getAppColor(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}
