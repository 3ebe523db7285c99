/*
 * Repository contract for looking up the swap of an instrument for a given open price, volume and
 * side, returning an Optional that may be empty.
 */
package com.pelvonex.xmobile2.data.swap.repo

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.utils.Optional

import io.reactivex.rxjava3.core.Single

import java.math.BigDecimal

internal interface ISwapRepository {

    fun getSwap(
            instrumentID: String,
            openPrice: BigDecimal,
            volume: BigDecimal,
            side: Side
    ): Single<Optional<BigDecimal>>

}
