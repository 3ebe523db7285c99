/*
 * Builds one PriceAlertButton for a given side from price alert calculator state. The button shows
 * the tick's ask for BUY and its bid for any other side, and copies pip position and precision
 * from the state. It counts as selected when the state's side equals the button's side, and
 * selection drives both the color attribute and, together with the side, the background drawable.
 */
package com.pelvonex.xmobile2.ui.pricealert

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.tick.model.Tick
import com.pelvonex.xmobile2.domain.usecase.calculator.pricealert.IPriceAlertDetailsCalculator
import com.pelvonex.xui.R

object PriceAlertButtonFactory {

    fun create(state: IPriceAlertDetailsCalculator.State, buttonSide: Side) =
            PriceAlertButton(
                    getPriceForSide(buttonSide, state.tick),
                    state.pipPosition,
                    state.pricePrecision,
                    getTextRes(buttonSide),
                    getSelectedColorAttr(state.side == buttonSide),
                    state.side == buttonSide,
                    getBackgroundRes(state.side, buttonSide)
            )

    private fun getSelectedColorAttr(selected: Boolean) =
            if (selected) com.pelvonex.designsystem.profit.R.attr.M else com.pelvonex.designsystem.profit.R.attr.Q2

    @StringRes
    private fun getTextRes(side: Side) =
            when (side) {
                Side.BUY -> com.pelvonex.localizations.R.string.vC
                Side.SELL -> com.pelvonex.localizations.R.string.yC
                else -> com.pelvonex.localizations.R.string.yC
            }

    private fun getPriceForSide(side: Side, tick: Tick) =
            when (side) {
                Side.BUY -> tick.ask
                Side.SELL -> tick.bid
                else -> tick.bid
            }

    @DrawableRes
    private fun getBackgroundRes(stateSide: Side, buttonSide: Side) =
            when {
                stateSide == buttonSide && buttonSide == Side.BUY   -> R.drawable.i0
                stateSide != buttonSide && buttonSide == Side.BUY   -> R.drawable.h0
                stateSide == buttonSide && buttonSide == Side.SELL  -> R.drawable.g0
                stateSide != buttonSide && buttonSide == Side.SELL  -> R.drawable.f0
                else                                                -> 0
            }
}
