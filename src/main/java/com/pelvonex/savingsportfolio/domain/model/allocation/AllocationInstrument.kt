package com.pelvonex.savingsportfolio.domain.model.allocation

import com.pelvonex.savingsportfolio.domain.model.InstrumentKey
import java.math.BigDecimal

/**
 * One fund of a portfolio allocation being created or changed, with its share in percent.
 */
data class AllocationInstrument(
    val instrumentKey: InstrumentKey,
    val allocationPercent: BigDecimal,
)
