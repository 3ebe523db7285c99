package com.pelvonex.savingsportfolio.domain.model

/**
 * Where topping up a portfolio starts: the amount screen when the free margin covers the
 * portfolio's minimum investment, else the screen that asks for a deposit first.
 */
sealed class TopUpDestination {
    abstract val portfolioId: Int

    data class TopUpPortfolio(override val portfolioId: Int) : TopUpDestination()

    data class TopUpSavingsPortfolio(override val portfolioId: Int) : TopUpDestination()
}
