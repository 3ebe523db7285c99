/*
 * Maps a session type to the pending-operation flags for market-type pending items: CLOSED
 * disables all three, LOBBY is treated like OPEN, and the cash flag matters only for UNKNOWN.
 */
package com.pelvonex.xmobile2.domain.usecase.tradingoperations

import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.trading.legacy.tradingoperations.domain.model.TradingOperations
import javax.inject.Inject

class MapToTradingOperationsForMarketPending @Inject constructor() {

    fun map(
        sessionType: SessionType,
        isCash: Boolean,
    ): TradingOperations.Pending =
        when (sessionType) {
            SessionType.CLOSED -> TradingOperations.Pending(false, false, false)
            SessionType.PRE_OPEN -> TradingOperations.Pending(false, false, true)
            SessionType.OPEN,
            SessionType.LOBBY -> TradingOperations.Pending(true, false, true)

            // Example: UNKNOWN with isCash true gives (true, false, true); with isCash false it
            // gives (true, true, true).
            SessionType.UNKNOWN -> TradingOperations.Pending(true, !isCash, true)
        }
}
