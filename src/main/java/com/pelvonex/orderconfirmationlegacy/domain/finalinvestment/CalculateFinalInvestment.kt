/*
 * Computes an order's total investment as its base value plus commission. GetOrderBaseValue
 * supplies the base value, as a nominal value or a repository margin depending on asset class. The
 * commission is added inside the returned Single, so a failed base value skips the addition and
 * its error passes through unchanged.
 */
package com.pelvonex.orderconfirmationlegacy.domain.finalinvestment

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.domain.base.model.instrument.Instrument

import io.reactivex.rxjava3.core.Single

import java.math.BigDecimal

class CalculateFinalInvestment(
        private val getOrderBaseValue: GetOrderBaseValue
) {
    /**
     * Example: a base value of 1000 and a commission of 2.5 give 1002.5; the commission is added
     * as given, with no sign check.
     */
    fun calculate(
            instrument: Instrument,
            volume: BigDecimal,
            price: BigDecimal,
            side: Side,
            commission: BigDecimal,
            conversionRate: BigDecimal
    ): Single<BigDecimal> =
            getOrderBaseValue
                    .getBaseValue(
                            instrument,
                            volume,
                            price,
                            side,
                            conversionRate
                    )
                    .map { baseValue -> baseValue.plus(commission) }
}
