/*
 * Contract for fetching an instrument's buy and sell swap for a given price and volume.
 */
package com.pelvonex.xmobile2.domain.usecase.swap

import com.pelvonex.xmobile2.domain.models.swap.SwapInCurrency
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

interface ISwapUseCase {
    fun getSwap(instrumentId: String, price: BigDecimal, volume: BigDecimal): Single<SwapInCurrency>
}
