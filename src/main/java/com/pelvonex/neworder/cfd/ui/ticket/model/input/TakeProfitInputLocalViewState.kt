/*
 * Describes a take-profit field with selection and toggle flags, a nullable value with its stepper
 * interpolator and formatter, plus/minus enablement, two labels, a decimal-digit limit and
 * optional error text, but no trailing-stop state.
 */
package com.pelvonex.neworder.cfd.ui.ticket.model.input

import com.pelvonex.designsystem.profit.componentsnew.Stepper
import com.pelvonex.designsystem.profit.input.DecimalFormatter
import java.math.BigDecimal

internal data class TakeProfitInputLocalViewState(
    val selected: Boolean,
    val currentValue: BigDecimal?,
    val interpolator: Stepper.IValueInterpolator,
    val formatter: DecimalFormatter,
    val toggleEnabled: Boolean,
    val plusEnabled: Boolean,
    val minusEnabled: Boolean,
    val primaryLabel: String,
    val secondaryLabel: String,
    val maxDecimalDigits: Int,
    val errorText: String?,
)
