/*
 * Analytics contract for trade taps and opening news details.
 */
package com.pelvonex.news.ui.analytics

interface INewsDetailsAnalytics {
    fun trackInstrumentTrade(instrumentId: String)

    fun trackNewsDetailsOpen(newsTitle: String, newsId: String)
}
