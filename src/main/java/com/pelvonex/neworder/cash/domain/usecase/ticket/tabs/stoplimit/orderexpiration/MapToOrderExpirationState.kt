/*
 * Maps a trading session type to whether order expiration is offered: open and pre-open sessions
 * enable it, closed and unknown sessions disable it.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit.orderexpiration

import javax.inject.Inject
import com.pelvonex.neworder.cash.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cash.domain.model.ticket.orderexpiration.OrderExpirationState

class MapToOrderExpirationState @Inject constructor() {

    /**
     * This when has no else branch, so a new SessionType value stops compilation until it is
     * mapped here.
     */
    fun toOrderExpirationState(sessionType: SessionType): OrderExpirationState = when (sessionType) {
        SessionType.OPEN,
        SessionType.PRE_OPEN -> OrderExpirationState.ENABLED

        SessionType.CLOSED,
        SessionType.UNKNOWN -> OrderExpirationState.DISABLED
    }
}
