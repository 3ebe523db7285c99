/*
 * Exposes raw tick-price sentiment updates for caller-chosen keys, forwarding them straight from
 * the backend interface with no merging, deduplication or throttling.
 */
package com.pelvonex.sentiment.data.network

import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.MarketSentiment
import com.pelvonex.backend.xapi.xapi5.protocol.request.SentimentKey
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class MarketSentimentSubscriptionDataProvider @Inject constructor(
    private val xapi5: IXAPI5
) : IMarketSentimentSubscriptionDataProvider {
    /**
     * Key expansion is left to the caller, and the keys are passed on unchanged.
     */
    override fun subscribeSentimentKeys(keys: List<SentimentKey>): Observable<MarketSentiment> {
        return xapi5.observeTickPrices(keys)
    }

}
