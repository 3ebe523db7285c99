/*
 * Contract for reporting the deletion of an order to analytics.
 */
package com.pelvonex.trading.tradingAnalytics.order

interface IOrderAnalytics {
    fun trackOrderDelete(instrumentId: String, category: String?)
}
