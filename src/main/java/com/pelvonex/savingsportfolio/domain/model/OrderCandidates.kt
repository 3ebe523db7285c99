package com.pelvonex.savingsportfolio.domain.model

import java.math.BigDecimal

/**
 * The orders of one portfolio change with the amount that stays in cash.
 */
data class OrderCandidates(
    val orderCandidates: List<OrderCandidate>,
    val cashReserve: BigDecimal,
)
