/*
 * Immutable state for a take-profit input field: the value, whether the step buttons work,
 * formatting and interpolation helpers, selection, and optional error text.
 */
package com.pelvonex.neworder.cfd.domain.model.takeprofit

import com.pelvonex.designsystem.profit.input.DecimalFormatter
import com.pelvonex.neworder.common.components.input.interpolator.TpSlInputValueInterpolator

import java.math.BigDecimal

/**
 * A null currentValue means no value is held, which is different from zero.
 */
data class TakeProfitInputState(
    val currentValue: BigDecimal?,
    val minusEnabled: Boolean,
    val plusEnabled: Boolean,
    val interpolator: TpSlInputValueInterpolator,
    val maxDecimalDigits: Int,
    val formatter: DecimalFormatter,
    val selected: Boolean,
    val enabled: Boolean,
    val errorText: String?,
)
