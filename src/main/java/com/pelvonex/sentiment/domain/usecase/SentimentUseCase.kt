/*
 * Serves sentiment lists as RxJava streams. The full list comes from the top-sentiments
 * repository, and the filtered view is built on that same stream. A single instrument's sentiments
 * come from the market-sentiment repository instead. For a filter, one filtering delegate and one
 * sorting delegate are built per call and applied to every emitted list, filter first, so sorting
 * only sees the kept items.
 */
package com.pelvonex.sentiment.domain.usecase

import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.sentiment.ISentimentUseCase
import com.pelvonex.sentiment.domain.IMarketSentimentRepository
import com.pelvonex.sentiment.domain.ITopSentimentsRepository
import com.pelvonex.sentiment.domain.model.Sentiment
import com.pelvonex.sentiment.domain.model.SentimentFilter
import com.pelvonex.sentiment.domain.model.SentimentFilteringDelegate
import com.pelvonex.sentiment.domain.model.SentimentSortingDelegate
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class SentimentUseCase @Inject constructor(
    private val marketSentimentRepository: IMarketSentimentRepository,
    private val instrumentRepository: IInstrumentRepository,
    private val schedulersFacade: ISchedulersFacade,
    private val topSentimentsRepository: ITopSentimentsRepository,
    private val stringFormatter: IStringFormatter
) : ISentimentUseCase {

    /**
     * observeSentimentsForFilter subscribes through this method, so both streams emit from the
     * same repository source.
     */
    override fun observeAllSentiments(): Observable<List<Sentiment>> =
        topSentimentsRepository.observeTopSentiments()

    /**
     * Keeps the filter's side and asset classes, strongest side first.
     */
    override fun observeSentimentsForFilter(filter: SentimentFilter): Observable<List<Sentiment>> {
        val filtering = SentimentFilteringDelegate(filter.side, filter.assetClasses)
        val sorting = SentimentSortingDelegate(filter.side)
        // Runs again on each emission; a list the filter empties maps to an empty list.
        return observeAllSentiments().map { sentiments -> sorting.sortSentiments(filtering.filterSentiments(sentiments)) }
    }

    /**
     * The repository gets a one-element id list. flatMapIterable then emits each Sentiment of an
     * emitted list separately: an emitted list of two gives two items, and an empty one gives
     * none.
     */
    override fun observeSentimentsForInstrument(instrumentId: String): Observable<Sentiment> =
        marketSentimentRepository.observeInstrumentSentiments(listOf(instrumentId))
            .flatMapIterable { sentiments -> sentiments }
}
