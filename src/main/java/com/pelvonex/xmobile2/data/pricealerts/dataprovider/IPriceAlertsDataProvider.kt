/*
 * Declares the price alert operations of the data layer: Completable commands to add, subscribe
 * and remove an alert, a Single snapshot of every subscription, and an Observable that delivers
 * single subscription updates one at a time.
 */
package com.pelvonex.xmobile2.data.pricealerts.dataprovider

import com.pelvonex.xmobile2.domain.models.pricealerts.PriceAlertSubscription

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface IPriceAlertsDataProvider {
    fun removePriceAlert(subscriptionId: String): Completable

    fun subscribePriceAlert(priceAlertSubscription: PriceAlertSubscription): Completable

    fun getPriceAlertSubscriptions(): Single<List<PriceAlertSubscription>>

    fun addPriceAlert(priceAlertSubscription: PriceAlertSubscription): Completable

    fun subscribePriceAlertSubscriptions(): Observable<PriceAlertSubscription>
}
