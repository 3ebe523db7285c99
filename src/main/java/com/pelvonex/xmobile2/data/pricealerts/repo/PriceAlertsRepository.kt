/*
 * Keeps an in-memory map of price alert subscriptions keyed by subscriptionId and exposes it as an
 * Observable list. A full reload replaces the map, and streamed updates insert or remove single
 * entries by state. Both paths emit a copy of all the map's values, which is then filtered by
 * instrument. Commands go straight to the data provider and never touch the map, so their effect
 * shows up only through the update stream.
 */
package com.pelvonex.xmobile2.data.pricealerts.repo

import javax.inject.Inject
import com.pelvonex.xmobile2.data.pricealerts.dataprovider.IPriceAlertsDataProvider
import com.pelvonex.xmobile2.domain.models.pricealerts.PriceAlertSubscription

import io.reactivex.rxjava3.core.Observable

import javax.inject.Singleton

@Singleton
class PriceAlertsRepository @Inject constructor(
    private val priceAlertsDataProvider: IPriceAlertsDataProvider,
) : IPriceAlertsRepository {
    /**
     * Written by both merged streams, and replaced by clearCache. Subscriptions without a
     * subscriptionId never get stored.
     */
    var subscriptionsById = mutableMapOf<String, PriceAlertSubscription>()
        private set

    /**
     * State codes: 0 new, 1 active, 2 closed. An update with any other state leaves the map
     * unchanged but still emits the list.
     */
    private fun isNew(subscription: PriceAlertSubscription) = subscription.state == 0

    private fun isClosed(subscription: PriceAlertSubscription) = subscription.state == 2

    private fun isActive(subscription: PriceAlertSubscription) = subscription.state == 1

    // Full reload and live updates both feed the cache; a null or empty instrumentId keeps every alert.
    override fun getPriceAlertSubscriptions(instrumentId: String?): Observable<List<PriceAlertSubscription>> =
        Observable
            .merge(
                priceAlertsDataProvider
                    .getPriceAlertSubscriptions()
                    .toObservable()
                    .map {
                        // Clearing first makes the reload authoritative: alerts missing from the
                        // response drop out of the cache.
                        subscriptionsById.clear()
                        subscriptionsById.putAll(it.mapNotNull { subscription -> subscription.subscriptionId?.to(subscription) })
                        subscriptionsById.values.toList()
                    },
                priceAlertsDataProvider.subscribePriceAlertSubscriptions().map {
                    // An update without an id is skipped, but the current list is still emitted.
                    it.subscriptionId?.let { id ->
                        if (isNew(it) || isActive(it)) {
                            subscriptionsById[id] = it
                        }
                        if (isClosed(it)) {
                            subscriptionsById.remove(id)
                        }
                    }
                    subscriptionsById.values.toList()
                },
            ).map {
                // Filtering happens after caching, so the map keeps alerts for every instrument
                // whatever instrumentId a caller passes. For example, with "EURUSD" only entries
                // whose instrumentName equals it are kept.
                it.filter { subscription ->
                    instrumentId.isNullOrEmpty() || instrumentId == subscription.instrumentName
                }
            }

    override fun clearCache() {
        subscriptionsById = mutableMapOf()
    }

    override fun removePriceAlert(subscriptionId: String) = priceAlertsDataProvider.removePriceAlert(subscriptionId)

    override fun subscribePriceAlert(priceAlertSubscription: PriceAlertSubscription) = priceAlertsDataProvider.subscribePriceAlert(priceAlertSubscription)

    override fun addPriceAlert(priceAlertSubscription: PriceAlertSubscription) = priceAlertsDataProvider.addPriceAlert(priceAlertSubscription)
}
