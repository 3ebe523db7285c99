/*
 * Pairs a step with the lowest value, fromStepValue, at which findStep may choose it.
 */
package com.pelvonex.neworder.common.components.input.model.price

import java.math.BigDecimal

data class StepRule(
    val fromStepValue: BigDecimal,
    val step: Step,
)
