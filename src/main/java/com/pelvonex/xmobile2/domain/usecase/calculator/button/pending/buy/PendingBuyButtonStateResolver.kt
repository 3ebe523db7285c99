/*
 * Resolves the pending buy button through an ordered chain of checks in which the first match wins
 * and every branch except the last disables it. The type is STOP or LIMIT, from the pending price
 * against the ask, except in the unknown-level, liquidity and closed-session cases. Enabling needs
 * the pending price's buyEnabled plus the buyEnabled of each active take-profit or stop-loss.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.button.pending.buy

import com.pelvonex.calculator.domain.flow.price.PriceFlowState
import com.pelvonex.calculator.domain.flow.price.pending.PendingPriceState
import com.pelvonex.calculator.domain.model.ButtonState
import com.pelvonex.calculator.domain.model.ButtonType
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import java.math.BigDecimal

class PendingBuyButtonStateResolver : IPendingBuyButtonStateResolver {

    /**
     * A pending price above the ask gives STOP and anything else gives LIMIT. With ask 100, a
     * price of 105 is STOP, while 95 or exactly 100 is LIMIT.
     */
    private fun resolvePendingOrderType(
        pendingPriceState: PendingPriceState,
        askPrice: BigDecimal,
    ) = if (pendingPriceState.price > askPrice) ButtonType.STOP else ButtonType.LIMIT

    override fun resolveButtonState(
        ask: BigDecimal,
        sessionType: SessionType,
        hasSufficientLiquidityAsk: Boolean,
        takeProfitState: PriceFlowState,
        stopLossState: PriceFlowState,
        pendingPriceState: PendingPriceState,
        isCloseOnly: Boolean,
    ): ButtonState = if (isCloseOnly) {
        // Close-only disables the button with no cash exception but still shows the computed STOP
        // or LIMIT type.
        ButtonState(resolvePendingOrderType(pendingPriceState, ask), false)
    } else if (takeProfitState.active && !takeProfitState.buyEnabled && !takeProfitState.sellEnabled) {
        ButtonState(ButtonType.UNKNOWN_TAKE_PROFIT, false)
    } else if (stopLossState.active && !stopLossState.buyEnabled && !stopLossState.sellEnabled) {
        ButtonState(ButtonType.UNKNOWN_STOP_LOSS, false)
    } else if (!hasSufficientLiquidityAsk) {
        ButtonState(ButtonType.INSUFFICIENT_LIQUIDITY, false)
    } else if (sessionType == SessionType.CLOSED) {
        // A closed session always shows a disabled STOP whatever the pending price; this chain has
        // no separate pre-open check.
        ButtonState(ButtonType.STOP, false)
    } else {
        if (stopLossState.active && !takeProfitState.active) {
            ButtonState(
                resolvePendingOrderType(pendingPriceState, ask),
                stopLossState.buyEnabled && pendingPriceState.buyEnabled
            )
        } else if (takeProfitState.active && !stopLossState.active) {
            ButtonState(
                resolvePendingOrderType(pendingPriceState, ask),
                takeProfitState.buyEnabled && pendingPriceState.buyEnabled
            )
        } else if (takeProfitState.active && stopLossState.active) {
            ButtonState(
                resolvePendingOrderType(pendingPriceState, ask),
                takeProfitState.buyEnabled && stopLossState.buyEnabled && pendingPriceState.buyEnabled
            )
        } else {
            ButtonState(
                resolvePendingOrderType(pendingPriceState, ask),
                pendingPriceState.buyEnabled
            )
        }
    }
}
