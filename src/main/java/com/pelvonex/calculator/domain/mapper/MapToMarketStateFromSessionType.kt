package com.pelvonex.calculator.domain.mapper

import com.pelvonex.calculator.domain.model.MarketState
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import javax.inject.Inject

internal class MapToMarketStateFromSessionType @Inject constructor() : IMapToMarketStateFromSessionType {

    /**
     * The lobby takes orders but no trades, so the market counts as closed during it.
     */
    override fun map(sessionType: SessionType): MarketState? = when (sessionType) {
        SessionType.OPEN -> MarketState.OPEN
        SessionType.PRE_OPEN -> MarketState.PRE_OPEN
        SessionType.CLOSED,
        SessionType.LOBBY -> MarketState.CLOSED
        SessionType.UNKNOWN -> null
    }
}
