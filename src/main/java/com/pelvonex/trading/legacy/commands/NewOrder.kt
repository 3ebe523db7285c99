/*
 * Order ticket whose opening price, stop loss and take profit are rounded to the instrument's
 * price precision at construction. The raw arguments and the precision are not stored.
 */
package com.pelvonex.trading.legacy.commands

import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

class NewOrder(
    val instrumentId: String,
    val assetClass: AssetClass,
    instrumentPricePrecision: Int,
    openPrice: BigDecimal,
    val operationCode: OperationCode,
    val expiration: Date?,
    stopLoss: BigDecimal?,
    takeProfit: BigDecimal?,
    val lots: BigDecimal,
    private val pip: Int,
    val offset: Int
) {
    /**
     * HALF_UP at precision 2 turns 1.235 into 1.24 and 1.2 into 1.20. A later assignment to this
     * var is not rescaled.
     */
    var openPrice: BigDecimal =
        openPrice.setScale(instrumentPricePrecision, RoundingMode.HALF_UP)

    val stopLoss: BigDecimal? = stopLoss?.setScale(instrumentPricePrecision, RoundingMode.HALF_UP)

    val takeProfit: BigDecimal? = takeProfit?.setScale(instrumentPricePrecision, RoundingMode.HALF_UP)

    fun resolveInstrumentName() = getInstrumentNameOf()(instrumentId)
}
