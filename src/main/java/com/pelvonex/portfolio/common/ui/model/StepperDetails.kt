/*
 * Holds a stepper's current amount, which may be null, plus enable and error flags.
 */
package com.pelvonex.portfolio.common.ui.model

import java.math.BigDecimal

data class StepperDetails(
    val currentValue: BigDecimal?,
    val isPlusEnabled: Boolean,
    val isMinusEnabled: Boolean,
    val isError: Boolean,
)
