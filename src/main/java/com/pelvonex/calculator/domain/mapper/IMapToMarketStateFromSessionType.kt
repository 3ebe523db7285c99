package com.pelvonex.calculator.domain.mapper

import com.pelvonex.calculator.domain.model.MarketState
import com.pelvonex.instruments.domain.sessiontype.model.SessionType

interface IMapToMarketStateFromSessionType {

    /**
     * Null when the session is unknown.
     */
    fun map(sessionType: SessionType): MarketState?
}
