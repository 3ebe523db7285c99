/*
 * Pairs an instrument key with a percentage and a nominal value kept as text, and defaults the
 * side to BUY.
 */
package com.pelvonex.savingsportfolio.domain.model

import java.math.BigDecimal

data class InstrumentAllocation(
    val instrumentKey: InstrumentKey,
    val percentAllocation: BigDecimal,
    val nominalValue: String,
    val side: Side = Side.BUY
)
