/*
 * Maps stop-loss flow state and open positions into PositionStopLossState values, measuring each
 * stop loss as a pip distance from the position's open price.
 */
package com.pelvonex.calculator.domain.flow.price.position.sl

import com.pelvonex.bigdecimal.domain.ext.nullToZero
import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.offsetInPriceToOffsetInPips
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.offsetToOffsetInPips
import java.math.BigDecimal

/**
 * The distance is signed: for a BUY, a price under the open price gives a negative distance, and
 * every other side reverses the subtraction. For example, a BUY opened at 1.2000 with a price of
 * 1.1950 passes -0.0050 to the pip conversion.
 */
internal fun StopLossPriceFlowState.calcStopLossPrice(
    position: OpenPosition,
    pipsSettings: PipsSettings,
): BigDecimal = if (position.side == Side.BUY) {
    offsetInPriceToOffsetInPips(price - position.openPrice, pipsSettings)
} else {
    offsetInPriceToOffsetInPips(position.openPrice - price, pipsSettings)
}

/**
 * A missing stop loss counts as zero, so a BUY opened at 1.2 with no sl converts -1.2.
 */
private fun OpenPosition.calcCurrentOffset(pipsSettings: PipsSettings): BigDecimal = if (side == Side.BUY) {
    offsetInPriceToOffsetInPips(sl.nullToZero() - openPrice, pipsSettings)
} else {
    offsetInPriceToOffsetInPips(openPrice - sl.nullToZero(), pipsSettings)
}

/**
 * Pairs the inner flow's state with the pip distance from calcStopLossPrice. The two false flags
 * and the final true are fixed here, unlike toInitialState, which ends with false.
 */
internal fun StopLossPriceFlowState.toState(
    position: OpenPosition,
    pipsSettings: PipsSettings,
) = PositionStopLossState(
    price,
    valid,
    calcStopLossPrice(
        position = position,
        pipsSettings = pipsSettings,
    ),
    active,
    false,
    false,
    trailingStopEnabled,
    trailingStopOffset,
    prevAvailable,
    nextAvailable,
    canIncreaseTrailingStopOffset,
    canDecreaseTrailingStopOffset,
    true,
)

fun OpenPosition.toInitialState(
    pipsSettings: PipsSettings,
): PositionStopLossState {
    // Both checks use compareTo, so a zero of any scale, such as 0.00, reads as unset, and a null
    // sl reads as zero and so as invalid. The offset is converted with offsetToOffsetInPips, not
    // the price-based conversion used for the stop loss.
    val isValid = sl.nullToZero().compareTo(BigDecimal.ZERO) != 0
    val isTrailing = offset.compareTo(BigDecimal.ZERO) != 0
    return PositionStopLossState(
        sl.nullToZero(),
        isValid,
        calcCurrentOffset(pipsSettings),
        isValid,
        false,
        false,
        isTrailing,
        offsetToOffsetInPips(offset, pipsSettings),
        isValid,
        isValid,
        isTrailing,
        isTrailing,
        false,
    )
}
