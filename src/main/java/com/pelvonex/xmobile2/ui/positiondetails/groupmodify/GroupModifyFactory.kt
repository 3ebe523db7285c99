/*
 * Builds a GroupModify row from a position's calculator state. The confirmation type picks the
 * description string, and the position side picks the badge drawable, label and color attribute.
 * The row is visible only when there is more than one open position and the take-profit or
 * stop-loss matching the type is active.
 */
package com.pelvonex.xmobile2.ui.positiondetails.groupmodify

import androidx.annotation.StringRes
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.localizations.R
import com.pelvonex.trading.legacy.calculator.position.IPositionDetailsCalculator

object GroupModifyFactory {

    /**
     * isBuySide is checked three times, and the three checks always agree; any side other than
     * BUY, SELL included, gets the second resource of each pair.
     */
    fun create(confirmationType: ConfirmationType,
               state: IPositionDetailsCalculator.State,
               openPositions: List<*>,
               isChecked: Boolean,
               check: (Boolean) -> Unit): GroupModify =
            GroupModify(
                    getConfirmationTextRes(confirmationType),
                    state.instrumentName,
                    if (isBuySide(state)) com.pelvonex.xui.R.drawable.l0 else com.pelvonex.xui.R.drawable.m0,
                    if (isBuySide(state)) R.string.hu else R.string.Ru,
                    if (isBuySide(state)) com.pelvonex.designsystem.profit.R.attr.g1 else com.pelvonex.designsystem.profit.R.attr.R4,
                    isModifyEnabled(openPositions, confirmationType, state),
                    isChecked,
                    check
            )

    @StringRes
    private fun getConfirmationTextRes(confirmationType: ConfirmationType): Int {
        return when(confirmationType) {
            ConfirmationType.TAKE_PROFIT_CONFIRM_GROUP_MODIFY -> R.string.Yu
            ConfirmationType.STOP_LOSS_CONFIRM_GROUP_MODIFY -> R.string.Xu
        }
    }

    private fun isBuySide(state: IPositionDetailsCalculator.State) =
            state.basic.type == Side.BUY

    /**
     * Only the size of openPositions is read. Example: two open positions, type STOP_LOSS and an
     * active stop loss give true; with a single open position the && short-circuits and the result
     * is false whatever the order state.
     */
    private fun isModifyEnabled(
            openPositions: List<*>,
            confirmationType: ConfirmationType,
            state: IPositionDetailsCalculator.State) =
            openPositions.size > 1 && when (confirmationType) {
                ConfirmationType.TAKE_PROFIT_CONFIRM_GROUP_MODIFY ->
                    state.takeProfit.isActive
                ConfirmationType.STOP_LOSS_CONFIRM_GROUP_MODIFY ->
                    state.stopLoss.isActive
            }
}
