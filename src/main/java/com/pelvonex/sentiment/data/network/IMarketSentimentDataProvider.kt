/*
 * Declares a source that turns instrument symbols into a stream of market sentiment lists.
 */
package com.pelvonex.sentiment.data.network

import io.reactivex.rxjava3.core.Observable
import com.pelvonex.backend.xapi.xapi5.protocol.MarketSentiment

interface IMarketSentimentDataProvider {
    fun observeMarketSentiments(symbols: List<String>): Observable<List<MarketSentiment>>
}
