/*
 * Masks personal strings for display. Every apply method returns input unchanged when enable is
 * false or the string is too short. Mobile and ID numbers have a middle range overwritten through
 * replace, while names are masked in their own loop.
 */
package com.mellavo.jsspro.utils

/**
 * 数据脱敏工具类
 */
object DesensitizationUtil {

    /**
     * 对手机号设置脱敏
     */
    @JvmStatic
    @JvmOverloads
    fun applyMobile(mobileNum: String?, enable: Boolean = true, replacement: String = "*"): String? {
        if (!enable) {
            return mobileNum
        }
        // Input already holding replacement past index 0 is returned as is. Null skips this check
        // and comes back from the else branch.
        if (mobileNum?.indexOf(replacement) ?: -1 > 0) {
            return mobileNum
        }
        // For example, an 11-character "12345678901" masks indices 3 to 6, giving "123****8901".
        // Seven characters keep the first two and the last two.
        return when (mobileNum?.length) {
            7 -> replace(mobileNum, replacement, 2, 5)
            8, 9, 10 -> replace(mobileNum, replacement, 3, 6)
            else -> if (mobileNum?.length ?: 0 > 10) {
                replace(mobileNum, replacement, 3, 7)
            } else {
                mobileNum
            }
        }
    }

    /**
     * 对身份证设置脱敏
     * @param enable 是否是支持脱敏
     * @param replacement 替换字符
     */
    @JvmStatic
    fun applyIdNum(num: String?, enable: Boolean = true, replacement: String = "*"): String? {
        if (!enable) {
            return num
        }
        if (num?.indexOf(replacement) ?: -1 > 0) {
//已经进行过脱敏操作
            return num
        }
        // Keeps the first three and last four characters, so an 18-character number gets 11
        // masked.
        return num?.length?.let { len ->
            if (len < 8) {
                return num
            } else {
                return replace(num, replacement, 3, len - 4)
            }
        } ?: num
    }

    /**
     * 对关键字进行脱敏处理
     */
    private fun replace(mobileNum: String?, replacement: String, start: Int, end: Int): String {
        // Writes one copy of replacement for each character in the half-open range start until
        // end.
        return (mobileNum as CharSequence).replaceRange(start, end, replacement.repeat(end - start)).toString()
    }

    /**
     * 对用户中文名称脱敏，只保留第一个字
     * @param name 中文名称
     * @param enable 是否是支持脱敏
     */
    @JvmStatic
    fun applyChineseName(name: String?, enable: Boolean): String? {
        if (!enable) {
            return name
        }
        if (name == null || name.length < 2) {
            return name
        }
        // Every character after the first becomes "*", whatever the replacement parameter
        // elsewhere.
        val builder = StringBuilder()
        val chars = name.toCharArray()
        for (i in chars.indices) {
            if (i == 0) {
                builder.append(chars[i])
            } else {
                builder.append("*")
            }
        }
        return builder.toString()
    }
}
