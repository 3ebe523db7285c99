package com.pelvonex.store.database.room.steprule

import java.math.BigDecimal

/**
 * One step rule entry: from [fromStepValue] upwards, values move by [step].
 */
data class Step(
    val fromStepValue: BigDecimal,
    val step: BigDecimal,
)
