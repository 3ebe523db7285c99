/*
 * Command to close one open position. It copies the position's id, number, side, operation code,
 * stop loss and take profit, and takes the name and asset class from the instrument.
 */
package com.pelvonex.trading.legacy.commands

import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import java.math.BigDecimal

data class ClosePosition(
    val instrumentId: String,
    val position: Long,
    val side: Side,
    val volume: BigDecimal,
    val price: BigDecimal? = null,
    val operationCode: OperationCode,
    val instrumentName: String,
    val assetClass: AssetClass,
    val stopLoss: BigDecimal?,
    val takeProfit: BigDecimal?
) {
    companion object {
        /**
         * A null volume closes the whole position: with 2.0 open, null gives 2.0, while 0.5 closes
         * only 0.5. Price stays at its null default.
         */
        fun fromOpenPosition(openPosition: OpenPosition, instrument: Instrument, volume: BigDecimal?) =
            ClosePosition(
                instrumentId = openPosition.instrumentId,
                position = openPosition.position,
                side = openPosition.side,
                volume = volume ?: openPosition.volume,
                operationCode = openPosition.operationCode,
                instrumentName = instrument.name,
                assetClass = instrument.assetClass,
                stopLoss = openPosition.sl,
                takeProfit = openPosition.tp
            )
    }
}
