/*
 * Declares the events these screens report. Only logOpenAddToGroup, logOpenNewOrder and
 * logInstrumentSearch carry data, and the search keyword may be null.
 */
package com.pelvonex.searchlegacy.ui.analytics

/**
 * Analytics of the add-instrument search screens.
 */
interface IAddInstrumentAnalytics {
    fun trackScreenOpened()
    fun logOpenAddToGroup(analyticsParameters: Map<String, Any>)
    fun logOpenNewOrder(instrumentId: String)
    fun logOpenSubAssetClass()
    fun logOpenMostPopular()
    fun logOpenAssetClass()
    fun logClickSearchField()
    fun logSelectInstrument()
    fun logInstrumentSearch(keyword: String?)
    fun logOpenCategory()
}
