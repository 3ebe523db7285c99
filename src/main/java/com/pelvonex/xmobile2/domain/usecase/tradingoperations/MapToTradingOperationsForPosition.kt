/*
 * Maps a session type to position-operation flags: CLOSED disables all three, PRE_OPEN keeps only
 * the second flag and only for non-cash assets, and OPEN, LOBBY and UNKNOWN all fall into the else
 * branch.
 */
package com.pelvonex.xmobile2.domain.usecase.tradingoperations

import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.trading.legacy.tradingoperations.domain.model.TradingOperations
import javax.inject.Inject

class MapToTradingOperationsForPosition @Inject constructor() {

    fun map(
        sessionType: SessionType,
        isCash: Boolean,
    ): TradingOperations.Position =
        when (sessionType) {
            SessionType.CLOSED -> TradingOperations.Position(false, false, false)
            SessionType.PRE_OPEN -> TradingOperations.Position(false, !isCash, false)
            else -> TradingOperations.Position(true, !isCash, true)
        }
}
