/*
 * Builds a live list of the top sentiments as domain Sentiment objects in one Rx chain inside
 * observeTopSentiments. The chain runs from connectivity changes, through a fetch of the top list
 * and a subscription to the pushed updates of that list's keys, to the inherited
 * getSentimentsDomain. Each stage cancels its older inner work when newer input arrives.
 */
package com.pelvonex.sentiment.data.repo

import com.pelvonex.backend.xapi.xapi5.protocol.MarketSentiment
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.sentiment.data.network.IMarketSentimentSubscriptionDataProvider
import com.pelvonex.sentiment.data.network.ITopSentimentsDataProvider
import com.pelvonex.sentiment.domain.ITopSentimentsRepository
import com.pelvonex.sentiment.domain.model.Sentiment
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Fetches the top list each time the network is up, then keeps it current with the pushed
 * sentiments of its keys.
 */
internal class TopSentimentsRepository @Inject constructor(
    private val topSentimentsDataProvider: ITopSentimentsDataProvider,
    private val marketSentimentSubscriptionDataProvider: IMarketSentimentSubscriptionDataProvider,
    instrumentRepository: IInstrumentRepository,
    private val networkConnectionStateDataProvider: INetworkConnectionStateDataProvider,
    private val schedulersFacade: ISchedulersFacade
) : BaseSentimentsRepository(instrumentRepository), ITopSentimentsRepository {

    override fun observeTopSentiments(): Observable<List<Sentiment>> {
        // distinctUntilChanged plus the filter mean a fetch happens only when connectivity first
        // turns true, not on repeated true values. The scan emits the fetched list first and then
        // swaps in each update whose key matches, keeping the order. An update for a key not in
        // the list yields an equal list, which the next distinctUntilChanged drops. throttleLatest
        // emits at most one list every 500 ms on the main scheduler: for updates at 0, 100 and 300
        // ms, the 0 ms list goes out at once and the 300 ms list at 500 ms.
        return networkConnectionStateDataProvider.observeConnectivity()
            .distinctUntilChanged()
            .filter { connected -> connected }
            .switchMapSingle { topSentimentsDataProvider.getTopSentiments() }
            .switchMap { topSentiments ->
                marketSentimentSubscriptionDataProvider
                    .subscribeSentimentKeys(topSentiments.map(MarketSentiment::sentimentKey))
                    .scan(topSentiments) { sentiments, update ->
                        sentiments.map { if (it.sentimentKey == update.sentimentKey) update else it }
                    }
            }
            .distinctUntilChanged()
            .throttleLatest(500, TimeUnit.MILLISECONDS, schedulersFacade.getMainScheduler())
            .switchMap(::getSentimentsDomain)
    }
}
