/*
 * Contract for asynchronously resolving the conversion rate that applies to a trade of a given
 * instrument, volume, price and side.
 */
package com.pelvonex.conversionRate

import com.pelvonex.calculator.domain.model.Side
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

interface IGetConversionRate {
    fun getConversionRate(
        instrumentId: String,
        volume: BigDecimal,
        price: BigDecimal,
        side: Side,
    ): Single<BigDecimal>
}
