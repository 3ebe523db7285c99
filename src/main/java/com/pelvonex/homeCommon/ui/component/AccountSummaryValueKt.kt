/*
 * Turns a BigDecimal into a string with the given lambda, which defaults to toString(), and wraps
 * that string with the display type in an AccountSummaryValue.
 */
package com.pelvonex.homeCommon.ui.component

import com.pelvonex.designsystem.profit2.components.ValueText
import java.math.BigDecimal

public fun BigDecimal.toAccountSummaryValue(
    formatWith: BigDecimal.() -> String = { toString() },
    type: ValueText.Type,
): AccountSummaryValue {
    val valueString = formatWith(this)

    return AccountSummaryValue(
        value = valueString,
        type = type,
    )
}
