/*
 * Resolves the pending sell button through an ordered chain of checks in which the first match
 * wins and every branch except the last gives a disabled button. It applies the same holdings
 * checks as the market sell to a pending order and classifies the order as LIMIT or STOP against
 * the bid. Enabling needs the pending price's sellEnabled together with that of each active
 * take-profit or stop-loss.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.button.pending.sell

import com.pelvonex.bigdecimal.domain.ext.isZero
import com.pelvonex.calculator.domain.flow.price.PriceFlowState
import com.pelvonex.calculator.domain.flow.price.pending.PendingPriceState
import com.pelvonex.calculator.domain.model.ButtonState
import com.pelvonex.calculator.domain.model.ButtonType
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import java.math.BigDecimal

class PendingSellButtonStateResolver : IPendingSellButtonStateResolver {

    /**
     * This mirrors the buy side. A pending price above the bid gives LIMIT and otherwise STOP, so
     * with bid 100 a price of 105 is LIMIT, while 95 or exactly 100 is STOP.
     */
    private fun resolvePendingOrderType(
        pendingPriceState: PendingPriceState,
        bid: BigDecimal,
    ) = if (pendingPriceState.price > bid) ButtonType.LIMIT else ButtonType.STOP

    override fun resolveButtonState(
        bid: BigDecimal,
        shortSelling: Boolean,
        volume: BigDecimal,
        freeFloat: BigDecimal,
        shares: BigDecimal,
        sessionType: SessionType,
        hasSufficientLiquidityBid: Boolean,
        takeProfitState: PriceFlowState,
        stopLossState: PriceFlowState,
        pendingPriceState: PendingPriceState,
        isCloseOnly: Boolean,
    ): ButtonState = if (isCloseOnly) {
        // Close-only disables every pending sell, with no cash exception as the market sell has,
        // while keeping the computed LIMIT or STOP type.
        ButtonState(resolvePendingOrderType(pendingPriceState, bid), false)
    } else if (takeProfitState.active && !takeProfitState.buyEnabled && !takeProfitState.sellEnabled) {
        ButtonState(ButtonType.UNKNOWN_TAKE_PROFIT, false)
    } else if (stopLossState.active && !stopLossState.buyEnabled && !stopLossState.sellEnabled) {
        ButtonState(ButtonType.UNKNOWN_STOP_LOSS, false)
    } else if (!shortSelling && shares.isZero()) {
        // Without short selling, zero shares blocks here, and a free float below the volume, for
        // example freeFloat 5 against volume 10, blocks in the next branch.
        ButtonState(ButtonType.SHORT_SELLING_NOT_AVAILABLE, false)
    } else if (!shortSelling && freeFloat < volume) {
        ButtonState(ButtonType.NO_COVERAGE_IN_STOCK, false)
    } else if (!hasSufficientLiquidityBid) {
        ButtonState(ButtonType.INSUFFICIENT_LIQUIDITY, false)
    } else if (sessionType == SessionType.CLOSED) {
        // A closed session shows a disabled LIMIT regardless of the pending price.
        ButtonState(ButtonType.LIMIT, false)
    } else {
        if (stopLossState.active && !takeProfitState.active) {
            // Only the stop-loss is active here, so its sellEnabled and the pending price's
            // sellEnabled must both be true.
            ButtonState(
                resolvePendingOrderType(pendingPriceState, bid),
                stopLossState.sellEnabled && pendingPriceState.sellEnabled
            )
        } else if (takeProfitState.active && !stopLossState.active) {
            ButtonState(
                resolvePendingOrderType(pendingPriceState, bid),
                takeProfitState.sellEnabled && pendingPriceState.sellEnabled
            )
        } else if (takeProfitState.active && stopLossState.active) {
            ButtonState(
                resolvePendingOrderType(pendingPriceState, bid),
                takeProfitState.sellEnabled && stopLossState.sellEnabled && pendingPriceState.sellEnabled
            )
        } else {
            ButtonState(
                resolvePendingOrderType(pendingPriceState, bid),
                pendingPriceState.sellEnabled
            )
        }
    }
}
