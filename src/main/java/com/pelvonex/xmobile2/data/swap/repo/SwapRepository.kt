/*
 * Passes swap lookups straight to the swap data provider with no caching or transformation, so its
 * result, including any empty Optional, is what the provider emits.
 */
package com.pelvonex.xmobile2.data.swap.repo

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.utils.Optional
import com.pelvonex.xmobile2.data.swap.network.ISwapDataProvider

import io.reactivex.rxjava3.core.Single

import java.math.BigDecimal

import javax.inject.Singleton

@Singleton
internal class SwapRepository @Inject constructor(
        private val dataProvider: ISwapDataProvider
) : ISwapRepository {

    override fun getSwap(
            instrumentID: String,
            openPrice: BigDecimal,
            volume: BigDecimal,
            side: Side
    ): Single<Optional<BigDecimal>> {
        // Named arguments stop the two BigDecimal parameters from being swapped by position.
        return dataProvider.get(
                instrumentID = instrumentID,
                openPrice = openPrice,
                volume = volume,
                side = side
        )
    }

}
