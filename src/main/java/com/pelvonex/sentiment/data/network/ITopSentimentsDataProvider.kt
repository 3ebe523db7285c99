/*
 * Declares a one-shot request that returns a list of top market sentiments.
 */
package com.pelvonex.sentiment.data.network

import com.pelvonex.backend.xapi.xapi5.protocol.MarketSentiment
import io.reactivex.rxjava3.core.Single

interface ITopSentimentsDataProvider {
    fun getTopSentiments(): Single<List<MarketSentiment>>
}
