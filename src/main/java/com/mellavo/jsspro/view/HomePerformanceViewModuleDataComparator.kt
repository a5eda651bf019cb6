/*
 * Orders ModuleData items by ascending orderby using compareValues; an element of any other type
 * fails the cast with ClassCastException.
 */
package com.mellavo.jsspro.view

/**
 * 按 orderby 升序比较 ModuleData
 */
class HomePerformanceViewModuleDataComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        val firstOrder = (first as HomePerformanceView.Companion.ModuleData).orderby
        val secondOrder = (second as HomePerformanceView.Companion.ModuleData).orderby
        return compareValues(firstOrder, secondOrder)
    }
}
