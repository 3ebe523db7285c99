/*
 * Scales a margin level for display and classifies it against the margin-call level.
 */
package com.pelvonex.statusBar.ui

import com.pelvonex.bigdecimal.domain.ext.isZero
import com.pelvonex.designsystem.profit.text.ReturnValue

import java.math.BigDecimal
import java.math.RoundingMode

data class MarginFormatter(
    private val marginLevel: BigDecimal,
    private val marginCallLevel: BigDecimal,
) {
    /**
     * Levels of 100000 or more are floored to whole numbers and smaller ones to two decimals. For
     * example, 123.456 becomes 123.45 and 150000.9 becomes 150000.
     */
    val scaledMarginLevel = marginLevel.setScale(
        if (marginLevel >= BigDecimal(100_000)) 0 else 2,
        RoundingMode.FLOOR
    )

    /**
     * The checks run in order, so zero is caught first. With a call level of 50, a level of 40
     * gives Negative, 80 gives Warning and 100 gives Positive.
     */
    fun classifyMargin(formattedMarginLevel: String): ReturnValue = when {
        marginLevel.isZero() -> ReturnValue.Default(formattedMarginLevel)
        marginLevel <= marginCallLevel -> ReturnValue.Negative(formattedMarginLevel)
        marginLevel < BigDecimal.valueOf(100) -> ReturnValue.Warning(formattedMarginLevel)
        else -> ReturnValue.Positive(formattedMarginLevel)
    }
}
