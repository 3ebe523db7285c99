package com.pelvonex.savingsportfolio.ui.baseportfolio

/**
 * Where the link of a plan's notification leads: topping the plan up, or rebalancing it.
 */
sealed class ContentNotificationDestination {
    abstract val portfolioId: Int

    data class TopUpPortfolio(override val portfolioId: Int) : ContentNotificationDestination()

    data class Rebalance(override val portfolioId: Int) : ContentNotificationDestination()
}
