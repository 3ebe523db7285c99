package com.pelvonex.xmobile2.domain.usecase.pricealert

import com.pelvonex.xmobile2.domain.models.pricealerts.PriceAlertSubscription

import io.reactivex.rxjava3.core.Completable

/**
 * Single-alert operations; each returns a Completable, so callers get completion or an error,
 * never a value.
 */
interface IPriceAlertUseCase {

    /**
     * Creates a price alert
     * @param priceAlertSubscription The price alert
     */
    fun createPriceAlert(priceAlertSubscription: PriceAlertSubscription): Completable

    /**
     * Deletes a stored price alert data
     * @param priceAlertSubscription The price alert to delete
     */
    fun deletePriceAlert(priceAlertSubscription: PriceAlertSubscription): Completable
}
