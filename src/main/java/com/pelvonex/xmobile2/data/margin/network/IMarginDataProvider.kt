/*
 * Declares a margin lookup for an order of a given volume, price and side on an instrument.
 */
package com.pelvonex.xmobile2.data.margin.network

import com.pelvonex.calculator.domain.model.Side
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

interface IMarginDataProvider {

    fun fetchMargin(instrumentID: String, volume: BigDecimal, price: BigDecimal, side: Side): Single<BigDecimal>
}
