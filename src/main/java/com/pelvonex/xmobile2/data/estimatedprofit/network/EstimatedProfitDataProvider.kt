/*
 * Asks the backend to compute the profit of a hypothetical position for a given account. It builds
 * a request from an instrument id, side, volume, and open and close prices, and returns the result
 * as a Single.
 */
package com.pelvonex.xmobile2.data.estimatedprofit.network

import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.request.CalculateProfitRequest
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.domain.ext.getAssetClassIdOf
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.instruments.domain.ext.getQuoteIdOf
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

class EstimatedProfitDataProvider @Inject constructor(private val xapi5: IXAPI5) : IEstimatedProfitDataProvider {
    override fun calculateEstimatedProfit(
        instrumentID: String,
        openPrice: BigDecimal,
        closePrice: BigDecimal,
        side: Side,
        volume: BigDecimal,
        accountId: String
    ): Single<BigDecimal> {
        // The instrument name, quote id and asset class id are all derived from the one instrument
        // id through the instruments helpers. The side is sent as its integer code, and the
        // arguments follow the constructor's positional order.
        val request = CalculateProfitRequest(
            getInstrumentNameOf()(instrumentID),
            getQuoteIdOf()(instrumentID),
            getAssetClassIdOf()(instrumentID),
            side.toInteger(),
            volume,
            openPrice,
            closePrice
        )
        // The account id goes with the call rather than inside the request, and the Single yields
        // the computed profit or the backend's error.
        return xapi5.calculateProfit(request, accountId)
    }
}
