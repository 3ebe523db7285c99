/*
 * Gathers what a stepper price field needs: a nullable current value, the design-system
 * interpolator and formatter, plus/minus enablement, a label and a limit on decimal digits.
 */
package com.pelvonex.neworder.cfd.ui.ticket.model.input

import com.pelvonex.designsystem.profit.componentsnew.Stepper
import com.pelvonex.designsystem.profit.input.DecimalFormatter
import java.math.BigDecimal

/**
 * Public, unlike several sibling states, so it is visible outside this module.
 */
data class PriceInputLocalViewState(
    val currentValue: BigDecimal?,
    val interpolator: Stepper.IValueInterpolator,
    val formatter: DecimalFormatter,
    val plusEnabled: Boolean,
    val minusEnabled: Boolean,
    val label: String,
    val maxDecimalDigits: Int,
)
