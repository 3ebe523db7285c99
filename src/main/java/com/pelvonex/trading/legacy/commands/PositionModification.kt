package com.pelvonex.trading.legacy.commands

import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.calculator.domain.model.Side
import java.math.BigDecimal

/**
 * A change to an open position's stop loss, take profit and trailing stop (offset in pips), with
 * the values they replace.
 */
data class PositionModification(
    val instrumentId: String,
    val orderId: Long,
    val trailingStop: Int,
    val oldTrailingStop: Int,
    val volume: BigDecimal,
    val mnemonic: String,
    val operationCode: OperationCode,
    val assetClass: String,
    val open: BigDecimal,
    val stopLoss: BigDecimal?,
    val oldStopLoss: BigDecimal?,
    val takeProfit: BigDecimal?,
    val oldTakeProfit: BigDecimal?,
    val side: Side,
    val comment: String,
)
