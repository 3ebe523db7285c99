package com.pelvonex.instruments.domain.base.model

import java.math.BigDecimal

/**
 * From [minValue] upwards, values move by [step].
 */
data class StepRule(
    val minValue: BigDecimal,
    val step: BigDecimal
)
