/*
 * Maps a session type to the market state shown by a badge indicator, one value for one value
 * except where noted.
 */
package com.pelvonex.portfolio.common.ui.mapper

import javax.inject.Inject
import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator
import com.pelvonex.portfolio.common.IMapToMarketState
import com.pelvonex.portfolio.common.domain.model.SessionType

class MapToMarketState @Inject constructor() : IMapToMarketState {
    override fun mapToMarketState(sessionType: SessionType): BadgeIndicator.MarketState = when (sessionType) {
        SessionType.OPEN -> BadgeIndicator.MarketState.OPEN
        SessionType.CLOSED -> BadgeIndicator.MarketState.CLOSED
        SessionType.PRE_OPEN -> BadgeIndicator.MarketState.PRE_OPEN
        // An unknown session is shown as closed rather than getting a state of its own.
        SessionType.UNKNOWN -> BadgeIndicator.MarketState.CLOSED
    }

}
