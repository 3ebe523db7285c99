/*
 * Requests margin for a prospective order from the XAPI5 backend and returns the amount as a
 * BigDecimal.
 */
package com.pelvonex.xmobile2.data.margin.network

import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetMarginRequest
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.domain.ext.getAssetClassIdOf
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.instruments.domain.ext.getQuoteIdOf
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

class MarginDataProvider @Inject constructor(private val xapi5: IXAPI5) : IMarginDataProvider {

    override fun fetchMargin(
        instrumentID: String,
        volume: BigDecimal,
        price: BigDecimal,
        side: Side
    ): Single<BigDecimal> {
        // Unlike the leverage request, the quote id comes before the asset class id here, and
        // price comes before volume although the method receives volume first; the side is sent in
        // its integer form.
        val request = GetMarginRequest(
            getInstrumentNameOf().invoke(instrumentID),
            getQuoteIdOf().invoke(instrumentID),
            getAssetClassIdOf().invoke(instrumentID),
            price,
            volume,
            side.toInteger()
        )
        return xapi5.getMargin(request)
    }
}
