/*
 * Bundles state for a size stepper input showing nullable primary and secondary values. It adds a
 * switch flag, two labels and an optional value suffix to the stepper, formatter and digit
 * settings the price input also uses.
 */
package com.pelvonex.neworder.cash.ui.ticket.model.input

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
    val valueSuffix: String?
)
