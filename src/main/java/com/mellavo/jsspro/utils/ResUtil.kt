package com.mellavo.jsspro.utils

import android.content.res.ColorStateList

/** Text colours for a tab: [checkedColor] when checked or selected, else [normalColor]. */
fun generateTextColor(checkedColor: Int, normalColor: Int): ColorStateList = ColorStateList(
    arrayOf(
        intArrayOf(android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_selected),
        intArrayOf()
    ),
    intArrayOf(checkedColor, checkedColor, normalColor)
)
