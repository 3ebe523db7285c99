/*
 * Maps a cash domain Side to a calculator OperationCode for market, limit or stop orders. BUY and
 * SELL each map to the code for that order type, and UNKNOWN always throws.
 */
package com.pelvonex.trading.cash.domain.usecase.mapper

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.trading.cash.domain.model.side.Side

class MapSideToOperationCode @Inject constructor() {

    /**
     * Market orders use the plain BUY and SELL codes.
     */
    fun toMarketOperationCode(side: Side) = when(side) {
        // error throws IllegalStateException, so callers must reject UNKNOWN before mapping.
        Side.UNKNOWN -> error("Side $side cannot be mapped to operation code.")
        Side.BUY -> OperationCode.BUY
        Side.SELL -> OperationCode.SELL
    }

    fun toLimitOperationCode(side: Side) = when(side) {
        Side.UNKNOWN -> error("Side $side cannot be mapped to operation code.")
        Side.BUY -> OperationCode.BUY_LIMIT
        Side.SELL -> OperationCode.SELL_LIMIT
    }

    fun toStopOperationCode(side: Side) = when(side) {
        Side.UNKNOWN -> error("Side $side cannot be mapped to operation code.")
        Side.BUY -> OperationCode.BUY_STOP
        Side.SELL -> OperationCode.SELL_STOP
    }

}
