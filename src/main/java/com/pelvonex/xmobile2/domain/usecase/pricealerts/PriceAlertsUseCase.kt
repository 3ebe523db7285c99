/*
 * Streams an instrument's price alerts with each price rounded up to its instrument's pip
 * precision, and forwards removal to the repository. When payments are disabled it emits one empty
 * Optional; otherwise each switch to a successful connection reloads alerts, looks up their
 * instruments and rounds each alert.
 */
package com.pelvonex.xmobile2.domain.usecase.pricealerts

import com.pelvonex.backend.xapi.xapi5.ConnectionState
import com.pelvonex.backend.xapi.xapi5.IXAPIConnectionStateDataProvider
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.utils.Optional
import com.pelvonex.xmobile2.data.pricealerts.repo.IPriceAlertsRepository
import com.pelvonex.xmobile2.domain.models.pricealerts.PriceAlertSubscription

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class PriceAlertsUseCase @Inject constructor(
    private val priceAlertsRepository: IPriceAlertsRepository,
    private val instrumentRepository: IInstrumentRepository,
    private val xapiConnectionStateDataProvider: IXAPIConnectionStateDataProvider,
    private val featureAvailability: IFeatureAvailabilityUseCase
) : IPriceAlertsUseCase {

    /**
     * distinctUntilChanged with the SUCCESS filter reloads only on a change to SUCCESS; each
     * switchMap drops the older repository or instrument stream when a newer value arrives.
     */
    override fun getPriceAlertSubscriptions(instrumentId: String): Observable<Optional<List<PriceAlertSubscription>>> = when {
        // The flag is read once, when this method is called.
        !featureAvailability.isPaymentsEnabled() -> Observable.fromCallable { Optional.empty() }
        else -> xapiConnectionStateDataProvider.observeConnectionState().distinctUntilChanged()
            .filter { it == ConnectionState.SUCCESS }
            .switchMap { priceAlertsRepository.getPriceAlertSubscriptions(instrumentId) }
            .switchMap { priceAlertSubscriptions ->
                findInstrumentsForPriceAlerts(priceAlerts = priceAlertSubscriptions)
                    .map { instruments ->
                        priceAlertSubscriptions.map { it.roundToInstrumentPips(instruments[it.instrumentName]) }
                    }
            }
            .map { Optional.of(it) }
    }

    override fun removePriceAlert(subscriptionId: String): Completable {
        return priceAlertsRepository.removePriceAlert(subscriptionId = subscriptionId)
    }

    /**
     * Keys instruments by code to match alerts' instrumentName; an alert with no match gets null
     * and is rounded to 5 decimals.
     */
    private fun findInstrumentsForPriceAlerts(priceAlerts: List<PriceAlertSubscription>) = priceAlerts.map { it.instrumentName }
        .let { instrumentRepository.getInstrumentsByIds(it, true) }
        .map { instruments -> instruments.map { it.code to it }.toMap() }
}
