package com.pelvonex.savingsportfolio.domain.model

/**
 * Recommended funds paired with their weights, keyed by fund id.
 */
data class RecommendedFundsWithWeights(
    val funds: List<Fund>,
    val weights: Map<String, Int>
)
