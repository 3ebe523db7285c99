/*
 * Converts amounts between BigDecimal values, cent Long values and display strings, moving between
 * a dot decimal separator and a caller-given or locale separator.
 */
package com.pelvonex.paymentsUi.utils

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.fromCents
import java.math.BigDecimal
import java.text.DecimalFormatSymbols

// Ensures the fractional part has at least two digits, e.g. "5" -> "5,00", "5,1" -> "5,10".
fun normalizeDecimals(input: String, decimalSeparator: Char): String {
    // Parts after the second are dropped, so "1,2,3" becomes "1,20". Longer fractions are kept
    // whole, so "5,123" stays unchanged.
    val parts = input.split(decimalSeparator)
    val wholeNumberPart = parts[0]
    val decimalPart = parts.getOrElse(1) { "" }.let {
        if (it.length < 2) it.padEnd(2, '0') else it
    }
    return "$wholeNumberPart$decimalSeparator$decimalPart"
}

fun BigDecimal.toAmountWithSeparator(separator: Char): String =
    formatWithPrecision(2).replace('.', separator)

/**
 * Accepts either a comma or a dot and ignores spaces, so "1 234,5" parses to 1234.5. Any other
 * text makes toBigDecimal throw NumberFormatException.
 */
fun String.toBigDecimalAmount(): BigDecimal = this.replace(",", ".").replace(" ", "").toBigDecimal()

/**
 * Takes the default locale's separator at call time, unlike the functions that receive a
 * separator.
 */
fun String.localizeDecimal(): String = replace(".", DecimalFormatSymbols.getInstance().decimalSeparator.toString())

fun Long.toDecimalAmountWithSeparator(separator: Char): String =
    fromCents().formatKeepingZeros().replace('.', separator)
