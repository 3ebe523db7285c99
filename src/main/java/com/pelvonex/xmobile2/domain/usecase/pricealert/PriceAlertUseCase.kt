/*
 * Forwards price-alert creation and deletion to the injected repository and returns its
 * Completable unchanged.
 */
package com.pelvonex.xmobile2.domain.usecase.pricealert

import com.pelvonex.xmobile2.data.pricealerts.repo.IPriceAlertsRepository
import com.pelvonex.xmobile2.domain.models.pricealerts.PriceAlertSubscription

import io.reactivex.rxjava3.core.Completable

class PriceAlertUseCase(
    private val priceAlertsRepository: IPriceAlertsRepository
) : IPriceAlertUseCase {

    override fun createPriceAlert(priceAlertSubscription: PriceAlertSubscription): Completable {
        return priceAlertsRepository.addPriceAlert(priceAlertSubscription)
    }

    override fun deletePriceAlert(priceAlertSubscription: PriceAlertSubscription): Completable {
        // requireNotNull throws before the repository is called if the alert has no
        // subscriptionId, so deleting an unsaved alert fails at call time.
        return priceAlertsRepository.removePriceAlert(requireNotNull(priceAlertSubscription.subscriptionId))
    }
}
