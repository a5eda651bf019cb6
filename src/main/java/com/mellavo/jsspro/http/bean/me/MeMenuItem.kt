/*
 * Describes one menu entry by icon, text and type; url, action and umengEvent default to empty
 * strings.
 */
package com.mellavo.jsspro.http.bean.me

data class MeMenuItem(
    val icon: String,
    val text: String,
    val type: String,
    val url: String = "",
    val action: String = "",
    val umengEvent: String  = ""
)
