/*
 * String helpers for "MMYY" expiry text and decimal amounts; the month and year helpers return
 * null unless the string is exactly four digits.
 */
package com.pelvonex.payments.ui.common.utils

import android.text.TextUtils

import java.math.BigDecimal

fun String.extractMonth(): String? {
    return if (this.length == 4 && TextUtils.isDigitsOnly(this)) this.substring(0, 2) else null
}

fun String.extractYear(): String? {
    return if (this.length == 4 && TextUtils.isDigitsOnly(this)) "20" + this.substring(2, 4) else null
}

fun String.toBigDecimalAmount(): BigDecimal {
    // "1 234,50" becomes "1234.50"; the BigDecimal constructor throws NumberFormatException on
    // text it cannot parse.
    return BigDecimal(this.replace(",", ".").replace(" ", ""))
}

fun String.replaceDecimalSeparator(separator: Char): String {
    return this.replace(".", separator.toString())
}
