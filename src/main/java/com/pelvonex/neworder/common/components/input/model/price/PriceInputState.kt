/*
 * Holds a price input's current value, enabled flags for its minus and plus controls, and the
 * interpolator, decimal digit limit and formatter it uses.
 */
package com.pelvonex.neworder.common.components.input.model.price

import com.pelvonex.designsystem.profit.input.DecimalFormatter
import com.pelvonex.neworder.common.components.input.interpolator.PriceInputValueInterpolator
import java.math.BigDecimal

data class PriceInputState(
    val currentValue: BigDecimal?,
    val minusEnabled: Boolean,
    val plusEnabled: Boolean,
    val interpolator: PriceInputValueInterpolator,
    val maxDecimalDigits: Int,
    val formatter: DecimalFormatter,
)
