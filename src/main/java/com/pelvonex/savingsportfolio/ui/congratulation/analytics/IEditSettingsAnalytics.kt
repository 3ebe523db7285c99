/*
 * Tracking calls for edit settings: view, error and portfolio edit by id.
 */
package com.pelvonex.savingsportfolio.ui.congratulation.analytics

interface IEditSettingsAnalytics {
    fun trackScreenView()
    fun trackError()
    fun trackPortfolioEdit(portfolioId: Int)
}
