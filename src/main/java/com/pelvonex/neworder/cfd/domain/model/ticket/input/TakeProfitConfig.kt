package com.pelvonex.neworder.cfd.domain.model.ticket.input

import java.math.BigDecimal

/**
 * Same shape as StopLossConfig, but without a trailing-stop option.
 */
internal data class TakeProfitConfig(
    val enabled: Boolean,
    val min: BigDecimal,
    val max: BigDecimal,
    val stepRules: List<StepRule>,
)
