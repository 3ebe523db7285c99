/*
 * Converts backend price alert subscriptions into domain ones. The integer side and comparison
 * codes become enums again through fromInteger, getKey() supplies the instrument name, and the
 * state stays a raw integer. The list version converts each element in order.
 */
package com.pelvonex.xmobile2.data.pricealerts.mapper

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.xmobile2.domain.models.pricealerts.ComparisonSymbol
import com.pelvonex.xmobile2.domain.models.pricealerts.PriceAlertSubscription

fun com.pelvonex.backend.xapi.xapi5.protocol.PriceAlertSubscription.toPriceAlertSubscription() = PriceAlertSubscription(
    instrumentName = getKey(),
    side = Side.fromInteger(side),
    price = price,
    comment = comment,
    subscriptionId = subscriptionId,
    comparisonSymbol = ComparisonSymbol.fromInteger(comparisonSymbol),
    state = state,
)

fun List<com.pelvonex.backend.xapi.xapi5.protocol.PriceAlertSubscription>.toPriceAlertSubscriptions() =
    this
        .map(com.pelvonex.backend.xapi.xapi5.protocol.PriceAlertSubscription::toPriceAlertSubscription)
