/*
 * Maps the domain session type onto the design system's market badge state.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper

import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator.MarketState
import com.pelvonex.neworder.cfd.domain.model.sessiontype.SessionType
import javax.inject.Inject

class MapToMarketState @Inject constructor() {
    fun toMarketState(sessionType: SessionType): MarketState =
        when (sessionType) {
            SessionType.OPEN -> MarketState.OPEN
            // UNKNOWN shares CLOSED's badge, so a session whose state is not known is shown as
            // closed rather than open or pre-open.
            SessionType.UNKNOWN,
            SessionType.CLOSED,
            -> MarketState.CLOSED
            SessionType.PRE_OPEN -> MarketState.PRE_OPEN
        }
}
