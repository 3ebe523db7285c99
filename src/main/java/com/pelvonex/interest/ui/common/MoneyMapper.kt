/*
 * Formats BigDecimal amounts as text, either with a fixed precision of 2 or with trailing zeros
 * removed. The currency variant reuses formatAmount and appends a space plus the given currency
 * string.
 */
package com.pelvonex.interest.ui.common

import com.pelvonex.bigdecimal.domain.ext.formatRemovingZeros
import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import java.math.BigDecimal

internal fun BigDecimal.formatAmount(
    removeTrailingZeros: Boolean = false,
): String =
    if (removeTrailingZeros) {
        this.formatRemovingZeros(removeTrailingZero = true)
    } else {
        this.formatWithPrecision(2)
    }

internal fun BigDecimal.formatAmountWithCurrency(
    currency: String,
    removeTrailingZeros: Boolean = false,
): String =
    formatAmount(removeTrailingZeros) + " $currency"
