/*
 * Take-profit input limits and step rules; same shape as the stop-loss config but without the
 * trailing-stop flag.
 */
package com.pelvonex.neworder.cfd.domain.model.ticket.input

import com.pelvonex.neworder.common.components.input.model.price.StepRule
import java.math.BigDecimal

data class TakeProfitConfig(
    val enabled: Boolean,
    val min: BigDecimal,
    val max: BigDecimal,
    val stepRules: List<StepRule>,
)
