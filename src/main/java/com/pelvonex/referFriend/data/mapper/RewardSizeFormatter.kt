/*
 * Formats money amounts as display strings, placing a one-character currency symbol before the
 * number or the currency code after it.
 */
package com.pelvonex.referFriend.data.mapper

import java.util.Currency
import java.util.Locale

internal fun formatAmount(currency: String, amount: Double, precision: Int = 2): String {
    val symbol = getCurrencySymbol(currency)
    val formatedDecimalPart = formatDecimal(amount, precision)

    // A longer symbol, or an unrecognised code returned as is, puts the code after the number; a
    // one-character symbol such as "$" with 12.5 gives "$12.50".
    return if (symbol.length > 1) {
        "$formatedDecimalPart $currency"
    } else {
        "$symbol$formatedDecimalPart"
    }
}

internal fun formatMinorUnits(currency: String, amount: Int, precision: Int = 2): String {
    // Divides by 100 as a Double, so 1250 becomes 12.5 and prints as 12.50.
    return formatAmount(currency, amount / 100.0, precision)
}

private fun getCurrencySymbol(currency: String): String {
    return try {
        Currency.getInstance(currency).symbol
    } catch (e: IllegalArgumentException) {
        currency
    }
}

private fun formatDecimal(value: Double, precision: Int): String {
    val formatString = "%.${precision}f"
    // Locale.US keeps a dot as the decimal separator whatever the device locale.
    return String.format(Locale.US, formatString, value)
}
