/*
 * Companion object holding three string constants, reachable as Constants.NAME without creating an
 * instance.
 */
package com.mellavo.jsspro

class Constants {
    companion object{
        //完美信息隐藏跟显示
        const val BROADCAST_HIDE_INCOME = "HIDE_INCOME"
        const val BROADCAST_SHOW_INCOME = "SHOW_INCOME"

        const val BROADCAST_REFRESH_DATA = "BROADCAST_REFRESH_DATA"
    }
}
