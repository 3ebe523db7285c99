/*
 * Fetches leverage for an instrument from the XAPI5 backend, deriving the request fields from the
 * instrument id.
 */
package com.pelvonex.xmobile2.data.leverage.network

import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.Leverage
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetLeverageForInstrumentRequest
import com.pelvonex.instruments.domain.ext.getAssetClassIdOf
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.instruments.domain.ext.getQuoteIdOf
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LeverageDataProvider @Inject constructor(private val xapi5: IXAPI5) : ILeverageDataProvider {

    override fun fetchLeverage(instrumentID: String): Single<Leverage> {
        // The request takes the instrument name, asset class id and quote id in that order, each
        // derived from the same instrumentID.
        val request = GetLeverageForInstrumentRequest(
            getInstrumentNameOf().invoke(instrumentID),
            getAssetClassIdOf().invoke(instrumentID),
            getQuoteIdOf().invoke(instrumentID)

        )
        return xapi5.getLeverage(request)
    }
}
