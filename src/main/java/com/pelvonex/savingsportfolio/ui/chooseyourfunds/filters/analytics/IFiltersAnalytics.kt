/*
 * Declares one analytics call for each funds filter action; the chip and toggle calls also take
 * the new selection state, which is reported as On or Off.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.filters.analytics

interface IFiltersAnalytics {
    fun trackOpen()
    fun trackCancel()
    fun trackSetToDefault()
    fun trackIndustrySectorChip(industrySectorIndex: Int, isSelected: Boolean)
    fun trackGoBack()
    fun trackAutomaticReinvestment(isSelected: Boolean)
    fun trackSmartFilter(isSelected: Boolean)
    fun trackRatingChip(rating: String, isSelected: Boolean)
    fun trackApply()
    fun trackCurrencyChip(currency: String, isSelected: Boolean)
    fun trackSearch()
}
