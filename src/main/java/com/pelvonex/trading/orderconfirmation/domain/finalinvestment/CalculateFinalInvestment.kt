/*
 * Computes the final investment as the order base value from GetOrderBaseValue plus the
 * commission, returned lazily as a Single.
 */
package com.pelvonex.trading.orderconfirmation.domain.finalinvestment

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

class CalculateFinalInvestment @Inject constructor(
    private val getOrderBaseValue: GetOrderBaseValue,
) {
    operator fun invoke(
        instrument: Instrument,
        volume: BigDecimal,
        price: BigDecimal,
        side: Side,
        commission: BigDecimal,
        conversionRate: BigDecimal,
    ): Single<BigDecimal> {
        // Commission is added as given, with no conversion rate, so a base of 100 and commission 2
        // yield 102.
        return getOrderBaseValue.calculateBaseValue(
            instrument,
            volume,
            price,
            side,
            conversionRate
        )
            .map { baseValue ->
                baseValue + commission
            }
    }
}
