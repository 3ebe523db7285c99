/*
 * Gives the market buy button's type and enabled flag. The first matching branch of one when
 * expression wins: branches that block outright come first, and later ones only combine the buy
 * flags of whichever take-profit and stop-loss flows are active.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.button.market.buy

import com.pelvonex.calculator.domain.flow.price.PriceFlowState
import com.pelvonex.calculator.domain.flow.price.position.sl.StopLossPriceFlowState
import com.pelvonex.calculator.domain.model.ButtonState
import com.pelvonex.calculator.domain.model.ButtonType
import com.pelvonex.instruments.domain.sessiontype.model.SessionType

/**
 * Default implementation of [IBuyButtonStateResolver].
 *
 * Implementation Details:
 * - Evaluates conditions in specific order: closeOnly → TP/SL → liquidity → session
 * - Returns descriptive button types for UI feedback
 */
class BuyButtonStateResolver : IBuyButtonStateResolver {

    override fun resolveBuyButtonState(
        sessionType: SessionType,
        hasSufficientLiquidityAsk: Boolean,
        takeProfitState: PriceFlowState,
        stopLossPriceFlowState: StopLossPriceFlowState,
        isCloseOnly: Boolean
    ): ButtonState {
        return when {
            isCloseOnly -> ButtonState(type = ButtonType.PRICE, isEnabled = false)
            // An active take profit that allows neither side is reported before liquidity, so with
            // no liquidity as well the button still shows UNKNOWN_TAKE_PROFIT.
            takeProfitState.active && !takeProfitState.buyEnabled && !takeProfitState.sellEnabled -> ButtonState(
                type = ButtonType.UNKNOWN_TAKE_PROFIT,
                isEnabled = false
            )

            stopLossPriceFlowState.active && !stopLossPriceFlowState.buyEnabled && !stopLossPriceFlowState.sellEnabled -> {
                ButtonState(
                    type = ButtonType.UNKNOWN_STOP_LOSS,
                    isEnabled = false
                )
            }

            // Reached only when neither flow is active with both sides disallowed.
            !hasSufficientLiquidityAsk -> ButtonState(type = ButtonType.INSUFFICIENT_LIQUIDITY, isEnabled = false)
            // Pre-open and closed sessions keep the PRICE type but disable the button, as
            // close-only does.
            sessionType == SessionType.PRE_OPEN -> ButtonState(type = ButtonType.PRICE, isEnabled = false)
            sessionType == SessionType.CLOSED -> ButtonState(type = ButtonType.PRICE, isEnabled = false)
            // When only one flow is active, its buyEnabled decides; e.g. stop loss active with
            // buyEnabled false and take profit inactive gives a disabled PRICE button.
            stopLossPriceFlowState.active && !takeProfitState.active -> ButtonState(
                type = ButtonType.PRICE,
                isEnabled = stopLossPriceFlowState.buyEnabled
            )

            takeProfitState.active && !stopLossPriceFlowState.active -> ButtonState(
                type = ButtonType.PRICE,
                isEnabled = takeProfitState.buyEnabled
            )

            // With both active, buy needs both flags; with neither active the else branch enables
            // it.
            takeProfitState.active && stopLossPriceFlowState.active -> ButtonState(
                type = ButtonType.PRICE,
                isEnabled = takeProfitState.buyEnabled && stopLossPriceFlowState.buyEnabled
            )

            else -> ButtonState(type = ButtonType.PRICE, isEnabled = true)
        }
    }
}
