/*
 * Formats a BigDecimal amount as text, using formatWithPrecision with precision 2 by default, or
 * formatRemovingZeros when trailing zeros should be dropped.
 */
package com.pelvonex.save.ui.common

import com.pelvonex.bigdecimal.domain.ext.formatRemovingZeros
import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import java.math.BigDecimal

internal fun BigDecimal.formatMoney(
    removeTrailingZeros: Boolean = false,
): String =
    if (removeTrailingZeros) {
        this.formatRemovingZeros(
            removeTrailingZero = true,
        )
    } else {
        this.formatWithPrecision(
            2,
        )
    }
