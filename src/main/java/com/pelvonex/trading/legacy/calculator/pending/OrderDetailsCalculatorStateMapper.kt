package com.pelvonex.trading.legacy.calculator.pending

import com.pelvonex.trading.legacy.commands.PendingModification
import javax.inject.Inject

/**
 * The shown order's modification: the old values are the order's as the calculator first read it,
 * the new ones the current state's; an inactive level is sent as none.
 */
class OrderDetailsCalculatorStateMapper @Inject constructor() {

    fun map(state: IOrderDetailsCalculator.State): PendingModification = PendingModification(
        instrumentId = state.instrumentId,
        mnemonic = state.instrumentName,
        assetClass = state.assetClassLocalizedName,
        comment = state.details.comment.orEmpty(),
        newExpirationDate = state.expirationState.expirationDate,
        oldExpirationDate = state.initialState.expiration,
        orderId = state.orderId,
        operationCode = state.basic.type,
        openPrice = state.basic.pendingPrice,
        oldOpenPrice = state.initialState.openPrice,
        volume = state.basic.volume,
        stopLoss = state.stopLoss.price.takeIf { state.stopLoss.isActive },
        oldStopLoss = state.initialState.sl,
        takeProfit = state.takeProfit.price.takeIf { state.takeProfit.isActive },
        oldTakeProfit = state.initialState.tp,
        side = state.initialState.side,
    )
}
