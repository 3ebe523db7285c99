/*
 * Bundles what a price stepper input needs: a nullable current value, step interpolator,
 * formatter, plus and minus enablement, a label and a decimal-digit limit.
 */
package com.pelvonex.neworder.cash.ui.ticket.model.input

import com.pelvonex.designsystem.profit.componentsnew.Stepper
import com.pelvonex.designsystem.profit.input.DecimalFormatter

import java.math.BigDecimal

data class PriceInputLocalViewState(
    val currentValue: BigDecimal?,
    val interpolator: Stepper.IValueInterpolator,
    val formatter: DecimalFormatter,
    val plusEnabled: Boolean,
    val minusEnabled: Boolean,
    val label: String,
    val maxDecimalDigits: Int,
)
