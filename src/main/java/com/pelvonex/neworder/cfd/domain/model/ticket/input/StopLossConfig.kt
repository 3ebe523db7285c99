/*
 * Stop-loss input limits and step rules; it adds a trailing-stop flag that the take-profit config
 * lacks.
 */
package com.pelvonex.neworder.cfd.domain.model.ticket.input

import com.pelvonex.neworder.common.components.input.model.price.StepRule
import java.math.BigDecimal

data class StopLossConfig(
    val enabled: Boolean,
    val min: BigDecimal,
    val max: BigDecimal,
    val stepRules: List<StepRule>,
    val trailingStopEnabled: Boolean,
)
