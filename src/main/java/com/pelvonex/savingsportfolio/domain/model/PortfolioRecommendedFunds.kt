package com.pelvonex.savingsportfolio.domain.model

/**
 * The funds chosen for an open portfolio with the weights being edited, and the weights the
 * portfolio holds now ([initialWeights]), all keyed by fund id.
 */
data class PortfolioRecommendedFunds(
    val recommendedFunds: List<Fund>,
    val weights: Map<String, Int>,
    val initialWeights: Map<String, Int>
)
