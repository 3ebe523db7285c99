/*
 * Declares a stream of single market sentiment updates for caller-supplied sentiment keys, one
 * sentiment per emission.
 */
package com.pelvonex.sentiment.data.network

import com.pelvonex.backend.xapi.xapi5.protocol.MarketSentiment
import com.pelvonex.backend.xapi.xapi5.protocol.request.SentimentKey
import io.reactivex.rxjava3.core.Observable

interface IMarketSentimentSubscriptionDataProvider {
    fun subscribeSentimentKeys(keys: List<SentimentKey>): Observable<MarketSentiment>
}
