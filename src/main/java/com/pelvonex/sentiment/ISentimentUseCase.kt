/*
 * Declares sentiment streams for all instruments, for those matching a SentimentFilter, or for one
 * instrument id. The per-instrument stream emits single Sentiment values instead of lists.
 */
package com.pelvonex.sentiment

import com.pelvonex.sentiment.domain.model.Sentiment
import com.pelvonex.sentiment.domain.model.SentimentFilter
import com.pelvonex.utils.usecase.IBaseUseCase
import io.reactivex.rxjava3.core.Observable

interface ISentimentUseCase : IBaseUseCase {

    fun observeAllSentiments(): Observable<List<Sentiment>>

    fun observeSentimentsForFilter(filter: SentimentFilter): Observable<List<Sentiment>>

    fun observeSentimentsForInstrument(instrumentId: String): Observable<Sentiment>
}
