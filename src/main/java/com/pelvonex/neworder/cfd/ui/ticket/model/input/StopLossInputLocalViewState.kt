/*
 * Describes a stop-loss field: a nullable value with its stepper interpolator and formatter,
 * selection and toggle flags, plus/minus enablement, two labels, a decimal-digit limit and
 * optional error text.
 */
package com.pelvonex.neworder.cfd.ui.ticket.model.input

import com.pelvonex.designsystem.profit.componentsnew.Stepper
import com.pelvonex.designsystem.profit.input.DecimalFormatter
import java.math.BigDecimal

/**
 * Trailing-stop flags are nested in a TrailingStopViewState field rather than kept as fields of
 * this class.
 */
internal data class StopLossInputLocalViewState(
    val currentValue: BigDecimal?,
    val interpolator: Stepper.IValueInterpolator,
    val formatter: DecimalFormatter,
    val selected: Boolean,
    val toggleEnabled: Boolean,
    val plusEnabled: Boolean,
    val minusEnabled: Boolean,
    val primaryLabel: String,
    val secondaryLabel: String,
    val maxDecimalDigits: Int,
    val errorText: String?,
    val trailingStop: TrailingStopViewState,
)
