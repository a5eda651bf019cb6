/*
 * A named URL entry with a selection flag that is false unless given.
 */
package com.mellavo.jsspro.bean

data class EnvBean(var desName: String, var desUrl: String, var selected: Boolean = false)
