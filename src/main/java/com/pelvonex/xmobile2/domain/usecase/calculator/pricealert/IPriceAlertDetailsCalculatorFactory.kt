/*
 * Abstracts creating a details calculator for one instrument from a possibly null existing
 * subscription and from live side and comment streams.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.pricealert

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.xmobile2.domain.models.pricealerts.PriceAlertSubscription
import io.reactivex.rxjava3.core.Observable

interface IPriceAlertDetailsCalculatorFactory {
    fun create(
        instrumentId: String,
        priceAlertSubscription: PriceAlertSubscription?,
        side: Observable<Side>,
        comment: Observable<String>
    ): IPriceAlertDetailsCalculator
}
