/*
 * Declares how the pending buy button is derived from the ask, session, ask-side liquidity,
 * take-profit, stop-loss and pending price states, and the close-only flag.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.button.pending.buy

import com.pelvonex.calculator.domain.flow.price.PriceFlowState
import com.pelvonex.calculator.domain.flow.price.pending.PendingPriceState
import com.pelvonex.calculator.domain.model.ButtonState
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import java.math.BigDecimal

interface IPendingBuyButtonStateResolver {

    /**
     * Returns one ButtonState with its type and enabled flag.
     */
    fun resolveButtonState(
        ask: BigDecimal,
        sessionType: SessionType,
        hasSufficientLiquidityAsk: Boolean,
        takeProfitState: PriceFlowState,
        stopLossState: PriceFlowState,
        pendingPriceState: PendingPriceState,
        isCloseOnly: Boolean,
    ): ButtonState
}
