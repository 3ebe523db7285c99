/*
 * Command for closing a cash holding, built by the companion factory.
 */
package com.pelvonex.trading.legacy.commands

import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import java.math.BigDecimal

data class CloseCashPosition(
    val instrumentId: String,
    val price: BigDecimal,
    val volume: BigDecimal,
    val instrumentName: String,
    val assetClass: AssetClass
) {
    companion object {
        fun fromOpenPositions(openPositions: List<OpenPosition>, instrument: Instrument, volume: BigDecimal): CloseCashPosition {
            // The instrument id comes from the first position only, and first() throws
            // NoSuchElementException on an empty list. Price is fixed at one.
            return CloseCashPosition(
                instrumentId = openPositions.first().instrumentId,
                price = BigDecimal.ONE,
                volume = volume,
                instrumentName = instrument.name,
                assetClass = instrument.assetClass
            )
        }
    }

    /**
     * This is fixed at BUY and declared in the body, so equals, hashCode, copy and toString ignore
     * it.
     */
    private val operationCode = OperationCode.BUY
}
