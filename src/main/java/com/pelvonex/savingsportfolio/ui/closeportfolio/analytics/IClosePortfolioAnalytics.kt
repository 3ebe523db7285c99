/*
 * Declares the analytics calls the close-portfolio screen makes, so the screen depends on this
 * contract rather than on ClosePortfolioAnalytics.
 */
package com.pelvonex.savingsportfolio.ui.closeportfolio.analytics

interface IClosePortfolioAnalytics {
    fun trackCloseScreen()
    fun trackError()
    fun trackInstrumentEdit(fundId: String, category: String)
    fun trackOpenVolumeBottomSheet()
    fun trackInstrumentExtend()
    fun trackCancelClosePortfolio()
    fun trackClosePortfolioConfirm(portfolioId: Int)
}
