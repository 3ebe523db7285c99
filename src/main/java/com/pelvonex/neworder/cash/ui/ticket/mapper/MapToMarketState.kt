/*
 * Maps the domain session type to the market badge state that the design system shows.
 */
package com.pelvonex.neworder.cash.ui.ticket.mapper

import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator.MarketState
import com.pelvonex.neworder.cash.domain.model.sessiontype.SessionType
import javax.inject.Inject

class MapToMarketState @Inject constructor() {

    /**
     * The when has no else branch, so a new SessionType fails to compile here until it is given a
     * badge.
     */
    fun map(sessionType: SessionType): MarketState =
        when (sessionType) {
            SessionType.OPEN -> MarketState.OPEN
            // An unknown session is never shown as open.
            SessionType.UNKNOWN,
            SessionType.CLOSED,
            -> MarketState.CLOSED
            SessionType.PRE_OPEN -> MarketState.PRE_OPEN
        }
}
