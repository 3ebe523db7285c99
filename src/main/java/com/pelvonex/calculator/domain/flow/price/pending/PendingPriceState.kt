package com.pelvonex.calculator.domain.flow.price.pending

import java.math.BigDecimal

/**
 * Data class representing state of [IPendingPriceFlow].
 */
data class PendingPriceState(
        val price: BigDecimal,
        val valid: Boolean,
        val buyEnabled: Boolean,
        val sellEnabled: Boolean,
        val nextAvailable: Boolean,
        val prevAvailable: Boolean
)
