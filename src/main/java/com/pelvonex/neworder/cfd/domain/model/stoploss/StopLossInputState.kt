/*
 * Immutable state of the stop loss input: a nullable value, stepper button flags, interpolation
 * and formatting helpers, and optional error text, plus a separate enabled and selected pair for
 * the trailing stop.
 */
package com.pelvonex.neworder.cfd.domain.model.stoploss

import com.pelvonex.designsystem.profit.input.DecimalFormatter
import com.pelvonex.neworder.common.components.input.interpolator.TpSlInputValueInterpolator
import java.math.BigDecimal

data class StopLossInputState(
    val currentValue: BigDecimal?,
    val minusEnabled: Boolean,
    val plusEnabled: Boolean,
    val interpolator: TpSlInputValueInterpolator,
    val maxDecimalDigits: Int,
    val formatter: DecimalFormatter,
    val selected: Boolean,
    val enabled: Boolean,
    val trailingStopState: TrailingStop,
    val errorText: String?,
) {
    data class TrailingStop(
        val enabled: Boolean,
        val selected: Boolean,
    )
}
