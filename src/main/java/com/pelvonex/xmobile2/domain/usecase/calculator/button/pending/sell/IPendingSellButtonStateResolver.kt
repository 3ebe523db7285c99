/*
 * Declares how the pending sell button is derived from the bid, short-selling permission, volume,
 * free float, held shares, session, bid-side liquidity, take-profit, stop-loss and pending price
 * states, and the close-only flag.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.button.pending.sell

import com.pelvonex.calculator.domain.flow.price.PriceFlowState
import com.pelvonex.calculator.domain.flow.price.pending.PendingPriceState
import com.pelvonex.calculator.domain.model.ButtonState
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import java.math.BigDecimal

interface IPendingSellButtonStateResolver {

    /**
     * Returns a single ButtonState holding the type to show and whether it is enabled.
     */
    fun resolveButtonState(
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
    ): ButtonState
}
