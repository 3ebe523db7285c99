package com.pelvonex.xmobile2.domain.usecase.calculator.button.market.buy

import com.pelvonex.calculator.domain.flow.price.PriceFlowState
import com.pelvonex.calculator.domain.flow.price.position.sl.StopLossPriceFlowState
import com.pelvonex.calculator.domain.model.ButtonState
import com.pelvonex.instruments.domain.sessiontype.model.SessionType

/**
 * Use case interface for resolving market buy button states.
 *
 * Responsible for determining the enabled/disabled state and display type of buy buttons
 * in market order scenarios based on trading session constraints and take profit/stop loss state.
 */
interface IBuyButtonStateResolver {
    /**
     * Resolves the buy button state for market orders.
     *
     * Evaluates various trading constraints including session type, take profit and stop loss states,
     * and trading availability to determine if the buy button should be enabled.
     *
     * @param sessionType The current trading session type
     * @param hasSufficientLiquidityAsk Whether there is sufficient liquidity at the ask price
     * @param takeProfitState Current state of take profit price flow
     * @param stopLossPriceFlowState Current state of stop loss price flow
     * @param isCloseOnly Whether only closing trades are allowed for this instrument
     * @return ButtonState with the appropriate button type and enabled state
     */
    fun resolveBuyButtonState(
        sessionType: SessionType,
        hasSufficientLiquidityAsk: Boolean,
        takeProfitState: PriceFlowState,
        stopLossPriceFlowState: StopLossPriceFlowState,
        isCloseOnly: Boolean
    ): ButtonState
}
