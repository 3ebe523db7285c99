package com.pelvonex.savingsportfolio.domain.model

/**
 * Recommended funds paired with their weights; both hold untyped entries, so readers must cast
 * them.
 */
data class RecommendedFundsWithWeights(
    val funds: List<Any>,
    val weights: Map<Any, Any>
)
