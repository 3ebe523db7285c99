/*
 * Maps a session type to pending-operation flags for non-market pending items: OPEN and PRE_OPEN
 * enable all three flags, CLOSED none, and only UNKNOWN depends on whether the asset is cash.
 */
package com.pelvonex.xmobile2.domain.usecase.tradingoperations

import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.trading.legacy.tradingoperations.domain.model.InvalidPendingSessionTypeException
import com.pelvonex.trading.legacy.tradingoperations.domain.model.TradingOperations
import javax.inject.Inject

class MapToTradingOperationsForPending @Inject constructor() {

    fun map(
        sessionType: SessionType,
        isCash: Boolean,
    ): TradingOperations.Pending =
        when (sessionType) {
            SessionType.CLOSED -> TradingOperations.Pending(false, false, false)
            SessionType.OPEN -> TradingOperations.Pending(true, true, true)
            SessionType.PRE_OPEN -> TradingOperations.Pending(true, true, true)
            // LOBBY has no mapping and throws; getTradingOperations passes the exception to its
            // caller, and observeTradingOperations turns it into an Observable error.
            SessionType.LOBBY -> throw InvalidPendingSessionTypeException(SessionType.LOBBY)

            SessionType.UNKNOWN -> TradingOperations.Pending(true, !isCash, true)
        }
}
