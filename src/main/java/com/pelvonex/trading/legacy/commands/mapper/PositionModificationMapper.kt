package com.pelvonex.trading.legacy.commands.mapper

import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.trading.legacy.calculator.position.IPositionDetailsCalculator
import com.pelvonex.trading.legacy.commands.ConfirmationStateHolder
import com.pelvonex.trading.legacy.commands.PositionModification
import javax.inject.Inject

/**
 * The modifications the details screen sends: one per open position of the instrument and side
 * when the take profit or stop loss applies to all, else only the shown position's.
 */
class PositionModificationMapper @Inject constructor(
    private val openPositionToPositionModificationMapper: OpenPositionToPositionModificationMapper,
    private val positionDetailsCalculatorStateToPositionModificationMapper: PositionDetailsCalculatorStateToPositionModificationMapper,
) {
    fun map(
        confirmationStateHolder: ConfirmationStateHolder<IPositionDetailsCalculator.State>,
        openPositions: List<OpenPosition>,
        state: IPositionDetailsCalculator.State,
        takeProfitActive: Boolean,
        stopLossActive: Boolean,
    ): List<PositionModification> = if (takeProfitActive || stopLossActive) {
        openPositions.map { openPosition ->
            openPositionToPositionModificationMapper.map(openPosition, state, takeProfitActive, stopLossActive)
        }
    } else {
        listOf(positionDetailsCalculatorStateToPositionModificationMapper.map(confirmationStateHolder.state, state))
    }
}
