/*
 * Asks the backend to compute a trade volume for an investment amount at a given price.
 * calculateVolume splits the instrument id into symbol name, quote id and asset class id, encodes
 * side and execution as integers, and sends a GetVolumeRequest through xapi5. It then maps the
 * reply to a CalculatedVolume.
 */
package com.pelvonex.xmobile2.data.volume.network

import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetVolumeRequest
import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.domain.ext.getAssetClassIdOf
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.instruments.domain.ext.getQuoteIdOf
import com.pelvonex.trading.legacy.calculatedvolume.data.mapper.MapToCalculatedVolume
import com.pelvonex.trading.legacy.calculatedvolume.data.network.ICalculatedVolumeDataProvider
import com.pelvonex.trading.legacy.calculatedvolume.domain.model.CalculatedVolume
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

/**
 * An implementation of [ICalculatedVolumeDataProvider].
 */
class CalculatedVolumeDataProvider @Inject internal constructor(
    private val xapi5: IXAPI5,
    private val mapToCalculatedVolume: MapToCalculatedVolume
) : ICalculatedVolumeDataProvider {

    /**
     * Instant execution is sent as trade type 1 and pending as 2; with no else branch, a new
     * Execution value fails to compile until it is mapped.
     */
    private fun Execution.toExecutionCode(): Int = when (this) {
        Execution.INSTANT -> 1
        Execution.PENDING -> 2
    }

    override fun calculateVolume(
        instrumentId: String,
        investmentAmount: BigDecimal,
        price: BigDecimal,
        side: Side,
        execution: Execution
    ): Single<CalculatedVolume> {
        // The request is built when calculateVolume is called, not on subscription. Each getXOf()
        // returns a function that is then applied to instrumentId.
        val request = GetVolumeRequest(
            symbolName = getInstrumentNameOf()(instrumentId),
            quoteId = getQuoteIdOf()(instrumentId),
            assetClassId = getAssetClassIdOf()(instrumentId),
            investmentAmount = investmentAmount,
            price = price,
            side = side.toInteger(),
            tradeType = execution.toExecutionCode()
        )

        // Errors from getVolume pass through unchanged; only a successful reply is converted by
        // mapToCalculatedVolume.
        return xapi5.getVolume(request).map {
            mapToCalculatedVolume.map(it)
        }
    }
}
