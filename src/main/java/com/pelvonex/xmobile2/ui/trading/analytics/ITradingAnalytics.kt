/*
 * Declares the trading-screen analytics calls: screen view, reorder, new order, group editing.
 */
package com.pelvonex.xmobile2.ui.trading.analytics

interface ITradingAnalytics {

    fun trackTradingScreen()

    fun trackChangeInstrumentOrder()

    fun trackOpenNewOrder(instrumentId: String)

    fun trackOpenInstrumentGroupsEdit()
}
