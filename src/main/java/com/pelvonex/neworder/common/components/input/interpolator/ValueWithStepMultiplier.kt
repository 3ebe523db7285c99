/*
 * Carries the value to move and the factor each step is multiplied by.
 */
package com.pelvonex.neworder.common.components.input.interpolator

import java.math.BigDecimal

data class ValueWithStepMultiplier(
    val value: BigDecimal,
    val stepMultiplier: BigDecimal,
)
