/*
 * Describes a size field with a primary value and a secondary value, both nullable BigDecimal and
 * absent independently, plus the stepper interpolator and formatter, switch and plus/minus flags,
 * two labels, a decimal-digit limit and an optional suffix.
 */
package com.pelvonex.neworder.cfd.ui.ticket.model.input

import com.pelvonex.designsystem.profit.componentsnew.Stepper
import com.pelvonex.designsystem.profit.input.DecimalFormatter
import java.math.BigDecimal

data class SizeInputLocalViewState(
    val currentValue: BigDecimal?,
    val secondaryValue: BigDecimal?,
    val interpolator: Stepper.IValueInterpolator,
    val formatter: DecimalFormatter,
    val switchEnabled: Boolean,
    val plusEnabled: Boolean,
    val minusEnabled: Boolean,
    val primaryLabel: String,
    val secondaryLabel: String,
    val maxDecimalDigits: Int,
    val valueSuffix: String?,
)
