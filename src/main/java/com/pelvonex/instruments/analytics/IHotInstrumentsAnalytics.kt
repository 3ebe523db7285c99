/*
 * Declares one call per tracked action: opening the hot list, opening the category and period
 * pickers, picking each filter, and opening the order or add-to-group flows, two of which take an
 * instrument id.
 */
package com.pelvonex.instruments.analytics

interface IHotInstrumentsAnalytics {
    fun trackOpenHot()
    fun trackOpenAddToGroup(analyticsParameters: Map<String, String>)
    fun trackOpenNewOrderFromHot(instrumentId: String)
    fun trackFilterD1()
    fun trackFilterPopular()
    fun trackFilterWinners()
    fun trackFilterEtf()
    fun trackFilterM1()
    fun trackFilterAll()
    fun trackFilterCrypto()
    fun trackFilterCommodities()
    fun trackFilterIndices()
    fun trackFilterForex()
    fun trackFilterW1()
    fun trackFilterStocks()
    fun trackFilterLosers()
    fun trackOpenFilterCategories()
    fun trackOpenFilterPeriods()
    fun trackOpenNewOrder(instrumentId: String)
}
