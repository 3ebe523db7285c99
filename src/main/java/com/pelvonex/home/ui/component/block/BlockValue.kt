/*
 * Pairs a display string with a ValueText.Type and converts BigDecimal amounts into it, choosing
 * the type from the sign and prefixing positive amounts with a plus.
 */
package com.pelvonex.home.ui.component.block

import com.pelvonex.bigdecimal.domain.ext.isNegative
import com.pelvonex.bigdecimal.domain.ext.isPositive
import com.pelvonex.designsystem.profit2.components.ValueText
import java.math.BigDecimal

data class BlockValue(
    val value: String,
    val type: ValueText.Type = ValueText.Type.DEFAULT,
)

internal fun BigDecimal.toBlockValue(
    type: ValueText.Type = ValueText.Type.DEFAULT,
    formatWith: (value: BigDecimal) -> String = { it.toString() },
): BlockValue = BlockValue(
    value = formatWith(this),
    type = type,
)

internal fun BigDecimal.toProfitBlockValue(
    formatWith: (value: BigDecimal) -> String,
): BlockValue = this.toBlockValue(
    type = when {
        // For example, if formatWith gives "3", then 3 becomes "+3" as PROFIT, -5 is LOSS, and a
        // value that is neither negative nor positive is DEFAULT with no sign.
        isNegative() -> ValueText.Type.LOSS
        isPositive() -> ValueText.Type.PROFIT
        else -> ValueText.Type.DEFAULT
    },
    formatWith = { if (it.isPositive()) "+${formatWith(it)}" else formatWith(it) },
)
