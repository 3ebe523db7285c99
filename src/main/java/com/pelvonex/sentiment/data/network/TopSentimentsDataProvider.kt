/*
 * Fetches top market sentiments as a one-shot Single by calling the backend profit-data request
 * with empty key and field lists, and returns its result unchanged.
 */
package com.pelvonex.sentiment.data.network

import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.MarketSentiment
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TopSentimentsDataProvider @Inject constructor(
    private val xapi5: IXAPI5
) : ITopSentimentsDataProvider {
    override fun getTopSentiments(): Single<List<MarketSentiment>> {
        return xapi5.getProfitData(
            keys = emptyList(),
            fields = emptyList()
        )
    }
}
