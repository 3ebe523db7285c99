/*
 * Picks the market sell button through an ordered chain of checks in which the first match wins,
 * so an earlier reason hides any later one. Every branch except the last gives a disabled button.
 * Only when nothing blocks do the sellEnabled flags of the active take-profit and stop-loss states
 * decide whether the PRICE button is enabled.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.button.market.sell

import com.pelvonex.bigdecimal.domain.ext.isZero
import com.pelvonex.calculator.domain.flow.price.PriceFlowState
import com.pelvonex.calculator.domain.flow.price.position.sl.StopLossPriceFlowState
import com.pelvonex.calculator.domain.model.ButtonState
import com.pelvonex.calculator.domain.model.ButtonType
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import java.math.BigDecimal

class SellButtonStateResolver : ISellButtonStateResolver {

    override fun resolveButtonState(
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
    ): ButtonState = if (isCloseOnly && isCash.not()) {
        ButtonState(ButtonType.PRICE, false)
    } else if (takeProfitState.active && !takeProfitState.buyEnabled && !takeProfitState.sellEnabled) {
        // A take-profit that is active but allows neither buying nor selling counts as unresolved
        // and gets its own disabled type; the stop-loss check below works the same way.
        ButtonState(ButtonType.UNKNOWN_TAKE_PROFIT, false)
    } else if (stopLossPriceFlowState.active && !stopLossPriceFlowState.buyEnabled && !stopLossPriceFlowState.sellEnabled) {
        ButtonState(ButtonType.UNKNOWN_STOP_LOSS, false)
    } else if (!shortSelling && shares.isZero()) {
        // Reached only without short selling. Holding zero shares disables the sell. Otherwise the
        // next branch blocks when free float is below the volume, for example freeFloat 5 against
        // volume 10.
        ButtonState(ButtonType.SHORT_SELLING_NOT_AVAILABLE, false)
    } else if (!shortSelling && freeFloat < volume) {
        ButtonState(ButtonType.NO_COVERAGE_IN_STOCK, false)
    } else if (!hasSufficientLiquidityBid) {
        ButtonState(ButtonType.INSUFFICIENT_LIQUIDITY, false)
    } else if (sessionType == SessionType.PRE_OPEN) {
        // Pre-open and closed sessions both keep the PRICE type but disable it.
        ButtonState(ButtonType.PRICE, false)
    } else if (sessionType == SessionType.CLOSED) {
        ButtonState(ButtonType.PRICE, false)
    } else {
        // From here every blocking check has passed, so each active level must allow selling.
        if (stopLossPriceFlowState.active && !takeProfitState.active) {
            ButtonState(ButtonType.PRICE, stopLossPriceFlowState.sellEnabled)
        } else if (takeProfitState.active && !stopLossPriceFlowState.active) {
            ButtonState(ButtonType.PRICE, takeProfitState.sellEnabled)
        } else if (takeProfitState.active && stopLossPriceFlowState.active) {
            // With both levels active, each must allow selling; with neither active, the last
            // branch enables the button unconditionally.
            ButtonState(
                ButtonType.PRICE,
                takeProfitState.sellEnabled && stopLossPriceFlowState.sellEnabled
            )
        } else {
            ButtonState(ButtonType.PRICE, true)
        }
    }
}
