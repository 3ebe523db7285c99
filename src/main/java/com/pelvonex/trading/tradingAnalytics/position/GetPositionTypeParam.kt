/*
 * Maps each operation code to its analytics position type: plain buy and sell become instant
 * positions, and the limit and stop codes become pending ones.
 */
package com.pelvonex.trading.tradingAnalytics.position

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.monitoring.analytics.cons.Param

internal class GetPositionTypeParam @Inject constructor() {

    /**
     * There is no else branch, so a new operation code will not compile until it is mapped here.
     */
    fun toPositionType(operationCode: OperationCode) = when (operationCode) {
        OperationCode.BUY -> Param.PositionType.InstantLong
        OperationCode.SELL -> Param.PositionType.InstantShort
        OperationCode.BUY_LIMIT -> Param.PositionType.PendingBuyLimit
        OperationCode.SELL_LIMIT -> Param.PositionType.PendingSellLimit
        OperationCode.BUY_STOP -> Param.PositionType.PendingBuyStop
        OperationCode.SELL_STOP -> Param.PositionType.PendingSellStop
    }
}
