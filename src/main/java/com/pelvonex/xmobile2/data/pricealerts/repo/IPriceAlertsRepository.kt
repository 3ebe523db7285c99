/*
 * Declares the repository contract for price alerts. It offers a live list that can be narrowed to
 * one instrument, commands to add, subscribe and remove alerts, and the cache-clearing contract
 * inherited from IAccountScopedCachingRepository.
 */
package com.pelvonex.xmobile2.data.pricealerts.repo

import com.pelvonex.utils.data.repo.cache.IAccountScopedCachingRepository
import com.pelvonex.xmobile2.domain.models.pricealerts.PriceAlertSubscription

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface IPriceAlertsRepository : IAccountScopedCachingRepository {
    fun getPriceAlertSubscriptions(instrumentId: String?): Observable<List<PriceAlertSubscription>>

    fun removePriceAlert(subscriptionId: String): Completable

    fun subscribePriceAlert(priceAlertSubscription: PriceAlertSubscription): Completable

    fun addPriceAlert(priceAlertSubscription: PriceAlertSubscription): Completable
}
