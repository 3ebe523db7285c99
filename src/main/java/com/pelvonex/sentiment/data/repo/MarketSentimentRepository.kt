/*
 * Streams market sentiments for the given instruments and maps each raw list to domain Sentiment
 * objects with the inherited getSentimentsDomain.
 */
package com.pelvonex.sentiment.data.repo

import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.sentiment.data.network.IMarketSentimentDataProvider
import com.pelvonex.sentiment.domain.IMarketSentimentRepository
import com.pelvonex.sentiment.domain.model.Sentiment
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

internal class MarketSentimentRepository @Inject constructor(
    instrumentRepository: IInstrumentRepository,
    private val marketSentimentDataProvider: IMarketSentimentDataProvider
) : BaseSentimentsRepository(instrumentRepository), IMarketSentimentRepository {

    /**
     * switchMap drops the mapping of an older list once a newer one arrives, so a slow result for
     * stale data is never emitted after fresher data.
     */
    override fun observeInstrumentSentiments(instrumentIds: List<String>): Observable<List<Sentiment>> {
        return marketSentimentDataProvider.observeMarketSentiments(instrumentIds)
            .switchMap(::getSentimentsDomain)
    }
}
