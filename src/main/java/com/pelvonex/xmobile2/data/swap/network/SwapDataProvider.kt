/*
 * Requests a position's swap from the XAPI5 backend. The instrument ID is turned into symbol name,
 * quote id and asset class id by the instrument helper functions, and the side is sent as an
 * integer. Any error emitted by the request becomes an empty Optional, so callers cannot tell a
 * failed call from a missing value.
 */
package com.pelvonex.xmobile2.data.swap.network

import javax.inject.Inject
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetSwapRequest
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.domain.ext.getAssetClassIdOf
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.instruments.domain.ext.getQuoteIdOf
import com.pelvonex.utils.Optional

import io.reactivex.rxjava3.core.Single

import java.math.BigDecimal

import javax.inject.Singleton

@Singleton
internal class SwapDataProvider @Inject constructor(
        private val xapi5: IXAPI5
) : ISwapDataProvider {

    override fun get(
            instrumentID: String,
            openPrice: BigDecimal,
            volume: BigDecimal,
            side: Side
    ): Single<Optional<BigDecimal>> {
        // The helper lookups run eagerly while the request is built, so an exception from them is
        // thrown from get itself and does not reach onErrorReturnItem.
        return xapi5.getSwap(
                GetSwapRequest(
                        symbolName = getInstrumentNameOf()(instrumentID),
                        quoteId = getQuoteIdOf()(instrumentID),
                        assetClassId = getAssetClassIdOf()(instrumentID),
                        price = openPrice,
                        nominal = volume,
                        side = side.toInteger()
                )
        ).map { Optional.of(it) }.onErrorReturnItem(Optional.empty())
    }

}
