/*
 * Declares the contract that turns the market-sell inputs into a ButtonState for the sell button:
 * holdings, free float, session, bid liquidity, take-profit and stop-loss states, and the
 * close-only and cash flags.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.button.market.sell

import com.pelvonex.calculator.domain.flow.price.PriceFlowState
import com.pelvonex.calculator.domain.flow.price.position.sl.StopLossPriceFlowState
import com.pelvonex.calculator.domain.model.ButtonState
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import java.math.BigDecimal

interface ISellButtonStateResolver {

    /**
     * Returns a single ButtonState that carries both the button type to show and whether it is
     * enabled.
     */
    fun resolveButtonState(
        shortSelling: Boolean,
        volume: BigDecimal,
        freeFloat: BigDecimal,
        shares: BigDecimal,
        sessionType: SessionType,
        hasSufficientLiquidityBid: Boolean,
        takeProfitState: PriceFlowState,
        stopLossPriceFlowState: StopLossPriceFlowState,
        isCloseOnly: Boolean,
        isCash: Boolean,
    ): ButtonState
}
