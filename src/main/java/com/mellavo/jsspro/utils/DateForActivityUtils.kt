/*
 * Decides whether the current device time falls inside fixed activity windows. Each public check
 * formats "now" to whole seconds, parses it back, and passes it with hard-coded bounds to
 * isEffectiveDate. A parse failure is logged and yields false.
 */
package com.mellavo.jsspro.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateForActivityUtils {

    fun testDate(): Boolean {
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")//设置日期格式
        // Formatting now and parsing it back drops milliseconds, so the exact-match checks at the
        // bounds can succeed.
        val nowText = df.format(Date()) // new Date()为获取当前系统时间
        var flag = false
        try {
            val now = df.parse(nowText)
            val startTime = df.parse("2020-06-19 12:00:00")
            val endTime = df.parse("2020-06-19 16:00:00")
            flag = isEffectiveDate(now, startTime, endTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return flag
    }

    fun isInActivityDuanwu(): Boolean {
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")//设置日期格式
        val nowText = df.format(Date()) // new Date()为获取当前系统时间
        var flag = false
        try {
            val now = df.parse(nowText)
            val startTime = df.parse("2020-06-23 00:00:00")
            // The same inclusive rule applies here: exactly the end second still counts as inside
            // the window.
            val endTime = df.parse("2020-06-29 00:00:00")
            flag = isEffectiveDate(now, startTime, endTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return flag
    }

    /**
     * 判断时间是否在时间段内
     */
    private fun isEffectiveDate(nowTime: Date, startTime: Date, endTime: Date): Boolean {
        // Both bounds count as inside. Otherwise the time must be strictly after begin and
        // strictly before end.
        if (nowTime.time == startTime.time || nowTime.time == endTime.time)
            return true

        val date = Calendar.getInstance()
        date.time = nowTime

        val begin = Calendar.getInstance()
        begin.time = startTime

        val end = Calendar.getInstance()
        end.time = endTime

        return date.after(begin) && date.before(end)

    }
}
