/*
 * Contract for the two analytics calls the retirement overview makes.
 */
package com.pelvonex.retirement.ui.retirementOverview.analytics

interface IRetirementOverviewAnalytics {
    fun trackOverviewIkeTempView()
    fun trackCheckRetirementOffer()
}
