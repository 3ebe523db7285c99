/*
 * Decides whether a position's take profit, stop loss or trailing stop has been edited locally
 * compared with the values held on the position, and whether such a change or removal may be sent
 * for the current session type. Missing remote TP and SL become zero, so zero stands for none.
 * Every comparison uses compareTo, so 1.50 and 1.5 count as equal.
 */
package com.pelvonex.trading.legacy.calculator.position

import com.pelvonex.bigdecimal.domain.ext.nullToZero
import com.pelvonex.calculator.domain.flow.price.position.sl.PositionStopLossState
import com.pelvonex.calculator.domain.flow.price.position.tp.PositionTakeProfitState
import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.offsetToOffsetInPips
import com.pelvonex.instruments.domain.sessiontype.model.SessionType

import java.math.BigDecimal

/**
 * Pairs each remote value with its local value and a flag saying whether the local order is
 * switched on.
 */
class PositionDetailsCalculatorModificationDetector(
    private val tpRemote: BigDecimal,
    private val tpLocal: BigDecimal,
    private val tpActiveLocal: Boolean,
    private val slRemote: BigDecimal,
    private val slLocal: BigDecimal,
    private val slActiveLocal: Boolean,
    private val tsRemote: BigDecimal,
    private val tsLocal: BigDecimal,
    private val tsActiveLocal: Boolean
) {
    /**
     * Remote values come from the position and local values from the edit states; the position
     * offset is converted to pips before it is compared with the local trailing offset.
     */
    constructor(
        position: OpenPosition,
        positionTakeProfitState: PositionTakeProfitState,
        positionStopLossState: PositionStopLossState,
        pipsSettings: PipsSettings
    ) : this(
        position.tp.nullToZero(),
        positionTakeProfitState.price,
        positionTakeProfitState.active,
        position.sl.nullToZero(),
        positionStopLossState.price,
        positionStopLossState.active,
        offsetToOffsetInPips(position.offset, pipsSettings),
        positionStopLossState.trailingStopOffset,
        positionStopLossState.trailingStopEnabled
    )

    val isModified: Boolean
        get() = ( // Modified take profit
                (isTakeProfitModified ||  // Modified stop loss
                        isStopOrTrailingModified))

    /**
     * An active trailing stop takes priority, so stop loss prices are ignored then: with tsRemote
     * 10, tsLocal 10.0 and differing stop loss prices, the result is still false.
     */
    private val isStopOrTrailingModified: Boolean
        get() = if (tsActiveLocal) {
            // tsRemote != tsLocal
            tsRemote.compareTo(tsLocal) != 0
        } else if (slActiveLocal) {
            slRemote.compareTo(slLocal) != 0
        } else {
            // With the local stop loss switched off, any remaining nonzero remote stop loss counts
            // as a change, meaning a removal.
            slRemote.compareTo(
                    BigDecimal.ZERO) != 0
        }

    /**
     * checks if takeProfit was updated
     *
     * @return true if is updated, false if is not
     */
    private val isTakeProfitModified: Boolean
        get() = if (tpActiveLocal) {
            // tpRemote != tpLocal
            tpRemote.compareTo(tpLocal) != 0
        } else {
            // Same rule for take profit: switching it off while the position still has one counts
            // as a modification.
            tpRemote.compareTo(
                    BigDecimal.ZERO) != 0
        }

    companion object {
        /**
         * Session types other than CLOSED, LOBBY and OPEN return true for a change but false when
         * nothing was modified.
         */
        fun isModificationAllowed(isModified: Boolean, sessionType: SessionType): Boolean {
            return if (isModified) {
                // market must not be closed in order to allow to modify TP/SL
                sessionType != SessionType.CLOSED
            } else {
                // SL/TP removal is allowed during lobby and open market
                sessionType === SessionType.LOBBY || sessionType === SessionType.OPEN
            }
        }
    }
}
