/*
 * Builds one PositionModification for an open position when a take profit or stop loss change
 * spreads over several positions. The position whose number equals the state's positionId takes
 * all new levels from the state. Any other position takes the state's take profit only if
 * takeProfitActive, and its stop loss and trailing stop only if stopLossActive, otherwise keeping
 * its own. Old values always come from the open position.
 */
package com.pelvonex.trading.legacy.commands.mapper

import com.pelvonex.bigdecimal.domain.ext.unscaledIntValue
import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.trading.legacy.calculator.position.IPositionDetailsCalculator
import com.pelvonex.trading.legacy.commands.PositionModification
import javax.inject.Inject

/**
 * One open position's modification when a change applies to several positions: the position shown
 * on the details screen takes every new value, the others only those applied to all, keeping
 * their own for the rest.
 */
class OpenPositionToPositionModificationMapper @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {
    fun map(
        openPosition: OpenPosition,
        state: IPositionDetailsCalculator.State,
        takeProfitActive: Boolean,
        stopLossActive: Boolean,
    ): PositionModification {
        // The shown position ignores both flags, so it gets the state's levels even when neither
        // flag is set.
        val isShown = openPosition.position == state.positionId
        val takeProfit = if (isShown || takeProfitActive) {
            // A level switched off in the state is sent as null, not as the position's own tp.
            state.takeProfit.price.takeIf { state.takeProfit.isActive }
        } else {
            openPosition.tp
        }
        val stopLoss = if (isShown || stopLossActive) {
            state.stopLoss.price.takeIf { state.stopLoss.isActive }
        } else {
            openPosition.sl
        }
        // The trailing stop follows the stop loss flag. For example, with stopLossActive true and
        // takeProfitActive false, a non-shown position gets the state's stop loss and trailing
        // stop but keeps its own tp.
        val trailingStop = if (isShown || stopLossActive) {
            state.trailingStop.value.takeIf { state.trailingStop.active }
        } else {
            openPosition.offset
        }
        // The instrument name and asset class name come from the state, not the position, so every
        // mapped position carries the shown instrument's names.
        return PositionModification(
            instrumentId = openPosition.instrumentId,
            orderId = openPosition.position,
            trailingStop = trailingStop.unscaledIntValue(),
            oldTrailingStop = openPosition.offset.unscaledIntValue(),
            volume = openPosition.volume,
            mnemonic = state.instrumentName,
            operationCode = openPosition.operationCode,
            assetClass = stringFormatter.getString(state.assetClass.getNameRes(state.instrumentCategory)),
            open = openPosition.openPrice,
            stopLoss = stopLoss,
            oldStopLoss = openPosition.sl,
            takeProfit = takeProfit,
            oldTakeProfit = openPosition.tp,
            side = openPosition.side,
            comment = openPosition.comment,
        )
    }
}
