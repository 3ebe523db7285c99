package com.pelvonex.eWallet.ui.mapper

import com.pelvonex.bigdecimal.domain.ext.formatRemovingZeros
import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import java.math.BigDecimal

/**
 * Formats a monetary value for display.
 *
 * When [removeTrailingZeros] is `true`, the value is formatted via [formatRemovingZeros].
 * Otherwise the value is formatted with 2 decimal places via [formatWithPrecision].
 */
fun BigDecimal.formatMoney(
    removeTrailingZeros: Boolean = false
): String =
    if (removeTrailingZeros) {
        formatRemovingZeros(removeTrailingZero = true)
    } else {
        // precision = 2 fixes two decimal places whatever the value's own scale.
        formatWithPrecision(precision = 2)
    }

/**
 * The currency follows after one space. For example, an amount formatted as "12.50" with "EUR"
 * gives "12.50 EUR".
 */
fun BigDecimal.formatMoneyWithCurrency(
    removeTrailingZeros: Boolean = false,
    currency: String
): String =
    "${this.formatMoney(removeTrailingZeros)} $currency"
