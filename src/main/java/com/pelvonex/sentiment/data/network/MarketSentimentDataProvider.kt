/*
 * Builds a live list of market sentiments for a set of symbols by merging a one-shot position-data
 * snapshot with streamed tick updates. Every emission is folded into one list keyed by sentiment
 * key. Repeated lists are then dropped, and output is throttled using the main scheduler.
 */
package com.pelvonex.sentiment.data.network

import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.MarketSentiment
import com.pelvonex.backend.xapi.xapi5.protocol.request.MarketSentimentType
import com.pelvonex.backend.xapi.xapi5.protocol.request.SentimentKey
import com.pelvonex.instruments.domain.ext.getAssetClassIdOf
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class MarketSentimentDataProvider @Inject constructor(
    private val xapi5: IXAPI5,
    private val schedulersFacade: ISchedulersFacade
) : IMarketSentimentDataProvider {
    override fun observeMarketSentiments(symbols: List<String>): Observable<List<MarketSentiment>> {
        // Empty input completes at once, emitting nothing and sending no request.
        if (symbols.isEmpty()) return Observable.empty()

        val sentimentKeys = symbols.toSentimentKeys()
        val profitLossSource = xapi5
            .getPositionData(sentimentKeys, emptyList())
            .toObservable()

        // Ticks come one at a time, and wrapping each in a list lets scan fold both sources with
        // the same function.
        val tickPriceSource = xapi5
            .observeTickPrices(sentimentKeys)
            .map { marketSentiment -> listOf(marketSentiment) }

        // scan has no seed, so the first list from either source passes through unfolded;
        // throttleLatest then emits at most once per 500 ms, keeping the newest accumulated list.
        return Observable.merge(profitLossSource, tickPriceSource)
            .scan(::mergeDistinct)
            .distinctUntilChanged()
            .throttleLatest(500, TimeUnit.MILLISECONDS, schedulersFacade.getMainScheduler())
    }

    // Every symbol is requested both as a TRADE and as a VOLUME sentiment.
    private fun List<String>.toSentimentKeys(): List<SentimentKey> {
        val firstList: List<SentimentKey> = map { symbol ->
            val assetClassId = getAssetClassIdOf()(symbol)
            val instrumentName = getInstrumentNameOf()(symbol)
            SentimentKey(
                assetClassId,
                instrumentName,
                MarketSentimentType.TRADE
            )
        }

        val secondList: List<SentimentKey> = firstList.map { sentimentKey ->
            sentimentKey.copy(type = MarketSentimentType.VOLUME)
        }

        // For symbols [A, B] this returns [A TRADE, B TRADE, A VOLUME, B VOLUME], twice the input
        // size.
        return firstList + secondList
    }

    // Newer entries replace older ones with the same key.
    private fun mergeDistinct(
        oldList: List<MarketSentiment>,
        newList: List<MarketSentiment>
    ): List<MarketSentiment> {
        val result = ArrayList<MarketSentiment>()
        val set = hashSetOf<SentimentKey>()

        // Putting newList first means set.add keeps the newest entry per key: old [K1:a, K2:b]
        // plus new [K1:c] gives [K1:c, K2:b], with new entries ordered ahead of the old.
        for (item in (newList + oldList)) {
            if (set.add(item.sentimentKey)) {
                result.add(item)
            }
        }

        return result
    }
}
