/*
 * Maps price alert operations onto the IXAPI5 backend. Both write paths build an
 * AddPriceAlertSubscriptionRequest from the domain subscription, deriving symbol name, quote id
 * and asset class from its instrumentName with the instruments extension functions, and sending
 * the enums as ordinals. Both read paths convert backend payloads with the mapper extensions.
 */
package com.pelvonex.xmobile2.data.pricealerts.dataprovider

import javax.inject.Inject
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.request.AddPriceAlertSubscriptionRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.RemovePriceAlertSubscriptionRequest
import com.pelvonex.instruments.domain.ext.getAssetClassIdOf
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.instruments.domain.ext.getQuoteIdOf
import com.pelvonex.xmobile2.data.pricealerts.mapper.toPriceAlertSubscription
import com.pelvonex.xmobile2.data.pricealerts.mapper.toPriceAlertSubscriptions
import com.pelvonex.xmobile2.domain.models.pricealerts.PriceAlertSubscription

import io.reactivex.rxjava3.core.Single

class PriceAlertsDataProvider @Inject constructor(
    private val xapI5: IXAPI5,
) : IPriceAlertsDataProvider {
    override fun removePriceAlert(subscriptionId: String) =
        xapI5.removePriceAlert(RemovePriceAlertSubscriptionRequest(subscriptionId))

    /**
     * Builds the same request as addPriceAlert, but passes subscriptionId through unchecked.
     * Ordinals tie the wire values to the declaration order of ComparisonSymbol and Side, which
     * the mapper reverses with fromInteger, so reordering those enums changes what is sent and
     * read.
     */
    override fun subscribePriceAlert(priceAlertSubscription: PriceAlertSubscription) =
        xapI5.subscribePriceAlert(
            AddPriceAlertSubscriptionRequest(
                symbolName = getInstrumentNameOf()(priceAlertSubscription.instrumentName),
                quoteId = getQuoteIdOf()(priceAlertSubscription.instrumentName),
                assetClass = getAssetClassIdOf()(priceAlertSubscription.instrumentName),
                comparisonSymbol = priceAlertSubscription.comparisonSymbol.ordinal,
                price = priceAlertSubscription.price,
                side = priceAlertSubscription.side.ordinal,
                comment = priceAlertSubscription.comment,
                subscriptionId = priceAlertSubscription.subscriptionId,
            ),
        )

    /**
     * The account info response carries the backend subscription list, and each entry is converted
     * by the mapper.
     */
    override fun getPriceAlertSubscriptions(): Single<List<PriceAlertSubscription>> =
        xapI5.getAccountInfo().map { it.toPriceAlertSubscriptions() }

    /**
     * requireNotNull runs while the arguments are built, so a null id throws
     * IllegalArgumentException directly to the caller before any Completable exists, not as an
     * onError signal.
     */
    override fun addPriceAlert(priceAlertSubscription: PriceAlertSubscription) =
        xapI5.addPriceAlert(
            AddPriceAlertSubscriptionRequest(
                symbolName = getInstrumentNameOf()(priceAlertSubscription.instrumentName),
                quoteId = getQuoteIdOf()(priceAlertSubscription.instrumentName),
                assetClass = getAssetClassIdOf()(priceAlertSubscription.instrumentName),
                comparisonSymbol = priceAlertSubscription.comparisonSymbol.ordinal,
                price = priceAlertSubscription.price,
                side = priceAlertSubscription.side.ordinal,
                comment = priceAlertSubscription.comment,
                subscriptionId = requireNotNull(priceAlertSubscription.subscriptionId),
            ),
        )

    /**
     * Each backend subscription emitted by observeTrades becomes one domain subscription, and the
     * repository applies these to its cache one at a time.
     */
    override fun subscribePriceAlertSubscriptions() =
        xapI5
            .observeTrades()
            .map { it.toPriceAlertSubscription() }
}
