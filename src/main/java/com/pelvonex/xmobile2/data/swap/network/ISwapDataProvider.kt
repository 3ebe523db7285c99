/*
 * Contract for fetching a swap value for an instrument, open price, volume and side, returned as
 * an Optional that may be empty.
 */
package com.pelvonex.xmobile2.data.swap.network

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.utils.Optional

import io.reactivex.rxjava3.core.Single

import java.math.BigDecimal

internal interface ISwapDataProvider {

    fun get(
            instrumentID: String,
            openPrice: BigDecimal,
            volume: BigDecimal,
            side: Side
    ): Single<Optional<BigDecimal>>

}
