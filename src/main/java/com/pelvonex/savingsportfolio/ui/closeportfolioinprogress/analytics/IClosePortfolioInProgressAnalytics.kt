/*
 * Declares the three analytics calls made by the close-confirmation screen.
 */
package com.pelvonex.savingsportfolio.ui.closeportfolioinprogress.analytics

interface IClosePortfolioInProgressAnalytics {

    fun trackCloseConfirmScreen()
    fun trackUnderstand()
    fun trackGoBack()
}
