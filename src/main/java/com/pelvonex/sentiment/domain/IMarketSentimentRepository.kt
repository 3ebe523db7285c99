/*
 * Declares a stream of Sentiment lists for a given list of instrument ids.
 */
package com.pelvonex.sentiment.domain

import com.pelvonex.sentiment.domain.model.Sentiment
import io.reactivex.rxjava3.core.Observable

interface IMarketSentimentRepository {

    fun observeInstrumentSentiments(instrumentIds: List<String>): Observable<List<Sentiment>>
}
