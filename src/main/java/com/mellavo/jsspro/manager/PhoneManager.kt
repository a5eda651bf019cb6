/*
 * Groups typed phone characters as 3, 4 and 4 separated by spaces, and formatEmpty removes those
 * spaces again. Spaces are stripped before grouping, so format can run on its own output.
 */
package com.mellavo.jsspro.manager

import android.text.Editable

object PhoneManager {

    var last = ""

    fun format(s: Editable): String {
        var phone = s.toString()
        phone = phone.replace(" ", "")
        val length = phone.length
        // Example: "13812345678" becomes "138 1234 5678". Over 11 characters, the text is cut to
        // 11 with no spaces, and last is left unchanged.
        phone = when {
            (length <= 3) -> {
                last = phone
                phone
            }
            (length in 4..7) -> {
                phone = "${phone.substring(0, 3)} ${phone.substring(3, length)}"
                last = phone
                phone
            }
            (length in 8..11) -> {
                phone =
                    "${phone.substring(0, 3)} ${phone.substring(3, 7)} ${
                        phone.substring(
                            7, length
                        )
                    }"
                last = phone
                phone
            }
            else -> phone.substring(0, 11)
        }
        return phone
    }

    fun formatEmpty(phone: String): String {
        return phone.replace(" ", "")
    }
}
