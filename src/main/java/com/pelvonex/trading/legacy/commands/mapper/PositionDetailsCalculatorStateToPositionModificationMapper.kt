/*
 * Builds the single shown position's modification from two calculator states. Each old value is
 * read from previous and each new value from current, by the same rule: a take profit, stop loss
 * or trailing stop whose flag is off becomes null, and the trailing stop is converted only after
 * that. Ids, volume, price and names come from current only.
 */
package com.pelvonex.trading.legacy.commands.mapper

import com.pelvonex.bigdecimal.domain.ext.unscaledIntValue
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.trading.legacy.calculator.position.IPositionDetailsCalculator
import com.pelvonex.trading.legacy.commands.PositionModification
import javax.inject.Inject

/**
 * The shown position's modification: the old values are those of the state the screen confirmed
 * from, the new ones those of the current state; an inactive level is sent as none.
 */
class PositionDetailsCalculatorStateToPositionModificationMapper @Inject constructor() {

    /**
     * The operation code is always a market transaction of the current side, and a missing comment
     * becomes an empty string. For example, a stop loss active in previous but inactive in current
     * gives oldStopLoss the previous price and stopLoss null.
     */
    fun map(
        previous: IPositionDetailsCalculator.State,
        current: IPositionDetailsCalculator.State,
    ): PositionModification = PositionModification(
        instrumentId = current.instrumentId,
        orderId = current.positionId,
        trailingStop = current.trailingStop.value.takeIf { current.trailingStop.active }.unscaledIntValue(),
        oldTrailingStop = previous.trailingStop.value.takeIf { previous.trailingStop.active }.unscaledIntValue(),
        volume = current.basic.volume,
        mnemonic = current.instrumentName,
        operationCode = OperationCode.of(current.basic.type, TradeTransactionType.MARKET),
        assetClass = current.assetClassLocalizedName,
        open = current.basic.openPrice,
        stopLoss = current.stopLoss.price.takeIf { current.stopLoss.isActive },
        oldStopLoss = previous.stopLoss.price.takeIf { previous.stopLoss.isActive },
        takeProfit = current.takeProfit.price.takeIf { current.takeProfit.isActive },
        oldTakeProfit = previous.takeProfit.price.takeIf { previous.takeProfit.isActive },
        side = current.basic.type,
        comment = current.details.comment.orEmpty(),
    )
}
