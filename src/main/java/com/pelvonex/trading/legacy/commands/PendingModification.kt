package com.pelvonex.trading.legacy.commands

import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.calculator.domain.model.Side
import java.math.BigDecimal
import java.util.Date

/**
 * A change to a pending order: the new values with the ones they replace.
 */
data class PendingModification(
    val instrumentId: String,
    val mnemonic: String,
    val assetClass: String,
    val comment: String,
    val newExpirationDate: Date?,
    val oldExpirationDate: Date?,
    val orderId: Int,
    val operationCode: OperationCode,
    val openPrice: BigDecimal,
    val oldOpenPrice: BigDecimal,
    val volume: BigDecimal,
    val stopLoss: BigDecimal?,
    val oldStopLoss: BigDecimal?,
    val takeProfit: BigDecimal?,
    val oldTakeProfit: BigDecimal?,
    val side: Side,
)
