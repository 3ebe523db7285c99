/*
 * Converts a CFD Side into a market, limit or stop operation code. Every method throws
 * IllegalStateException for UNKNOWN, so callers must resolve the side first.
 */
package com.pelvonex.trading.cfd.domain.usecase.mapper

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.trading.cfd.domain.model.side.Side

class MapSideToOperationCode @Inject constructor() {

    /**
     * BUY gives BUY and SELL gives SELL. The limit and stop methods below follow the same pattern
     * with their own codes.
     */
    fun toMarketOperationCode(side: Side): OperationCode {
        return when (side) {
            // Throwing rather than picking a default keeps an unresolved side from turning into an
            // order in either direction.
            Side.UNKNOWN -> throw IllegalStateException("Side $side cannot be mapped to operation code.")
            Side.BUY -> OperationCode.BUY
            Side.SELL -> OperationCode.SELL
        }
    }

    fun toLimitOperationCode(side: Side): OperationCode {
        return when (side) {
            Side.UNKNOWN -> throw IllegalStateException("Side $side cannot be mapped to operation code.")
            Side.BUY -> OperationCode.BUY_LIMIT
            Side.SELL -> OperationCode.SELL_LIMIT
        }
    }

    fun toStopOperationCode(side: Side): OperationCode {
        return when (side) {
            Side.UNKNOWN -> throw IllegalStateException("Side $side cannot be mapped to operation code.")
            Side.BUY -> OperationCode.BUY_STOP
            Side.SELL -> OperationCode.SELL_STOP
        }
    }
}
