/*
 * Describes the portfolio setup as either a new portfolio with two feature flags, or the legacy
 * portfolio.
 */
package com.pelvonex.portfolio.domain.portfolio.model

sealed class PortfolioConfiguration {
    data class NewPortfolio(
        val showMyTradesAsOnlyProduct: Boolean,
        val isNewHistoryEnabled: Boolean,
    ) : PortfolioConfiguration()
    data object LegacyPortfolio : PortfolioConfiguration()
}
