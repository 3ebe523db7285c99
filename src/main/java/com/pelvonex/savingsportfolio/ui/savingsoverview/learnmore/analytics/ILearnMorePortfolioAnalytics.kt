/*
 * Tracking calls for the learn-more page: screen view, OK tap, back tap.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.learnmore.analytics

interface ILearnMorePortfolioAnalytics {
    fun trackScreenView()
    fun trackOkClick()
    fun trackBackClick()
}
