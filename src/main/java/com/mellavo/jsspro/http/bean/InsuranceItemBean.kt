/*
 * Holds one insurance entry's progress, title, count and color resource, with start and end colors
 * defaulting to zero.
 */
package com.mellavo.jsspro.http.bean

data class InsuranceItemBean(val progress: Int,
                             val title: String,
                             val count: Int,
                             val colorRes: Int,
                             val startColor: Int = 0,
                             val endColor: Int = 0)
