package com.pelvonex.xmobile2.domain.usecase.pricealerts

import com.pelvonex.utils.Optional
import com.pelvonex.xmobile2.domain.models.pricealerts.PriceAlertSubscription

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * The read side returns an Optional, so an empty value can mean alerts are unavailable, as
 * distinct from an empty list.
 */
interface IPriceAlertsUseCase {

    /**
     * Allow to get active price alerts of specific instrument.
     * @param instrumentId instrument's id
     * @return Returns an Observable with the [PriceAlertSubscription] list, prices rounded to the instrument's precision
     * @see PriceAlertSubscription
     * */
    fun getPriceAlertSubscriptions(instrumentId: String): Observable<Optional<List<PriceAlertSubscription>>>

    /**
     * Allows to remove price alarm.
     * @param subscriptionId id of the subscription to remove
     * @return a Completable, completes when operation completes
     * */
    fun removePriceAlert(subscriptionId: String): Completable
}
